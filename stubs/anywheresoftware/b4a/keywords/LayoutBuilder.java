// Stand-in for the B4A runtime's layout loading: inflates res/layout/<name>.xml into the parent, then runs the
// layout's designer script designerscripts.LS_<name>.LS_general with every named view.
package anywheresoftware.b4a.keywords;

import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class LayoutBuilder {
    private static double scaleRate;
    private static LayoutValues screen = new LayoutValues();

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<View> vw = new ViewWrapper<>();
    }

    public static void loadLayout(String file, BA ba, ViewGroup parent) throws Exception {
        Resources res = ba.context.getResources();
        int first = parent.getChildCount();
        // B4A loads a .bal layout file from the assets; this stub inflates an XML layout resource
        // instead. getIdentifier gives 0 for an unknown name, and inflate then throws.
        LayoutInflater.from(ba.context).inflate(res.getIdentifier(file, "layout", ba.context.getPackageName()), parent, true);
        HashMap<String, ViewWrapperAndAnchor> props = new HashMap<>();
        for (int i = first; i < parent.getChildCount(); i++) addViews(parent.getChildAt(i), ba, res, props);
        DisplayMetrics dm = res.getDisplayMetrics();
        LayoutValues values = new LayoutValues();
        values.Width = dm.widthPixels;
        values.Height = dm.heightPixels;
        values.Scale = dm.density;
        screen = values;
        String modulePackage = ba.className.substring(0, ba.className.lastIndexOf('.'));
        try {
            Class.forName(modulePackage + ".designerscripts.LS_" + file)
                    .getMethod("LS_general", BA.class, View.class, LayoutValues.class, Map.class, Map.class, int.class, int.class, float.class)
                    .invoke(null, ba, parent, values, new HashMap<>(), props, values.Width, values.Height, values.Scale);
        } catch (java.lang.reflect.InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    /** Names each view by its id; a view whose module has a sub <name>_click raises it when clicked. */
    private static void addViews(View view, BA ba, Resources res, Map<String, ViewWrapperAndAnchor> props) {
        if (view.getId() != View.NO_ID) {
            String name = res.getResourceEntryName(view.getId()).toLowerCase(Locale.ROOT);
            ViewWrapperAndAnchor entry = new ViewWrapperAndAnchor();
            entry.vw.setObject(view);
            props.put(name, entry);
            // Only click events are wired here; B4A wires each event of a view that has a matching
            // sub, such as _longclick.
            if (ba.htSubs != null && ba.htSubs.containsKey(name + "_click")) view.setOnClickListener(v -> ba.raiseEvent(v, name + "_click"));
        }
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) addViews(((ViewGroup) view).getChildAt(i), ba, res, props);
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /** The screen's diagonal in inches. */
    public static double getScreenSize() {
        return Math.sqrt(Math.pow(screen.Width, 2) + Math.pow(screen.Height, 2)) / DisplayMetrics.DENSITY_DEFAULT / screen.Scale;
    }

    /** AutoScaleAll: left, top, width, height and text size times 1 + rate * ((100%x + 100%y) / (320dip + 430dip) - 1). */
    public static void scaleAll(Map<String, ViewWrapperAndAnchor> props) {
        double scale = 1 + scaleRate * ((screen.Width + screen.Height) / (750.0 * screen.Scale) - 1);
        for (ViewWrapperAndAnchor entry : props.values()) {
            ViewWrapper<View> v = entry.vw;
            v.setLeft((int) (v.getLeft() * scale));
            v.setTop((int) (v.getTop() * scale));
            v.setWidth((int) (v.getWidth() * scale));
            v.setHeight((int) (v.getHeight() * scale));
            if (v.getObject() instanceof TextView) {
                TextView t = (TextView) v.getObject();
                t.setTextSize(TypedValue.COMPLEX_UNIT_PX, (float) (t.getTextSize() * scale));
            }
        }
    }
}
