/*
 * Holds an indicator's name, periods, colors and labels as given to the constructor and returns
 * them through IndicatorStyle, with optional custom periods taking over getPeriods.
 */
package com.nortevio.stock.chart.indicator.preset;

import com.nortevio.stock.chart.indicator.IndicatorStyle;

public abstract class IndicatorBase implements IndicatorStyle {
    private String name;
    protected int[] colors;
    protected int[] periods;
    protected String[] labels;
    /**
     * Starts null; a non-null array replaces periods only in getPeriods.
     */
    protected int[] customPeriods;

    public IndicatorBase(String name, int[] periods, int[] colors, String[] labels) {
        this.periods = periods;
        this.name = name;
        this.colors = colors;
        this.labels = labels;
    }

    @Override
    public String getName() {
        return this.name;
    }

    /**
     * The stored arrays are returned directly, so a caller that changes one changes the static
     * array a subclass passed in.
     */
    @Override
    public int[] getColors() {
        return this.colors;
    }

    // Custom periods take precedence over the defaults when set
    @Override
    public int[] getPeriods() {
        return this.customPeriods == null ? this.periods : this.customPeriods;
    }

    @Override
    public int[] getDefaultPeriods() {
        // Always the constructor's periods, even when custom periods are set.
        return this.periods;
    }

    @Override
    public String[] getLabels() {
        return labels;
    }
}
