/*
 * Keeps the x axis labels and their layout: the data's x values, the widest label's size, how many
 * labels are left out between two drawn ones, and where the axis sits, which is the top by
 * default.
 */
package com.selbelor.charting.components;

import java.util.ArrayList;
import java.util.List;

/**
 * The x axis: one label per x index (the chart data's x values), drawn every labelsToSkip + 1
 * indices at the chosen position.
 */
public class XAxis extends AxisBase {

    public enum XAxisPosition {
        TOP, BOTTOM, BOTH_SIDED, TOP_INSIDE, BOTTOM_INSIDE
    }

    /** the x values of the data, set when the chart's data changes */
    public List<String> values = new ArrayList<>();

    /** size of the widest label in pixels, worked out by the axis renderer */
    public int labelWidth = 1;
    public int labelHeight = 1;

    private int labelsToSkip = 0;
    private XAxisPosition position = XAxisPosition.TOP;

    public XAxisPosition getPosition() {
        return position;
    }

    public void setPosition(XAxisPosition pos) {
        position = pos;
    }

    /** labels left out between two drawn ones (0: every label) */
    public void setLabelsToSkip(int count) {
        // A negative count is taken as 0, so every label is drawn.
        labelsToSkip = Math.max(0, count);
    }

    public int getLabelsToSkip() {
        return labelsToSkip;
    }

    /**
     * Returns the list itself, not a copy, so changes to it change the axis.
     */
    public List<String> getValues() {
        return values;
    }
}
