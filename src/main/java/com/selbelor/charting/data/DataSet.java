/*
 * Holds one series of entries, how it is drawn and which y axis it belongs to. Entries must be in
 * rising x index order, because getEntryIndex(int) searches them by halves and the nearest-entry
 * lookups build on that search. yMin and yMax are cached by calcMinMax, which the constructor and
 * addEntry call. Subclasses change what counts as an entry's low and high through entryLow and
 * entryHigh.
 */
package com.selbelor.charting.data;

import android.graphics.Color;
import android.graphics.Typeface;

import com.selbelor.charting.components.YAxis;
import com.selbelor.charting.utils.Utils;
import com.selbelor.charting.formatter.DefaultValueFormatter;
import com.selbelor.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/**
 * One series of entries, ordered by x index, with its label, colour and the axis it is drawn
 * against. The smallest and largest value are worked out whenever the entries change.
 */
public abstract class DataSet<T extends Entry> {
    protected List<T> yVals;
    private String label;
    private int color = Color.rgb(140, 234, 255);
    private int highLightColor = Color.rgb(255, 187, 115);
    private boolean highlightEnabled = true;
    private boolean drawValues = true;
    private ValueFormatter valueFormatter;
    private boolean visible = true;
    private int valueTextColor = Color.rgb(63, 63, 63);
    private Typeface valueTypeface;
    private float valueTextSize = Utils.convertDpToPixel(9f);
    /**
     * Defaults to the left axis; ChartData and CombinedData compare this value when working out an
     * axis's range.
     */
    private YAxis.AxisDependency axisDependency = YAxis.AxisDependency.LEFT;
    protected float yMin;
    protected float yMax;

    public DataSet(List<T> yVals, String label) {
        // The list is kept, not copied; changing it from outside leaves yMin and yMax stale until
        // calcMinMax runs again.
        this.yVals = yVals == null ? new ArrayList<T>() : yVals;
        this.label = label;
        calcMinMax();
    }

    public void calcMinMax() {
        // Starting at the extremes lets the first entry set both bounds: values 4, 9 and 2 give
        // yMin 2 and yMax 9.
        yMin = Float.MAX_VALUE;
        yMax = -Float.MAX_VALUE;
        for (T e : yVals) {
            yMin = Math.min(yMin, entryLow(e));
            yMax = Math.max(yMax, entryHigh(e));
        }
        // With no entries the extremes would remain, so both bounds become 0.
        if (yVals.isEmpty()) {
            yMin = 0f;
            yMax = 0f;
        }
    }

    protected float entryLow(T e) {
        return e.getVal();
    }

    protected float entryHigh(T e) {
        return e.getVal();
    }

    public void addEntry(T e) {
        // Appended without sorting, so e must have an x index above the last one for the search to
        // stay correct.
        yVals.add(e);
        calcMinMax();
    }

    public List<T> getYVals() {
        return yVals;
    }

    public int getEntryCount() {
        return yVals.size();
    }

    public int getValueCount() {
        return yVals.size();
    }

    /**
     * Looks up by position in the list, not by x index.
     */
    public T getEntryForIndex(int index) {
        return yVals.get(index);
    }

    /**
     * The entry at this x index, or the one nearest to it; null when the set is empty.
     */
    public T getEntryForXIndex(int xIndex) {
        int index = getEntryIndex(xIndex);
        // The -1 returned for an empty set becomes null.
        return index < 0 ? null : yVals.get(index);
    }

    public T getLastEntry() {
        return yVals.isEmpty() ? null : yVals.get(yVals.size() - 1);
    }

    /** The position of this entry in the set, -1 when it is not in it (or null). */
    public int getEntryIndex(Entry e) {
        // Entry, BarEntry and CandleEntry do not override equals, so this matches only the same
        // object.
        return yVals.indexOf(e);
    }

    /**
     * The entry at exactly this x index, or null.
     */
    public T getEntryForXIndexWithNull(int xIndex) {
        // The nearest entry is taken first, then dropped unless its x index matches exactly.
        T e = getEntryForXIndex(xIndex);
        return e != null && e.getXIndex() == xIndex ? e : null;
    }

    /**
     * Binary search on the x index: the position of the entry at xIndex or of the nearest one.
     */
    public int getEntryIndex(int xIndex) {
        // Keeps the visited entry nearest to xIndex while halving. With entries at 0, 2, 4, 6 and
        // xIndex 5, it visits 2, then 4 (closer), then 6 (equally near, so 4 is kept), and returns
        // position 2. An empty list gives -1.
        int low = 0;
        int high = yVals.size() - 1;
        int closest = -1;
        while (low <= high) {
            int m = (low + high) / 2;
            int x = yVals.get(m).getXIndex();
            if (x == xIndex) {
                return m;
            }
            // Strict < keeps the first visited of two equally near entries.
            if (closest < 0 || Math.abs(x - xIndex) < Math.abs(yVals.get(closest).getXIndex() - xIndex)) {
                closest = m;
            }
            if (xIndex > x) {
                low = m + 1;
            } else {
                high = m - 1;
            }
        }
        return closest;
    }

    public float getYMin() {
        return yMin;
    }

    public float getYMax() {
        return yMax;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public int getColor() {
        return color;
    }

    /** One colour for the whole set, whatever the entry. */
    public int getColor(int index) {
        return color;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public Typeface getValueTypeface() {
        return valueTypeface;
    }

    public void setValueTypeface(Typeface valueTypeface) {
        this.valueTypeface = valueTypeface;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    /**
     * Stored as given, although the default was passed through Utils.convertDpToPixel.
     */
    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public int getHighLightColor() {
        return highLightColor;
    }

    public void setHighLightColor(int highLightColor) {
        this.highLightColor = highLightColor;
    }

    public boolean isHighlightEnabled() {
        return highlightEnabled;
    }

    public void setHighlightEnabled(boolean highlightEnabled) {
        this.highlightEnabled = highlightEnabled;
    }

    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    public ValueFormatter getValueFormatter() {
        // Made on first use with two decimals, so this getter never returns null.
        if (valueFormatter == null) {
            valueFormatter = new DefaultValueFormatter(2);
        }
        return valueFormatter;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public YAxis.AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }
}
