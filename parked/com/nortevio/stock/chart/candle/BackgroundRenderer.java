package com.nortevio.stock.chart.candle;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.stock.chart.theme.ChartTheme;
import com.github.mikephil.charting.components.h;
import com.github.mikephil.charting.g.r;
import com.github.mikephil.charting.h.e_2;
import com.github.mikephil.charting.h.g;
import com.github.mikephil.charting.h.j;

/**
 * X-axis renderer that fills the label strip with the theme background before drawing the labels.
 */
public class BackgroundRenderer extends r {
    private Paint backgroundPaint = new Paint();

    public BackgroundRenderer(j viewPortHandler, h yAxis, g trans) {
        super(viewPortHandler, yAxis, trans);
        updatePaint();
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Call this after a theme change; the colour is read only here.
     */
    public void updatePaint() {
        backgroundPaint.setColor(ChartTheme.current.fillTheme.backgroundColor);
    }

    @Override
    protected void a(Canvas c, float y, e_2 labelConfig) {
        c.drawRect(0, y, s.n(), s.m(), backgroundPaint);
        super.a(c, y, labelConfig);
    }
}
