/*
 * Drives main_2 under Robolectric and checks what tabighat does from the outside: view positions,
 * counters, dialogs, toasts and whether the process was killed. Before each start, the tests set
 * up data.txt in the files folder, and startWith changes a single line of the shipped asset.
 * Static counters such as main_2._nb_full outlive each activity, so the counting tests compare
 * against a value read early in the test. Some tests switch the default time zone to Asia/Tehran,
 * and @After puts it back.
 */
package selbevex.mojir;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selbevex.mojir.ScreenTest.assertPlaced;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.keywords.Common;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

/** What the ads manager does, on a 360x640 dip screen at density 2 (720x1280 px). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
@SuppressWarnings("deprecation")
public class AdsTest {
    /**
     * JUnit builds one instance per test, so this holds the zone from before the test's setDefault
     * calls.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void restoreTimeZone() {
        TimeZone.setDefault(zone);
    }

    private static File internalData() {
        return new File(RuntimeEnvironment.getApplication().getFilesDir(), "data.txt");
    }

    private static main_2 start() {
        main_2 activity = Robolectric.buildActivity(main_2.class).setup().get();
        // Idling runs what was posted to the main thread during setup, such as events sent through
        // raiseEventFromUI.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String shippedData() throws Exception {
        return new String(RuntimeEnvironment.getApplication().getAssets().open("data.txt").readAllBytes(), StandardCharsets.UTF_8);
    }

    /** Starts with the shipped data.txt, but one entry changed, as the internal copy. */
    private static main_2 startWith(int entry, String value) throws Exception {
        // Entries are lines, counted from 0. split drops trailing empty lines, and Files.write
        // ends every line with a line separator.
        List<String> lines = new ArrayList<>(List.of(shippedData().split("\n")));
        lines.set(entry, value);
        Files.write(internalData().toPath(), lines, StandardCharsets.UTF_8);
        return start();
    }

    private static View lastChild(ViewGroup group) {
        return group.getChildAt(group.getChildCount() - 1);
    }

    @Test
    public void setUpCopiesDataOnFirstRunOnly() throws Exception {
        tabighat ads = start()._tabighat;
        assertEquals(shippedData(), Files.readString(internalData().toPath()));
        // On a first start, these values come from the copy of the shipped asset.
        assertEquals("YOUR_ADMOB_INTERSTITIAL_ID", ads._tk_full);
        assertEquals("YOUR_ADMOB_BANNER_ID", ads._tk_baner);
        // 600 x 500 px is 300 x 250 dip at density 2.
        assertEquals(600, ads._panel_lod_native_exit.getWidth());
        assertEquals(500, ads._panel_lod_native_exit.getHeight());
        Files.writeString(internalData().toPath(), "none\nnone\nnone\nnone\n1\nB\nF\n");
        ads = start()._tabighat;
        assertEquals("F", ads._tk_full);
        assertEquals("B", ads._tk_baner);
    }

    @Test
    public void admobMainBannerSitsAtTheBottomOfTheActivity() {
        main_2 activity = start();
        // The last child of the root is expected at the bottom: 1280 minus a 100 px (50 dip)
        // banner, across the full 720 px. The banner panel must stay empty.
        assertPlaced(lastChild(activity._activity.getObject()), 0, 1280 - 100, 720, 100);
        assertEquals(0, activity._panel_baner.getObject().getChildCount());
    }

    @Test
    public void adiveryMainBannerOnlyInIran() throws Exception {
        main_2 activity = startWith(0, "yektanet");
        // With entry 0 set to yektanet outside the Iran zone, nothing goes into the banner panel.
        assertEquals(0, activity._panel_baner.getObject().getChildCount());
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        activity = startWith(0, "yektanet");
        // In the Iran zone, the same entry puts one view at the bottom of the banner panel and
        // adds no banner to the root.
        assertPlaced(activity._panel_baner.getObject().getChildAt(0), 0, 1280 - 100, 720, 100);
        assertEquals(2, activity._activity.getObject().getChildCount()); // banner panel and toolbar: no AdMob banner
    }

    @Test
    public void secondBannerAndBigBanner() throws Exception {
        main_2 activity = start();
        ViewGroup root = activity._activity.getObject();
        int before = root.getChildCount();
        activity._tabighat._show_baner2();
        // _show_baner2 is expected to add exactly one view to the root, along the bottom edge.
        assertEquals(before + 1, root.getChildCount());
        assertPlaced(lastChild(root), 0, 1280 - 100, 720, 100);
        anywheresoftware.b4a.objects.PanelWrapper panel = new anywheresoftware.b4a.objects.PanelWrapper();
        panel.Initialize(activity.activityBA, "");
        activity._activity.AddView(panel.getObject(), 0, 100, 400, 200);
        activity._tabighat._yekta_baner_big(panel);
        // The panel should grow by 22 px (11 dip) above and below, so 200 + 44 in height. Its
        // child takes the panel's width less 10 px.
        assertPlaced(panel.getObject(), 0, 100 - 22, 400, 200 + 44);
        assertPlaced(panel.getObject().getChildAt(0), 0, 0, 400 - 10, 244);
    }

    @Test
    public void interstitialShowsThenReloads() throws Exception {
        main_2 activity = startWith(1, "none");
        View back = ScreenTest.view(activity, "imageview_back");
        int shown = main_2._nb_full;
        // With entry 1 set to none, the click leaves _show_full true.
        back.performClick();
        assertTrue(main_2._show_full);
        activity = startWith(1, "admob_baner");
        // The new activity has new views, so the same id is looked up again.
        back = activity.findViewById(back.getId());
        for (int i = 1; i <= 2; i++) {
            back.performClick();
            assertFalse(main_2._show_full);
            shadowOf(Looper.getMainLooper()).idle();
            // With admob_baner, each click leaves _show_full false and adds 2 to _nb_full once the
            // looper idles: 2 after the first click, 4 after the second.
            assertEquals(shown + 2 * i, main_2._nb_full);
        }
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        activity = startWith(1, "yektanet");
        activity.findViewById(back.getId()).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // One click with yektanet in the Iran zone adds 1 on top of the earlier 4, for 5 in all.
        assertEquals(shown + 5, main_2._nb_full);
    }

    @Test
    public void adiveryInterstitialShowsWhenTheAdMobReloadFails() throws Exception {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        main_2 activity = startWith(1, "admob_yektanet");
        // With _iad.noFill set, the two clicks together are expected to add 2 + 1 = 3.
        activity._tabighat._iad.noFill = true;
        int shown = main_2._nb_full;
        for (int i = 0; i < 2; i++) {
            ScreenTest.view(activity, "imageview_back").performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(shown + 2 + 1, main_2._nb_full);
    }

    @Test
    public void exitDialogShowsTheAdCentredAndEndsTheApp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Tehran"));
        main_2 activity = start();
        // The back key should open a dialog instead of closing the activity.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
        View adPanel = activity._tabighat._panel_lod_native_exit.getObject();
        ViewGroup customView = (ViewGroup) adPanel.getParent();
        assertTrue(customView.getWidth() > Common.DipToCurrent(300));
        // The 600 px panel must sit centred in a view wider than 300 dip, at x = (width - 600) /
        // 2. The view's height equals the panel's 500 px.
        assertEquals((customView.getWidth() - 600) / 2, ((AbsoluteLayout.LayoutParams) adPanel.getLayoutParams()).x);
        assertEquals(500, customView.getHeight());
        // The process must be killed only after the positive button is clicked, not when the
        // dialog opens.
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void noExitAdExitsAtOnce() throws Exception {
        // With entry 2 set to none, the back key shows no dialog and kills the process at once.
        main_2 activity = startWith(2, "none");
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void newerVersionInPersianDigitsCallsUpdet() throws Exception {
        // Entry 4 is written in Persian digits, which coding._fa3en turns into 1 and 2. Only the
        // second start is expected to end in _updet's toast.
        startWith(4, "\u06f1");
        assertNull(ShadowToast.getTextOfLatestToast());
        startWith(4, "\u06f2");
        assertEquals("A newer version of this app is available.", ShadowToast.getTextOfLatestToast());
    }
}
