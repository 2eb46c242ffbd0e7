/*
 * Walks from an ImageView to its foreground and background drawables, and from a BitmapDrawable to
 * its bitmap; it also tests whether an ImageView shows a bitmap. Drawables that are not
 * BitmapDrawable are passed over, and a null at any level ends the walk without error.
 */
package com.soltetec.newstar.support.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class BitmapUtils {

    public static void recycleImageView(ImageView imageView) {
        if (imageView != null) {
            recycleDrawable(imageView.getDrawable());
            recycleDrawable(imageView.getBackground());
        }
    }

    public static void recycleBitmapDrawable(BitmapDrawable drawable) {
        if (drawable != null) {
            recycleBitmap(drawable.getBitmap());
        }
    }

    public static void recycleDrawable(Drawable drawable) {
        if (drawable == null) {
            return;
        }
        if (drawable instanceof BitmapDrawable) {
            recycleBitmapDrawable((BitmapDrawable) drawable);
        }
    }
    public static void recycleBitmap(Bitmap bitmap) {
        //只检查状态，不主动调用recycle()
        if (bitmap != null) {
            bitmap.isRecycled();
        }
    }

    public static boolean hasBitmap(ImageView iv) {
        Bitmap bitmap;
        // A null ImageView also lands in the catch and yields false; otherwise the result is
        // whether getBitmap returned a non-null bitmap.
        try {

            BitmapDrawable bd = (BitmapDrawable) iv.getDrawable();
            bitmap = bd.getBitmap();
        } catch (Exception e) {
            //Drawable为空或不是BitmapDrawable时视为没有bitmap
            return false;
        }
        return bitmap != null;
    }

}
