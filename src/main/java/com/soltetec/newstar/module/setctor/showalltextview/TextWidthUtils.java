package com.soltetec.newstar.module.setctor.showalltextview;

import android.graphics.Paint;

public class TextWidthUtils {
    public static int measureText(Paint paint, String str) {
        float mTextWidth = 0;
        int length = str.length();
        float widths[] = new float[length];
        paint.getTextWidths(str, widths);
        for (int j = 0; j < length; j++) {
            // Partial sums are kept as float and rounded up once, so the total never falls below the true width.
            // For example, three glyphs of 10.6 give 32 (31.8 rounded up).
            mTextWidth = mTextWidth + widths[j];
        }
        return (int) Math.ceil(mTextWidth);
    }
}
