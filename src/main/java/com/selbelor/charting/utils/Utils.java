/*
 * Static size helpers used while laying out chart text; the class cannot be instantiated.
 */
package com.selbelor.charting.utils;

import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.Rect;

/**
 * Size helpers of the chart: dp to pixels and the measures of a label's text.
 */
public final class Utils {
    private Utils() {
    }

    public static float convertDpToPixel(float dp) {
        // Uses the system display density, so no Context is needed: 10 dp at density 2 is 20 px.
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String text) {
        return (int) paint.measureText(text);
    }

    public static int calcTextHeight(Paint paint, String text) {
        Rect r = new Rect();
        paint.getTextBounds(text, 0, text.length(), r);
        return r.height();
    }

    /**
     * The baseline offset that centres one line of the paint's text vertically in a box of the
     * given height.
     */
    public static float calcTextAscent(int boxHeight, Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        // Font ascent is negative, so box 40, ascent -30 and descent 8 give a baseline at 31,
        // which places the text from 1 to 39.
        return (boxHeight - fm.ascent - fm.descent) / 2f;
    }
}
