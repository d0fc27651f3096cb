/*
 * Builds the B4A activity by hand. onCreate wraps an AbsoluteLayout as the root, maps the
 * underscore subs so events can reach them by name, runs the process globals once and then calls
 * _activity_create. The static subs reach the screen only through mostCurrent, which must be set
 * before them. _activity_create adds the banner panel, loads the pardakht layout and initializes
 * tabighat before calling its other subs. The back key and the back image both lead into tabighat.
 */
package selbevex.mojir;

import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.AbsoluteLayout;

import anywheresoftware.b4a.BA;

/**
 * The app's main activity (B4A's Main). It loads the payment screen and starts the ads manager; the
 * ads manager reaches updet and exit_app by name.
 */
@SuppressWarnings("deprecation")
public class main_2 extends android.app.Activity {
    /**
     * onCreate sets this to the newest instance. Every static sub reads its fields through it, so
     * those subs act on whichever activity was created last.
     */
    public static main_2 mostCurrent;
    /**
     * Nothing ever resets this flag. A second activity in the same process therefore keeps the
     * current values of the process globals; for example, _nb_full keeps counting.
     */
    private static boolean processGlobalsInitialized = false;
    public BA activityBA;
    public anywheresoftware.b4a.objects.ActivityWrapper _activity = null;
    public selbevex.mojir.tabighat _tabighat = null;
    public anywheresoftware.b4a.objects.PanelWrapper _panel_baner = null;
    public static int _nb_full = 0;
    public static boolean _show_full = false;
    public static int _admobheight = 0;

    public static Class<?> getObject() {
        return main_2.class;
    }

    /** Runs the process globals of main_2, starter and firebasemessaging, once per process. */
    public static void initializeProcessGlobals() {
        if (processGlobalsInitialized) return;
        // The flag is set before the calls run. If one of them throws, the flag stays set and a
        // later call returns at once without retrying.
        processGlobalsInitialized = true;
        try {
            main_2._process_globals();
            starter._process_globals();
            firebasemessaging._process_globals();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before _activity_create, whose static code finds this instance only
        // through mostCurrent.
        mostCurrent = this;
        activityBA = new BA(this, null, null, null, "selbevex.mojir.main_2");
        // Fills the name-to-method map that raiseEvent uses. For example, the event
        // activity_keypress reaches _activity_keypress.
        activityBA.loadHtSubs(main_2.class);
        initializeProcessGlobals();
        _activity = new anywheresoftware.b4a.objects.ActivityWrapper();
        _activity.setObject(new AbsoluteLayout(this));
        setContentView(_activity.getObject());
        try {
            _activity_create(true);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Every back press is sent as activity_keypress and consumed by returning true, so the
            // default finish never runs. Other keys keep their default handling.
            activityBA.raiseEvent(this, "activity_keypress", keyCode);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

public static String  _activity_create(boolean _firsttime) throws Exception{
// The banner panel covers the screen under the layout; the Adivery main banner sits at its bottom.
mostCurrent._panel_baner = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._panel_baner.Initialize(mostCurrent.activityBA,"");
// The panel is added before LoadLayout, so the layout's views are added after it and are drawn
// above it.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._panel_baner.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._activity.LoadLayout("pardakht",mostCurrent.activityBA);
// 50 dip in pixels, which is 100 on a density 2 screen.
_admobheight = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
mostCurrent._tabighat = new selbevex.mojir.tabighat();
// tabighat gets the activity's BA and root here, before any of its other subs is called.
mostCurrent._tabighat._initialize(mostCurrent.activityBA,mostCurrent._activity);
mostCurrent._tabighat._show_baner(mostCurrent._panel_baner);
mostCurrent._tabighat._lod_full();
mostCurrent._tabighat._lod_exit();
mostCurrent._tabighat._chk_updet();
return "";
}
public static String  _activity_keypress(int _keycode) throws Exception{
// The keycode is ignored here; only onKeyDown's back-key filter limits what reaches this sub.
mostCurrent._tabighat._show_exit2();
return "";
}
public static String  _exit_app() throws Exception{
anywheresoftware.b4a.keywords.Common.ExitApplication();
return "";
}
public static String  _imageview_back_click() throws Exception{
// B4A's view_event naming routes the click of imageview_back to this sub.
mostCurrent._tabighat._show_full();
return "";
}
public static String  _process_globals() throws Exception{
// These values are set only once per process, through initializeProcessGlobals.
_nb_full = 0;
_show_full = false;
_admobheight = 0;
return "";
}
public static String  _updet() throws Exception{
// True makes the toast a long one.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("A newer version of this app is available."),anywheresoftware.b4a.keywords.Common.True);
return "";
}
}
