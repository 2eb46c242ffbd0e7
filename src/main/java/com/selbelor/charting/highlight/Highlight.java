/*
 * Holds one highlighted point as plain values: the two indices fixed at construction, the pixel
 * position and axis given by the longer constructor, and the touch y with its content top set
 * later through setTouch. Renderers look up the set by the data set index and draw their vertical
 * line at the x index.
 */
package com.selbelor.charting.highlight;

import com.selbelor.charting.components.YAxis;

/**
 * One highlighted entry: its x index and data set (index among the chart's sets: candles, bars,
 * lines), where it stands in pixels, and where the touch that made it was.
 */
public class Highlight {

    /** how far (px) a touch may lie outside the content and still draw the horizontal line */
    public static float tolerance = 10f;

    private final int xIndex;
    private final int dataSetIndex;
    /**
     * Zero, and axis LEFT, when built with the two-index constructor.
     */
    private float xPx;
    private float yPx;
    private YAxis.AxisDependency axis = YAxis.AxisDependency.LEFT;
    /**
     * Both zero until setTouch is called; LineRenderer.isHighlightInBounds reads them.
     */
    private float touchY;
    private float offsetTop;

    public Highlight(int xIndex, int dataSetIndex) {
        this.xIndex = xIndex;
        this.dataSetIndex = dataSetIndex;
    }

    public Highlight(int xIndex, int dataSetIndex, float xPx, float yPx, YAxis.AxisDependency axis) {
        this(xIndex, dataSetIndex);
        this.xPx = xPx;
        this.yPx = yPx;
        this.axis = axis;
    }

    public int getXIndex() {
        return xIndex;
    }

    public int getDataSetIndex() {
        return dataSetIndex;
    }

    public float getXPx() {
        return xPx;
    }

    public float getYPx() {
        return yPx;
    }

    public YAxis.AxisDependency getAxis() {
        return axis;
    }

    public float getTouchY() {
        return touchY;
    }

    public float getOffsetTop() {
        return offsetTop;
    }

    /** the touch y in chart pixels and the top of the content it is measured from */
    public void setTouch(float touchY, float offsetTop) {
        this.touchY = touchY;
        this.offsetTop = offsetTop;
    }
}
