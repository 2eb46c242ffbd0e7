/*
 * Holds the paints for highlight lines and for a filled label box with centred text, and draws
 * both on request. Callers set colours through the setters, then pass line endpoints to drawLines
 * and a label's text and top-left corner to drawLabel. The box is at least labelHeight tall and as
 * wide as the text plus labelPadding on each side.
 */
package com.selbelor.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import com.selbelor.charting.utils.Utils;

/**
 * Draws highlight lines and highlight labels.
 */
public class HighlightRenderer {
    //仅用于保存画笔粗细
    public float lineWidth = 2f;
    /**
     * Minimum box height, also read by callers to centre the box vertically on a line.
     */
    public float labelHeight = Utils.convertDpToPixel(10f);
    private float labelPadding = Utils.convertDpToPixel(3f);    //左右间距

    /** paint object for the highlight lines */
    protected Paint linePaint;//高亮画笔
    protected Paint boxPaint;//label框背景
    protected Paint textPaint;//label文本

    public HighlightRenderer(){
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        // The width is copied into the paint here, so changing lineWidth afterwards does not
        // affect drawing.
        linePaint.setStrokeWidth(lineWidth);
        linePaint.setColor(Color.rgb(255, 187, 115));//默认线颜色
        boxPaint = new Paint();
        boxPaint.setAntiAlias(true);
        boxPaint.setColor(0xFFB40C0C);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setTextSize(Utils.convertDpToPixel(7f));
        textPaint.setColor(0xFFFFFFFF);
    }

    /**
     * Sets the color for highlight lines.
     */
    public void setLineColor(int color) {
        linePaint.setColor(color);
    }

    /**
     * Sets the color for highlight label text.
     */
    public void setTextColor(int color) {
        textPaint.setColor(color);
    }

    /**
     * Sets the color for the highlight label box.
     */
    public void setBoxColor(int color) {
        boxPaint.setColor(color);
    }


    /**
     * draws the highlight lines
     */
    public void drawLines(Canvas c, float[] pointBounds) {
        // pointBounds holds groups of x0, y0, x1, y1, one segment per four floats.
        c.drawLines(pointBounds, linePaint);
    }

    /**
     * draws the highlight label
     */
    public void drawLabel(Canvas c, String labelText, float left, float top) {
        drawLabelBox(c, labelText, left, top);
    }

    /**
     * 不包括外间距的实际高亮箱体宽度，左右各加上labelPadding大小的内间距
     */
    public float measureLabelWidth(String labelText) {
        if (TextUtils.isEmpty(labelText))
            return 0;//not draw
        // For example, text 30px wide with labelPadding at 6px gives a box 42px wide.
        return textPaint.measureText(labelText) + labelPadding * 2;
    }

    private void drawLabelBox(Canvas c, String labelText, float left, float top) {
        boolean shouldDraw = !TextUtils.isEmpty(labelText);

        if (shouldDraw) {
            float textHeight = Utils.calcTextHeight(textPaint, labelText);
            float textWidth = measureLabelWidth(labelText);
            // Box height is the larger of labelHeight and the text height, so taller text still
            // fits.
            float y = labelHeight < textHeight ? textHeight : labelHeight;
            c.drawRect(left, top, left + textWidth, top +y , boxPaint);//默认10dp高
            // The text's x is left plus half the leftover box width, which centres it horizontally
            // in the box.
            c.drawText(labelText, left + (textWidth-Utils.calcTextWidth(textPaint, labelText)) / 2, top + Utils.calcTextAscent((int) y, textPaint), textPaint);
        }
    }
}
