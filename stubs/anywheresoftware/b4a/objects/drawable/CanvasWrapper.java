// Stand-in for the B4A runtime's CanvasWrapper, of which only its BitmapWrapper is used.
package anywheresoftware.b4a.objects.drawable;

import android.graphics.Bitmap;

import anywheresoftware.b4a.AbsObjectWrapper;

public class CanvasWrapper {
    public static class BitmapWrapper extends AbsObjectWrapper<Bitmap> {
        public BitmapWrapper Resize(float width, float height, boolean keepAspectRatio) {
            Bitmap b = getObject();
            if (keepAspectRatio) {
                float scale = Math.min(width / b.getWidth(), height / b.getHeight());
                width = b.getWidth() * scale;
                height = b.getHeight() * scale;
            }
            BitmapWrapper resized = new BitmapWrapper();
            resized.setObject(Bitmap.createScaledBitmap(b, Math.max(1, Math.round(width)), Math.max(1, Math.round(height)), true));
            return resized;
        }
    }
}
