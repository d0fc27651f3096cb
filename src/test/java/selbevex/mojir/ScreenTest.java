/*
 * Starts main_2 under Robolectric and checks where the views of the pardakht layout land on two
 * screens. AdsTest also uses view and assertPlaced. assertPlaced reads the AbsoluteLayout params
 * rather than the laid-out bounds. It compares them as one string, so a failure shows all four
 * numbers at once. Each test's comment works out its numbers from the screen size, the density and
 * the scale factor.
 */
package selbevex.mojir;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@SuppressWarnings("deprecation")
public class ScreenTest {
    /** The README's start command: starts the app and prints each view of the screen with its position and size. */
    @Test
    public void appStartsAndShowsThePaymentScreen() {
        main_2 activity = Robolectric.buildActivity(main_2.class).setup().get();
        // android.R.id.content is the parent that setContentView placed the root in, so the whole
        // screen gets printed.
        print(activity.findViewById(android.R.id.content), "");
        assertEquals(View.VISIBLE, view(activity, "label_titr").getVisibility());
    }

    private static void print(View v, String indent) {
        // A view without an id prints no name; passing NO_ID to getResourceEntryName would throw.
        String name = v.getId() == View.NO_ID ? "" : " " + v.getResources().getResourceEntryName(v.getId());
        System.out.printf("%s%s%s at (%d, %d) size %d x %d%n", indent, v.getClass().getSimpleName(), name, v.getLeft(), v.getTop(), v.getWidth(), v.getHeight());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) print(((ViewGroup) v).getChildAt(i), indent + "  ");
    }

    static View view(main_2 activity, String name) {
        // An unknown name gives id 0 from getIdentifier.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
    }

    static void assertPlaced(View v, int x, int y, int width, int height) {
        AbsoluteLayout.LayoutParams p = (AbsoluteLayout.LayoutParams) v.getLayoutParams();
        assertEquals(x + "," + y + " " + width + "x" + height, p.x + "," + p.y + " " + p.width + "x" + p.height);
    }

    /** 720x1280 px at density 2: 4.6 inches, AutoScaleAll factor 1 + 0.3 * (2000 / 1500 - 1) = 1.1. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void phoneGetsTheNarrowToolbar() {
        main_2 activity = Robolectric.buildActivity(main_2.class).setup().get();
        assertPlaced(view(activity, "panel_toolbar"), 0, 0, 704, 112); // width 640 * 1.1, height 56dip
        assertPlaced(view(activity, "label_titr"), 360, 0, 273, 112); // 50% of 720, 88% - 50% = 273.6
        assertPlaced(view(activity, "imageview_back"), 648, 28, 57, 57); // 90%, 8% = 57.6, top 56 - 57 / 2
        assertEquals(39.6f, ((TextView) view(activity, "label_titr")).getTextSize(), 0.01f); // 18sp * 2 * 1.1
    }

    /** 600x1024 px at density 1: 7.4 inches, AutoScaleAll factor 1 + 0.3 * (1624 / 750 - 1) = 1.3496. */
    @Test
    @Config(qualifiers = "w600dp-h1024dp-mdpi")
    public void tabletGetsTheTallToolbar() {
        main_2 activity = Robolectric.buildActivity(main_2.class).setup().get();
        assertPlaced(view(activity, "panel_toolbar"), 0, 0, 431, 64); // width 320 * 1.3496, height 64dip
        // 300 is 50% of 600, and 228 is 88% - 50% = 38% of 600.
        assertPlaced(view(activity, "label_titr"), 300, 0, 228, 64);
        assertPlaced(view(activity, "imageview_back"), 540, 8, 48, 48); // top 32 - 48 / 2
    }
}
