/*
 * Renders y-axis labels coloured by position: entries above the middle index use the theme's rise
 * colour, those below use the fall colour, and the middle one keeps the axis text colour. The top
 * and bottom labels are nudged near the content edges. Grid lines skip the first and last entries.
 * The remaining overrides only delegate to the base class.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Path;

import com.nortevio.chart.theme.ChartTheme;
import com.selbelor.charting.renderer.YAxisRenderer;

public class YAxisLabelRenderer extends YAxisRenderer {
    public YAxisLabelRenderer(com.selbelor.charting.transform.ViewPortHandler viewPortHandler, com.selbelor.charting.components.YAxis axis, com.selbelor.charting.transform.Transformer trans) {
        super(viewPortHandler, axis, trans);
    }

    @Override
    public void computeAxis(float min, float max) {
        super.computeAxis(min, max);
    }

    @Override
    protected void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {
        super.renderAxisLabels(canvas);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        super.renderAxisLine(c);
    }

    @Override
    protected void drawYLabels(Canvas canvas, float fixedPosition, float[] positions, float offSet) {
        // 中间以上与以下的标签分别着色
        int artPoint = yAxis.entryCount / 2;
        for (int i = 0; i < yAxis.entryCount; i++) {
            String label = yAxis.getFormattedLabel(i);
            // With the top entry disabled, returning here ends the loop at its last index.
            if (!yAxis.isDrawTopYLabelEntryEnabled() && i >= yAxis.entryCount - 1)
                return;
            float compensation = positions[i * 2 + 1] + offSet;
            if (i == yAxis.entryCount - 1) {
                // A top label closer than offSet + 10 to the content top moves down by 10 +
                // offSet.
                if (compensation < viewPortHandler.contentTop() + offSet + 10)
                    compensation += 10 + offSet;
            }
            if (i == 0) {
                // Paint ascent is negative, so a bottom label at or past the content height
                // normally moves up by half of |ascent| − descent.
                if (compensation >= viewPortHandler.contentHeight()) {
                    compensation += (axisLabelPaint.ascent() + axisLabelPaint.descent()) / 2;
                }
            }
            int labelColor = yAxis.getTextColor();
            if (i > artPoint) {
                labelColor = ChartTheme.defaultTheme.candleColors.riseColor;
            } else if (i < artPoint) {
                labelColor = ChartTheme.defaultTheme.candleColors.fallColor;
            }
            axisLabelPaint.setColor(labelColor);
            canvas.drawText(label, fixedPosition, compensation, axisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {

        if (!yAxis.isDrawGridLinesEnabled() || !yAxis.isEnabled())
            return;

        float[] position = new float[2];

        // draw the horizontal grid lines
        gridPaint.setColor(yAxis.getGridColor());
        gridPaint.setStrokeWidth(yAxis.getGridLineWidth());
        gridPaint.setPathEffect(yAxis.getGridDashPathEffect());
        Path gridLinePath = new Path();

        // Index 0 is excluded by the loop start and the last index by the continue, so only
        // interior entries get lines.
        for (int i = 1; i < yAxis.entryCount; i++) {
            if (i == yAxis.entryCount - 1) {
                continue;
            }
            // get the correct position
            position[1] = yAxis.entries[i];
            transformer.transformPoints(position);

            gridLinePath.moveTo(viewPortHandler.contentLeft(), position[1]);
            gridLinePath.lineTo(viewPortHandler.getRight(), position[1]);
            c.drawPath(gridLinePath, gridPaint);
            gridLinePath.reset();
        }
    }

    @Override
    public void renderLimitLines(Canvas c) {
        super.renderLimitLines(c);
    }
}
