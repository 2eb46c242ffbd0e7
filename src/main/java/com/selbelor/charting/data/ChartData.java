/*
 * Holds a chart's x labels and a typed list of data sets, and answers questions across the sets:
 * the total number of entries, and the smallest and largest value on one axis. The highlighting,
 * value-drawing and formatter setters are copied into each set present at the time of the call.
 */
package com.selbelor.charting.data;

import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * The x labels of a chart and the data sets drawn over them. Settings made here go to every set.
 */
public abstract class ChartData<T extends DataSet<? extends Entry>> {
    protected List<String> xVals;
    protected List<T> dataSets;

    public ChartData(List<String> xVals, List<T> dataSets) {
        // Null lists become empty ones, so size calls and loops never meet null. Lists that are
        // passed in are kept, not copied.
        this.xVals = xVals == null ? new ArrayList<String>() : xVals;
        this.dataSets = dataSets == null ? new ArrayList<T>() : dataSets;
    }

    public List<String> getXVals() {
        return xVals;
    }

    public int getXValCount() {
        return xVals.size();
    }

    public List<T> getDataSets() {
        return dataSets;
    }

    public int getDataSetCount() {
        return dataSets.size();
    }

    public T getDataSetByIndex(int index) {
        // List.get: an index out of range throws instead of giving null.
        return dataSets.get(index);
    }

    public int getIndexOfDataSet(DataSet<?> dataSet) {
        return dataSets.indexOf(dataSet);
    }

    public void addDataSet(T dataSet) {
        dataSets.add(dataSet);
    }

    /**
     * The number of entries of all sets together.
     */
    public int getYValCount() {
        int count = 0;
        for (T set : dataSets) {
            count += set.getEntryCount();
        }
        return count;
    }

    public float getYMin(YAxis.AxisDependency axis) {
        // Only non-empty sets on this axis count; with none, 0 is returned instead of
        // Float.MAX_VALUE. Left sets with minimums of 3 and 5 give 3.
        float min = Float.MAX_VALUE;
        for (T set : dataSets) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) {
                min = Math.min(min, set.getYMin());
            }
        }
        return min == Float.MAX_VALUE ? 0f : min;
    }

    public float getYMax(YAxis.AxisDependency axis) {
        float max = -Float.MAX_VALUE;
        for (T set : dataSets) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) {
                max = Math.max(max, set.getYMax());
            }
        }
        return max == -Float.MAX_VALUE ? 0f : max;
    }

    public void setHighlightEnabled(boolean enabled) {
        // Sets added afterwards keep their own setting.
        for (T set : dataSets) {
            set.setHighlightEnabled(enabled);
        }
    }

    public void setDrawValues(boolean enabled) {
        for (T set : dataSets) {
            set.setDrawValues(enabled);
        }
    }

    public void setValueFormatter(ValueFormatter formatter) {
        for (T set : dataSets) {
            set.setValueFormatter(formatter);
        }
    }
}
