/*
 * Describes one y axis: the side its data sets are drawn against, the range and label values its
 * renderer fills in, and the settings that shape that range, such as label count, starting at
 * zero, space above and below, and limit values. Labels go through getFormattedLabel, which reads
 * entries and hands each value to the formatter. When no formatter is set, a two-decimal one is
 * made on first use.
 */
package com.selbelor.charting.components;

import com.selbelor.charting.formatter.YAxisValueFormatter;

/**
 * A y axis: the side it stands on, its range and label values (worked out by its renderer from
 * the data's minimum and maximum) and the formatter of its labels (two decimals unless set).
 */
public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART, INSIDE_CHART
    }

    /**
     * Final: the side is chosen once, in the constructor.
     */
    private final AxisDependency axisDependency;
    private YAxisValueFormatter valueFormatter;

    /** the label values, entryCount of them */
    public float[] entries = new float[]{};
    public int entryCount;

    public float axisMaximum = 0f;
    public float axisMinimum = 0f;
    public float axisRange = 0f;

    private int labelCount = 6;
    private boolean startAtZero = true;
    private boolean drawTopYLabelEntry = true;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    /** room above the highest and below the lowest value, in percent of the range */
    private float spacePercentTop = 10f;
    private float spacePercentBottom = 10f;

    /** values the axis always reaches and draws a grid line at (as the KDJ chart's 20 and 80) */
    private float[] limitValues = new float[]{};

    public YAxis(AxisDependency axisDependency) {
        this.axisDependency = axisDependency;
    }

    public AxisDependency getAxisDependency() {
        return axisDependency;
    }

    public void setValueFormatter(YAxisValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        if (valueFormatter == null) {
            // Locale.US keeps the decimal point a dot on every device; 3.14159 becomes "3.14".
            valueFormatter = (value, yAxis) -> String.format(java.util.Locale.US, "%.2f", value);
        }
        return valueFormatter;
    }

    public String getFormattedLabel(int index) {
        // The bounds come from the entries array, not from entryCount; any index outside it gives
        // an empty label rather than an exception.
        if (index < 0 || index >= entries.length) return "";
        return getValueFormatter().getFormattedValue(entries[index], this);
    }

    public void setLabelCount(int count) {
        // Kept between 2 and 25: 1 becomes 2 and 30 becomes 25.
        labelCount = Math.max(2, Math.min(25, count));
    }

    public int getLabelCount() {
        return labelCount;
    }

    public void setStartAtZero(boolean enabled) {
        startAtZero = enabled;
    }

    public boolean isStartAtZeroEnabled() {
        return startAtZero;
    }

    public void setDrawTopYLabelEntry(boolean enabled) {
        drawTopYLabelEntry = enabled;
    }

    public boolean isDrawTopYLabelEntryEnabled() {
        return drawTopYLabelEntry;
    }

    public void setPosition(YAxisLabelPosition pos) {
        position = pos;
    }

    public YAxisLabelPosition getLabelPosition() {
        return position;
    }

    public void setSpaceTop(float percent) {
        spacePercentTop = percent;
    }

    public float getSpaceTop() {
        return spacePercentTop;
    }

    public void setSpaceBottom(float percent) {
        spacePercentBottom = percent;
    }

    public float getSpaceBottom() {
        return spacePercentBottom;
    }

    public void setLimitValues(float low, float high) {
        // Stored as low, then high; the two values are neither sorted nor checked.
        limitValues = new float[]{low, high};
    }

    public void removeLimitValues() {
        limitValues = new float[]{};
    }

    /**
     * Returns the array itself; after removeLimitValues it is empty, never null.
     */
    public float[] getLimitValues() {
        return limitValues;
    }
}
