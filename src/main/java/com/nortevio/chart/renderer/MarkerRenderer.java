/*
 * Replaces the x-axis grid and labels with a caller-supplied list of markers. Each enabled marker
 * gets a vertical grid line at its extra value. Every marker, enabled or not, has its value drawn
 * as a label at that x. The extra value is used directly as a canvas x, so it must already be in
 * pixels. Grid lines need at least two markers, while labels need only one.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.nortevio.chart.model.FloatChartItem;
import com.selbelor.charting.renderer.XAxisRenderer;

import java.util.ArrayList;
import java.util.List;

/**
 * X轴上的标记线与标签
 */
public class MarkerRenderer extends XAxisRenderer {
    /**
     * Holds the list passed to setMarkers by reference; a null list makes rendering throw
     * NullPointerException at size().
     */
    private List<FloatChartItem> markers = new ArrayList<>();

    public MarkerRenderer(com.selbelor.charting.transform.ViewPortHandler viewPortHandler, com.selbelor.charting.components.XAxis xAxis, com.selbelor.charting.transform.Transformer trans) {
        super(viewPortHandler, xAxis, trans);
    }

    public void setMarkers(List<FloatChartItem> markers) {
        this.markers = markers;
    }

    @Override
    public void computeAxis(float value, List<String> labels) {
        super.computeAxis(value, labels);
    }

    @Override
    public void renderGridLines(Canvas canvas) {

        if (!xAxis.isDrawGridLinesEnabled() || !xAxis.isEnabled() || markers.size() < 2)
            return;

        gridPaint.setColor(xAxis.getGridColor());
        gridPaint.setStrokeWidth(xAxis.getGridLineWidth());
        gridPaint.setPathEffect(xAxis.getGridDashPathEffect());

        for (FloatChartItem marker : markers) {
            if (!marker.isEnabled()) continue;
            // Enabled markers draw from the content top down to the viewport bottom.
            canvas.drawLine(marker.getExtra(), viewPortHandler.contentTop(), marker.getExtra(), viewPortHandler.getBottom(), gridPaint);
        }
    }

    @Override
    public void renderAxisLabels(Canvas canvas) {
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled() && !markers.isEmpty()) {

            // Labels sit 2 dp away from the content edge they are drawn against.
            float dis = com.selbelor.charting.utils.Utils.convertDpToPixel(2f);
            axisLabelPaint.setTypeface(xAxis.getTypeface());
            axisLabelPaint.setTextSize(xAxis.getTextSize());
            axisLabelPaint.setColor(xAxis.getTextColor());

            if (xAxis.getPosition() == com.selbelor.charting.components.XAxis.XAxisPosition.TOP) {
                this.drawLabels(canvas, viewPortHandler.contentTop() - dis);
            } else if (xAxis.getPosition() == com.selbelor.charting.components.XAxis.XAxisPosition.BOTTOM) {
                this.drawLabels(canvas, viewPortHandler.getBottom() + xAxis.labelHeight);
            } else if (xAxis.getPosition() == com.selbelor.charting.components.XAxis.XAxisPosition.BOTTOM_INSIDE) {
                this.drawLabels(canvas, viewPortHandler.getBottom() - dis);
            } else if (xAxis.getPosition() == com.selbelor.charting.components.XAxis.XAxisPosition.TOP_INSIDE) {
                this.drawLabels(canvas, viewPortHandler.contentTop() + dis + xAxis.labelHeight);
            } else {
                // Any other position draws the labels twice, once above the content and once below
                // it.
                this.drawLabels(canvas, viewPortHandler.contentTop() - dis);
                this.drawLabels(canvas, viewPortHandler.getBottom() + xAxis.labelHeight + 1.6f * dis);
            }
        }
    }


    @Override
    protected void drawLabels(Canvas canvas, float fixedPosition) {
        // Text runs right from the first marker, left from the last, and is centred for the rest;
        // with a single marker only the left case applies, and the alignment last set stays on the
        // shared paint.
        for (int i = 0; i < markers.size(); i++) {
            if (i == 0) {
                axisLabelPaint.setTextAlign(Paint.Align.LEFT);
            } else if (i == markers.size() - 1) {
                axisLabelPaint.setTextAlign(Paint.Align.RIGHT);
            } else {
                axisLabelPaint.setTextAlign(Paint.Align.CENTER);
            }
            canvas.drawText(markers.get(i).getValue(), markers.get(i).getExtra(), fixedPosition, axisLabelPaint);
        }
    }
}
