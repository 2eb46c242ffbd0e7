/*
 * A bar value at an x index with an optional colour of its own. setColor raises useColor and
 * nothing lowers it, so a colour of 0 still counts once set.
 */
package com.selbelor.charting.data;

/**
 * One bar; a colour set on it wins over the colour of its data set.
 */
public class BarEntry extends Entry {
    private int color;
    private boolean useColor;

    public BarEntry(float val, int xIndex) {
        super(val, xIndex);
    }

    public void setColor(int color) {
        this.color = color;
        this.useColor = true;
    }

    public int getColor() {
        return color;
    }

    public boolean isUseColor() {
        return useColor;
    }
}
