/*
 * Draws gridCount − 1 evenly spaced vertical grid lines from the content left to the viewport
 * right, ignoring the axis entries; labels come from the base renderer.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;

import com.selbelor.charting.renderer.XAxisRenderer;

public class VerticalGridRenderer extends XAxisRenderer {
    private int gridCount = 5;

    public VerticalGridRenderer(com.selbelor.charting.transform.ViewPortHandler viewPortHandler, com.selbelor.charting.components.XAxis xAxis, com.selbelor.charting.transform.Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    @Override
    public void renderGridLines(Canvas canvas) {
        if (!xAxis.isDrawGridLinesEnabled() || !xAxis.isEnabled()) {
            return;
        }
        gridPaint.setColor(xAxis.getGridColor());
        gridPaint.setStrokeWidth(xAxis.getGridLineWidth());
        gridPaint.setPathEffect(xAxis.getGridDashPathEffect());
        float width = viewPortHandler.getRight() - viewPortHandler.contentLeft();
        // With gridCount 5 and a 400 px width from contentLeft 0, the step is 100 and lines fall
        // at 100, 200, 300 and 400; none is drawn at the left edge.
        float item = width / (gridCount - 1);
        float itemStartX = viewPortHandler.contentLeft();
        for (int i = 1; i < gridCount; i++) {
            itemStartX = itemStartX + item;
            canvas.drawLine(itemStartX, viewPortHandler.contentTop(), itemStartX, viewPortHandler.getBottom(), gridPaint);
        }
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        super.renderAxisLabels(c);
    }
}
