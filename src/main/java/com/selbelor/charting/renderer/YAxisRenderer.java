/*
 * Renders a y axis: computeAxis fills the YAxis with evenly spaced label values, and the label,
 * grid line and limit line passes read them back. Each pass turns a value into a pixel y through
 * the transformer. The axis the labels depend on puts them left or right of the content, and the
 * label position puts them inside or outside the chart. Grid and limit lines share one helper that
 * draws a line across the content at each value.
 */
package com.selbelor.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.transform.Transformer;
import com.selbelor.charting.transform.ViewPortHandler;
import com.selbelor.charting.utils.Utils;

/**
 * Works out the y labels (labelCount values evenly from the axis minimum to its maximum) and
 * draws them, the horizontal grid lines at them, the axis line and the lines at the axis' limit
 * values.
 */
public class YAxisRenderer extends AxisRenderer {

    protected YAxis yAxis;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans);
        this.yAxis = yAxis;
        axisLabelPaint.setColor(yAxis.getTextColor());
        axisLabelPaint.setTextSize(yAxis.getTextSize());
    }

    public void computeAxis(float yMin, float yMax) {
        computeAxisValues(yMin, yMax);
    }

    protected void computeAxisValues(float min, float max) {
        int count = yAxis.getLabelCount();
        float range = Math.abs(max - min);
        // A non-positive label count, a flat range or an infinite range gives a single label at
        // min.
        if (count <= 0 || range == 0 || Float.isInfinite(range)) {
            yAxis.entries = new float[]{min};
            yAxis.entryCount = 1;
            return;
        }
        // min 0, max 100 and 5 labels give a step of 25 and the labels 0, 25, 50, 75 and 100.
        float step = range / (count - 1);
        yAxis.entries = new float[count];
        for (int i = 0; i < count; i++) {
            yAxis.entries[i] = min + step * i;
        }
        yAxis.entryCount = count;
    }

    public void renderAxisLabels(Canvas c) {
        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled()) return;
        float[] positions = new float[yAxis.entryCount * 2];
        // Only the odd slots get values; x stays 0 because only the transformed y is read.
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = yAxis.entries[i / 2];
        }
        transformer.transformPoints(positions);
        axisLabelPaint.setTypeface(yAxis.getTypeface());
        axisLabelPaint.setTextSize(yAxis.getTextSize());
        axisLabelPaint.setColor(yAxis.getTextColor());
        float xOffset = yAxis.getXOffset();
        // The baseline drops by the text height over 2.5 plus the axis offset, so a label sits
        // roughly centred on its grid line.
        float yOffset = Utils.calcTextHeight(axisLabelPaint, "A") / 2.5f + yAxis.getYOffset();
        boolean inside = yAxis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
        float xPos;
        if (yAxis.getAxisDependency() == YAxis.AxisDependency.LEFT) {
            axisLabelPaint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            // Outside labels end xOffset left of the content and are right-aligned; inside labels
            // start xOffset right of it and are left-aligned. The right axis mirrors this at the
            // right edge.
            xPos = inside ? viewPortHandler.contentLeft() + xOffset : viewPortHandler.contentLeft() - xOffset;
        } else {
            axisLabelPaint.setTextAlign(inside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            xPos = inside ? viewPortHandler.getRight() - xOffset : viewPortHandler.getRight() + xOffset;
        }
        drawYLabels(c, xPos, positions, yOffset);
    }

    /** draws label i at positions[i * 2 + 1] + offset, the top one only when the axis says so */
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        for (int i = 0; i < yAxis.entryCount; i++) {
            // The last entry is the axis maximum, which is the top label; when that label is not
            // wanted the loop stops before it.
            if (!yAxis.isDrawTopYLabelEntryEnabled() && i >= yAxis.entryCount - 1) return;
            c.drawText(yAxis.getFormattedLabel(i), fixedPosition, positions[i * 2 + 1] + offset, axisLabelPaint);
        }
    }

    public void renderAxisLine(Canvas c) {
        if (!yAxis.isEnabled() || !yAxis.isDrawAxisLineEnabled()) return;
        axisLinePaint.setColor(yAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(yAxis.getAxisLineWidth());
        float x = yAxis.getAxisDependency() == YAxis.AxisDependency.LEFT ? viewPortHandler.contentLeft() : viewPortHandler.getRight();
        c.drawLine(x, viewPortHandler.contentTop(), x, viewPortHandler.getBottom(), axisLinePaint);
    }

    public void renderGridLines(Canvas c) {
        if (!yAxis.isEnabled() || !yAxis.isDrawGridLinesEnabled()) return;
        gridPaint.setColor(yAxis.getGridColor());
        gridPaint.setStrokeWidth(yAxis.getGridLineWidth());
        gridPaint.setPathEffect(yAxis.getGridDashPathEffect());
        drawHorizontalLines(c, yAxis.entries, yAxis.entryCount);
    }

    public void renderLimitLines(Canvas c) {
        float[] limits = yAxis.getLimitValues();
        if (!yAxis.isEnabled() || limits.length == 0) return;
        gridPaint.setColor(yAxis.getGridColor());
        gridPaint.setStrokeWidth(yAxis.getGridLineWidth());
        gridPaint.setPathEffect(yAxis.getGridDashPathEffect());
        drawHorizontalLines(c, limits, limits.length);
    }

    private void drawHorizontalLines(Canvas c, float[] values, int count) {
        float[] position = new float[2];
        Path path = new Path();
        for (int i = 0; i < count; i++) {
            position[1] = values[i];
            transformer.transformPoints(position);
            // Each value becomes its own path from the content's left to the right edge; the path
            // is reset after drawing so earlier lines are not drawn again.
            path.moveTo(viewPortHandler.contentLeft(), position[1]);
            path.lineTo(viewPortHandler.getRight(), position[1]);
            c.drawPath(path, gridPaint);
            path.reset();
        }
    }
}
