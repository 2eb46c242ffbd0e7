package com.selbelor.charting.data;

import java.util.ArrayList;
import java.util.List;

/**
 * The bar series of a chart, drawn side by side in groups with groupSpace between groups.
 */
public class BarData {
    private final List<List<? extends Entry>> dataSets = new ArrayList<>();
    private float groupSpace = 0.8f;

    public void addDataSet(List<? extends Entry> entries) {
        dataSets.add(entries);
    }

    public List<? extends Entry> getDataSetByIndex(int index) {
        return dataSets.get(index);
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public float getGroupSpace() {
        return groupSpace;
    }

    public void setGroupSpace(float groupSpace) {
        this.groupSpace = groupSpace;
    }
}
