/*
 * Turns any drawable into a bitmap: a bitmap drawable's own bitmap when it has one, otherwise a
 * new ARGB_8888 bitmap that the drawable is drawn onto.
 */
package com.soltetec.newstar.support.widget;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Drawable helpers for rounded images: a drawable turned into a bitmap of its own size.
 */
public class RoundedDrawable {

    /**
     * A BitmapDrawable gives its bitmap; any other drawable is drawn onto a new bitmap of its
     * intrinsic size (at least 1 x 1).
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        // The returned bitmap may be the drawable's own, so changing or recycling it affects the
        // drawable too.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // A drawable without a size reports -1, so each side is kept at least 1 pixel; for
        // example, -1 x 20 becomes 1 x 20.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Setting bounds to the whole bitmap also changes the drawable's own bounds.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}
