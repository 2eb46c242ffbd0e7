/*
 * Keeps the drawable x range that the chart sets through calcXBounds; each data renderer reads it
 * as minX and maxX while drawing.
 */
package com.selbelor.charting.renderer;

import com.selbelor.charting.interfaces.BarLineScatterCandleDataProvider;
import com.selbelor.charting.interfaces.Marker;
import com.selbelor.charting.transform.ViewPortHandler;

/**
 * Base of the data renderers: the viewport they draw into and the range of x indices in view
 * (minX to maxX, both drawn), set by the chart before each drawing pass.
 */
public abstract class DataRenderer {

    protected ViewPortHandler viewPortHandler;

    protected int minX = 0;
    protected int maxX = 0;

    public DataRenderer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    /** true when x lies from min (included) to max (left out) */
    protected boolean isInBounds(int x, int min, int max) {
        return x >= min && x < max;
    }

    /**
     * Takes the x indices in view from the chart, widened to whole steps of xAxisModulus.
     */
    public void calcXBounds(BarLineScatterCandleDataProvider chart, int xAxisModulus) {
        // A modulus of 0 or below counts as 1. The low end is rounded down to a multiple of the
        // modulus and never drops below 0, and the high end is never below the low end: low 13,
        // high 40 and modulus 5 give 10 to 40.
        int modulus = Math.max(1, xAxisModulus);
        int low = chart.getLowestVisibleXIndex();
        int high = chart.getHighestVisibleXIndex();
        minX = Math.max((low / modulus) * modulus, 0);
        maxX = Math.max(high, minX);
    }

    public void drawMarker(Marker marker, int width) {
    }
}
