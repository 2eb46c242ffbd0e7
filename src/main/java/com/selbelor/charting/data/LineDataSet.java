/*
 * Holds a line series of plain entries, so its range comes from entry values, along with the line
 * width and how circles on its points are drawn.
 */
package com.selbelor.charting.data;

import java.util.List;

/**
 * A line series: line width and the circles drawn on its points.
 */
public class LineDataSet extends DataSet<Entry> {
    private float lineWidth = 1f;
    /**
     * Line width 1 and circle size 4 are stored as given, with no conversion; circles with holes
     * are drawn unless switched off.
     */
    private float circleSize = 4f;
    private boolean drawCircles = true;
    private boolean drawCircleHole = true;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getCircleSize() {
        return circleSize;
    }

    public void setCircleSize(float circleSize) {
        this.circleSize = circleSize;
    }

    public boolean isDrawCirclesEnabled() {
        return drawCircles;
    }

    public void setDrawCircles(boolean drawCircles) {
        this.drawCircles = drawCircles;
    }

    public boolean isDrawCircleHoleEnabled() {
        return drawCircleHole;
    }

    public void setDrawCircleHole(boolean drawCircleHole) {
        this.drawCircleHole = drawCircleHole;
    }
}
