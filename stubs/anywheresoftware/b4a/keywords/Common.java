// Stand-in for the B4A runtime's keywords (Common). Its members are static: the modules call them through a
// field __c that stays null.
package anywheresoftware.b4a.keywords;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.constants.Colors;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    /**
     * Fixed at 1 in this stub, so DipToCurrent returns its input unchanged; in B4A, Density is the
     * device's display density.
     */
    public static float Density = 1;
    public static Colors Colors;
    public static anywheresoftware.b4a.objects.streams.File File;
    public static B4AApplication Application;

    /**
     * logId and color are ignored in this stub; B4A shows each log line in the given color.
     */
    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    public static int DipToCurrent(int length) {
        return (int) (length * Density);
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().widthPixels);
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.context.getResources().getDisplayMetrics().heightPixels);
    }

    /** Calls the sub of that name of a module (given as its class) or of an object. */
    public static Object CallSubNew(BA ba, Object component, String sub) throws Exception {
        Class<?> c = component instanceof Class ? (Class<?>) component : component.getClass();
        return c.getMethod("_" + sub.toLowerCase(Locale.ROOT)).invoke(component instanceof Class ? null : component);
    }

    public static void ExitApplication() {
        Process.killProcess(Process.myPid());
    }

    public static Exception LastException(BA ba) {
        return ba.lastException;
    }

    /**
     * The format is ignored in this stub; B4A smart strings apply it, such as number, xml, date
     * and time formats.
     */
    public static String SmartStringFormatter(String format, Object value) {
        return String.valueOf(value);
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static BitmapWrapper LoadBitmap(String dir, String fileName) throws IOException {
        Bitmap bitmap;
        try (InputStream in = anywheresoftware.b4a.objects.streams.File.openStream(dir, fileName)) {
            bitmap = BitmapFactory.decodeStream(in);
        }
        if (bitmap == null) throw new IOException("Not an image: " + fileName);
        BitmapWrapper b = new BitmapWrapper();
        b.setObject(bitmap);
        return b;
    }

    public static BitmapWrapper LoadBitmapResize(String dir, String fileName, int width, int height, boolean keepAspectRatio) throws IOException {
        return LoadBitmap(dir, fileName).Resize(width, height, keepAspectRatio);
    }

    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            try {
                sub.resume(ba, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }, milliseconds);
    }
}
