/*
 * Holds per-set bar settings: the empty share of each slot, and the colours of rising and falling
 * bars, which stay 0 until set.
 */
package com.selbelor.charting.data;

import java.util.List;

/**
 * A bar series: the share of each slot left empty between bars, and the colours of bars that rise
 * or fall.
 */
public class BarDataSet extends DataSet<BarEntry> {
    private float barSpace = 0.15f;
    private int increaseColor;
    private int decreaseColor;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
    }

    /**
     * @param percent space between bars, in percent of a slot (0 to 100)
     */
    public void setBarSpacePercent(float percent) {
        // Kept as a fraction: 15 percent becomes 0.15, the default, and getBarSpace returns that
        // fraction.
        barSpace = percent / 100f;
    }

    public float getBarSpace() {
        return barSpace;
    }

    public int getIncreaseColor() {
        return increaseColor;
    }

    public void setIncreaseColor(int increaseColor) {
        this.increaseColor = increaseColor;
    }

    public int getDecreaseColor() {
        return decreaseColor;
    }

    public void setDecreaseColor(int decreaseColor) {
        this.decreaseColor = decreaseColor;
    }
}
