/* Stand-in for MPAndroidChart 3.0.x (customised copy; not served by the registry): only the members the app calls. */
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.utils.Utils;

/**
 * Customised copy: draws the highest and lowest price of the visible candles, with a short leader
 * line pointing away from the nearer edge when asked.
 */
public class HighLowValueRenderer {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineLength = Utils.convertDpToPixel(12f);

    public HighLowValueRenderer() {
        paint.setTextSize(Utils.convertDpToPixel(10f));
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    public void drawHigh(Canvas c, String text, float x, float y) {
        c.drawText(text, x, y - Utils.convertDpToPixel(2f), paint);
    }

    public void drawLow(Canvas c, String text, float x, float y) {
        c.drawText(text, x, y + Utils.calcTextHeight(paint, text), paint);
    }

    /** toRight: the line runs right of x (the point is in the left half of the chart). */
    public void drawHigh(Canvas c, String text, float x, float y, boolean toRight) {
        drawWithLine(c, text, x, y, toRight);
    }

    public void drawLow(Canvas c, String text, float x, float y, boolean toRight) {
        drawWithLine(c, text, x, y + Utils.calcTextHeight(paint, text) / 2f, toRight);
    }

    private void drawWithLine(Canvas c, String text, float x, float y, boolean toRight) {
        float end = toRight ? x + lineLength : x - lineLength;
        c.drawLine(x, y, end, y, paint);
        float textX = toRight ? end : end - paint.measureText(text);
        c.drawText(text, textX, y + Utils.calcTextHeight(paint, text) / 2f, paint);
    }
}
