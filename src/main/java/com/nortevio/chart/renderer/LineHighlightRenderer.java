/*
 * Draws the crosshair for highlighted points on a line chart. A vertical line runs through the
 * entry, with its HH:mm time at the bottom. When the touch lies within the content height, a
 * horizontal line is drawn at the touch height. That line carries the left-axis value at the left
 * edge and the right axis's formatting of the same value at the right edge. Marker colours are
 * taken from ChartTheme.defaultTheme once, at construction, and calcXBounds aligns the visible
 * index range to a step.
 */
package com.nortevio.chart.renderer;

import android.graphics.Canvas;

import com.nortevio.chart.theme.ChartTheme;
import com.nortevio.chart.model.QuotePoint;
import com.selbelor.charting.data.Entry;
import com.selbelor.charting.data.LineDataSet;

/**
 * 折线图的高亮线
 */
public class LineHighlightRenderer extends com.selbelor.charting.renderer.LineRenderer {

    public LineHighlightRenderer(com.selbelor.charting.interfaces.LineDataProvider chartProvider, com.selbelor.charting.animation.ChartAnimator animator, com.selbelor.charting.transform.ViewPortHandler viewPortHandler) {
        super(chartProvider, animator, viewPortHandler);
        highlighter.setBoxColor(ChartTheme.defaultTheme.markerColors.background);
        highlighter.setLineColor(ChartTheme.defaultTheme.markerColors.labelColor);
        highlighter.setTextColor(ChartTheme.defaultTheme.markerColors.textColor);
    }

    @Override
    public void drawHighlighted(Canvas c, com.selbelor.charting.highlight.Highlight[] indices) {
        for (int i = 0; i < indices.length; i++) {
            LineDataSet dataSet = dataProvider.getLineData().getDataSetByIndex(indices[i].getDataSetIndex());
            if (dataSet == null || !dataSet.isHighlightEnabled()) continue;

            int xIndex = indices[i].getXIndex();
            Entry e = dataSet.getEntryForXIndex(xIndex);
            if (e == null) continue;

            // Skips points the x animation has not reached yet; with phase 0.5 and x max 100,
            // index 60 is skipped.
            if (xIndex > dataProvider.getXChartMax() * animator.getPhaseX()) continue;

            com.selbelor.charting.highlight.Highlight highlight = indices[i];
            float width = dataProvider.getContentRect().width();
            // Unlike the candle renderer, this y is not clamped to the content height.
            float y = highlight.getTouchY() - highlight.getOffsetTop();
            float[] pts = new float[]{
                    xIndex, dataProvider.getYChartMax(),
                    xIndex, dataProvider.getYChartMin()
            };
            dataProvider.getTransformer(dataSet.getAxisDependency()).transformPoints(pts);
            highlighter.drawLines(c, pts);

            if (e.getData() != null && e.getData() instanceof QuotePoint) {
                String text = ((QuotePoint) e.getData()).time.toString("HH:mm");
                float w = highlighter.measureLabelWidth(text);
                float positionX = Math.min(Math.max(0, pts[0] - w / 2), viewPortHandler.getRight() - w);
                highlighter.drawLabel(c, text, positionX, viewPortHandler.getBottom());
            }

            if (!isHighlightInBounds(highlight)) continue;

            float[] Y = new float[]{
                    0, y,
                    dataProvider.getContentRect().width(), y
            };
            highlighter.drawLines(c, Y);

            float[] downPoints = new float[]{
                    pts[0], y
            };
            dataProvider.getTransformer(com.selbelor.charting.components.YAxis.AxisDependency.LEFT).pixelsToValue(downPoints);
            String downText = dataProvider.getTransformer(com.selbelor.charting.components.YAxis.AxisDependency.LEFT).formatValue(downPoints[1]);
            highlighter.drawLabel(c, downText, 0, y - highlighter.labelHeight / 2);

            // The left-axis value is formatted by the right-axis transformer and right-aligned so
            // its end meets the content width.
            String upText = dataProvider.getTransformer(com.selbelor.charting.components.YAxis.AxisDependency.RIGHT).formatValue(downPoints[1]);
            float upWith = highlighter.measureLabelWidth(upText);
            float upPositionX = width - upWith;
            highlighter.drawLabel(c, upText, upPositionX, y - highlighter.labelHeight / 2);
        }
    }

    @Override
    protected boolean isHighlightInBounds(com.selbelor.charting.highlight.Highlight h) {
        // Accepts a touch y from offsetTop down to offsetTop plus the content height, widened by
        // the highlight tolerance on both sides.
        float lowestVisibleX = h.getOffsetTop();
        float highestVisibleX = h.getOffsetTop() + viewPortHandler.contentHeight();
        return (h.getTouchY() >= lowestVisibleX - com.selbelor.charting.highlight.Highlight.tolerance &&
                h.getTouchY() <= highestVisibleX + com.selbelor.charting.highlight.Highlight.tolerance);
    }

    @Override
    public void calcXBounds(com.selbelor.charting.interfaces.BarLineScatterCandleDataProvider chartView, int second) {
        // 将可见范围的起止下标按步长对齐
        int startIndex = chartView.getLowestVisibleXIndex();
        int endIndex = chartView.getHighestVisibleXIndex();
        // Start is rounded down to a multiple of second, one more step back when it already is
        // one; end is rounded up by one step but capped at endIndex. With second 5: start 13 gives
        // 10, start 15 gives 10, end 37 gives min(40, 37) = 37. second must be non-zero, or the
        // modulo throws ArithmeticException.
        int offsetStart = startIndex % second == 0 ? second : 0;
        this.minX = Math.max((startIndex / second) * second - offsetStart, 0);
        this.maxX = Math.min((endIndex / second) * second + second, endIndex);
    }
}
