/*
 * Gathers a chart's candle, bar and line data over one x label list and treats their sets as a
 * single list. That list is rebuilt on each call in the order candles, bars, lines. The
 * highlighter stores a set's position in it as the data-set index, so that position shifts when a
 * kind of data is added or removed.
 */
package com.selbelor.charting.data;

import com.selbelor.charting.components.YAxis;

import java.util.ArrayList;
import java.util.List;

/**
 * The candle, line and bar data that one chart draws over the same x labels.
 */
public class CombinedData {
    private final List<String> xVals;
    private CandleData candleData;
    private LineData lineData;
    private BarData barData;

    public CombinedData(List<String> xVals) {
        // May be null: getXValCount then gives 0, but getXVals returns the null.
        this.xVals = xVals;
    }

    public List<String> getXVals() {
        return xVals;
    }

    /**
     * Each setData replaces the earlier data of its kind; passing null drops that kind from
     * getDataSets.
     */
    public void setData(CandleData data) {
        candleData = data;
    }

    public void setData(LineData data) {
        lineData = data;
    }

    public void setData(BarData data) {
        barData = data;
    }

    public CandleData getCandleData() {
        return candleData;
    }

    public LineData getLineData() {
        return lineData;
    }

    public BarData getBarData() {
        return barData;
    }

    public int getXValCount() {
        return xVals == null ? 0 : xVals.size();
    }

    /** All sets in the order the chart looks them up: candles, bars, lines. */
    public List<DataSet<? extends Entry>> getDataSets() {
        List<DataSet<? extends Entry>> sets = new ArrayList<>();
        if (candleData != null) sets.addAll(candleData.getDataSets());
        if (barData != null) sets.addAll(barData.getDataSets());
        if (lineData != null) sets.addAll(lineData.getDataSets());
        return sets;
    }

    public DataSet<? extends Entry> getDataSetByIndex(int index) {
        List<DataSet<? extends Entry>> sets = getDataSets();
        // An index out of range gives null, unlike ChartData, whose List.get throws.
        return index >= 0 && index < sets.size() ? sets.get(index) : null;
    }

    public int getYValCount() {
        int count = 0;
        for (DataSet<? extends Entry> set : getDataSets()) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        // Same rule as ChartData, over all three kinds: candle sets contribute their lows and
        // highs, and an axis with no non-empty sets gives 0.
        float min = Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : getDataSets()) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        for (DataSet<? extends Entry> set : getDataSets()) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) {
                max = Math.max(max, set.getYMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }
}
