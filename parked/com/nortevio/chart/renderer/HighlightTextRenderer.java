package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextUtils;

/**
 * 高亮标签文字，限制在图表可见区域内
 */
public class HighlightTextRenderer extends com.selbelor.charting.g.f_2 {
    private com.selbelor.charting.h.f_2 viewPortHandler;

    public HighlightTextRenderer(com.selbelor.charting.h.f_2 viewPortHandler) {
        super();
        this.viewPortHandler = viewPortHandler;
    }

    @Override
    public void a(Canvas c, String text, float x, float y) {
        a.setColor(Color.parseColor("#E11529"));
        if (!TextUtils.isEmpty(text)) {
            float w = a.measureText(text);
            // Starts at half of (x - w), not at x - w/2, so the text is not centred on x.
            float startX = (x - w) / 2;
            if (viewPortHandler != null) {
                // Clamps the start so the text ends inside the view width and never starts left of
                // 0.
                float max = Math.max(0, Math.min(viewPortHandler.g() - w, startX));
                startX = max;
            }

            c.drawText(text, startX, y, a);
        }
    }

    @Override
    public void b(Canvas c, String text, float x, float y) {
        // This variant draws in a different colour and one text height lower than the first.
        a.setColor(Color.parseColor("#1BAA3C"));
        if (!TextUtils.isEmpty(text)) {
            float w = a.measureText(text);
            float startX = (x - w) / 2;
            float fontHeight = com.selbelor.charting.h.e_2.b(a, text);
            // Shifts the baseline down one font height so the text hangs below the given y.
            y = y + fontHeight;
            if (viewPortHandler != null) {
                float max = Math.max(0, Math.min(viewPortHandler.g() - w, startX));
                startX = max;
            }
            c.drawText(text, startX, y, a);
        }
    }
}
