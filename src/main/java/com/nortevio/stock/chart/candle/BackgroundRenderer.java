/*
 * Paints a filled band from the x-axis label line to the bottom of the chart, then lets the
 * library draw the labels over it. The band color comes from the current chart theme and is
 * re-read only when updatePaint runs.
 */
package com.nortevio.stock.chart.candle;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.stock.chart.theme.ChartTheme;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BackgroundRenderer extends XAxisRenderer {
    private Paint backgroundPaint = new Paint();

    public BackgroundRenderer(ViewPortHandler viewPortHandler, XAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
        updatePaint();
        backgroundPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Call again after ChartTheme.current changes, because drawLabels uses whatever color was set
     * last.
     */
    public void updatePaint() {
        backgroundPaint.setColor(ChartTheme.current.fillTheme.backgroundColor);
    }

    @Override
    protected void drawLabels(Canvas c, float y, MPPointF labelConfig) {
        c.drawRect(0, y, mViewPortHandler.getChartWidth(), mViewPortHandler.getChartHeight(), backgroundPaint);
        super.drawLabels(c, y, labelConfig);
    }
}
