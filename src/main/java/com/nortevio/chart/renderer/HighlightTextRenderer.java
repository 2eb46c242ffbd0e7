/*
 * Draws highlight text horizontally centred on a point, shifted so it never starts left of 0 or
 * ends past the viewport right. drawCenteredBelow does the same with its own colour and moves the
 * text down by its measured height. Both set a colour on the shared text paint before anything
 * else, even when the text is empty.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * 高亮标签文字，限制在图表可见区域内
 */
public class HighlightTextRenderer extends com.selbelor.charting.renderer.LabelRenderer {
    private com.selbelor.charting.transform.ViewPortHandler viewPortHandler;

    public HighlightTextRenderer(com.selbelor.charting.transform.ViewPortHandler viewPortHandler) {
        super();
        this.viewPortHandler = viewPortHandler;
    }

    @Override
    public void drawCentered(Canvas c, String text, float x, float y) {
        textPaint.setColor(Color.parseColor("#E11529"));
        if (!TextUtils.isEmpty(text)) {
            float w = textPaint.measureText(text);
            // Starts at x - w/2 so the text is centred on x.
            float startX = x - w / 2;
            if (viewPortHandler != null) {
                // min keeps the end at the viewport right, then max keeps the start at 0, so text
                // wider than the viewport starts at 0; with right 1000, width 80 and x 990, 950
                // becomes 920.
                float max = Math.max(0, Math.min(viewPortHandler.getRight() - w, startX));
                startX = max;
            }

            c.drawText(text, startX, y, textPaint);
        }
    }

    @Override
    public void drawCenteredBelow(Canvas c, String text, float x, float y) {
        textPaint.setColor(Color.parseColor("#1BAA3C"));
        if (!TextUtils.isEmpty(text)) {
            float w = textPaint.measureText(text);
            float startX = x - w / 2;
            float fontHeight = com.selbelor.charting.utils.Utils.calcTextHeight(textPaint, text);
            // Moving the baseline down by the text height puts the text below y instead of on it.
            y = y + fontHeight;
            if (viewPortHandler != null) {
                float max = Math.max(0, Math.min(viewPortHandler.getRight() - w, startX));
                startX = max;
            }
            c.drawText(text, startX, y, textPaint);
        }
    }
}
