/*
 * Bar data has no x labels of its own, because ChartData turns the null into an empty list. Group
 * spacing defaults to 0.8.
 */
package com.selbelor.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar series of a chart, drawn side by side in groups with groupSpace between groups.
 */
public class BarData extends ChartData<BarDataSet> {
    private float groupSpace = 0.8f;

    public BarData() {
        super(null, new ArrayList<BarDataSet>());
    }

    public float getGroupSpace() {
        return groupSpace;
    }

    public void setGroupSpace(float groupSpace) {
        this.groupSpace = groupSpace;
    }
}
