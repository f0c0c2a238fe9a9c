/*
 * Turns a drawable into a bitmap and scales bitmaps.
 */
package cn.callerio.news.legacy.blankj.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

public final class ImageUtils {

    private ImageUtils() {
    }

    public static Bitmap drawable2Bitmap(Drawable drawable) {
        // A BitmapDrawable's own bitmap is returned itself and no new bitmap is made.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable with no intrinsic size reports -1 (e.g. a colour) and gets a 1×1 bitmap, so
        // createBitmap is never given a size below one.
        int w = Math.max(1, drawable.getIntrinsicWidth());
        int h = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    public static Bitmap scale(Bitmap src, int newWidth, int newHeight) {
        return Bitmap.createScaledBitmap(src, newWidth, newHeight, true);
    }
}
