/*
 * Draws horizontal grid lines at the y-axis entries, leaving out the first and last entry. Each
 * entry value is transformed to a pixel y and drawn as a one-segment path from the content left to
 * the viewport right.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.selbelor.charting.renderer.YAxisRenderer;

public class YAxisGridRenderer extends YAxisRenderer {
    public YAxisGridRenderer(com.selbelor.charting.transform.ViewPortHandler viewPortHandler, com.selbelor.charting.components.YAxis yAxis, com.selbelor.charting.transform.Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    @Override
    public void renderGridLines(Canvas canvas) {
        if (!yAxis.isDrawGridLinesEnabled() || !yAxis.isEnabled()) {
            return;
        }
        float[] position = new float[2];
        // draw the horizontal grid lines
        gridPaint.setColor(yAxis.getGridColor());
        gridPaint.setStrokeWidth(yAxis.getGridLineWidth());
        gridPaint.setPathEffect(yAxis.getGridDashPathEffect());
        Path gridLinePath = new Path();
        // With five entries, lines are drawn for indices 1, 2 and 3 only; resetting the path after
        // each draw keeps earlier segments from being drawn again.
        for (int i = 1; i < yAxis.entryCount; i++) {
            if (i == yAxis.entryCount - 1) {
                continue;
            }
            // get the correct position
            position[1] = yAxis.entries[i];
            transformer.transformPoints(position);
            gridLinePath.moveTo(viewPortHandler.contentLeft(), position[1]);
            gridLinePath.lineTo(viewPortHandler.getRight(), position[1]);
            canvas.drawPath(gridLinePath, gridPaint);
            gridLinePath.reset();
        }
    }
}
