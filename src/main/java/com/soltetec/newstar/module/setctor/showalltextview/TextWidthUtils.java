package com.soltetec.newstar.module.setctor.showalltextview;

import android.graphics.Paint;

public class TextWidthUtils {
    public static int measureText(Paint paint, String str) {
        int mTextWidth = 0;
        int length = str.length();
        float widths[] = new float[length];
        paint.getTextWidths(str, widths);
        for (int j = 0; j < length; j++) {
            // Each partial sum is truncated to int, so the total can fall below the true width.
            // For example, three glyphs of 10.6 give 30, not 31.8.
            mTextWidth = (int) (mTextWidth + widths[j]);
        }
        return mTextWidth;
    }
}
