/*
 * Shared storage for indicator settings: a name, default and current parameters, colors and
 * labels. They are set at construction and read through IndicatorConfig.
 */
package com.nortevio.chart.indicator.config;

import com.nortevio.chart.indicator.IndicatorConfig;

public abstract class BaseIndicator implements IndicatorConfig {
    private String name;
    protected int[] defaultParams;
    protected int[] params;
    protected int[] colors;
    protected String[] labels;

    /**
     * The arrays are kept by reference as given, so later changes to a caller's array show through
     * the getters.
     */
    public BaseIndicator(String name, int[] defaultParams, int[] colors, String[] labels) {
        this.defaultParams = defaultParams;
        this.name = name;
        this.colors = colors;
        this.labels = labels;
    }

    @Override
    public void setParams(int[] params) {
        this.params = params;
    }

    @Override
    public void setColors(int[] colors) {
        this.colors = colors;
    }

    @Override
    public int[] getColors() {
        return this.colors;
    }

    @Override
    public int[] getParams() {
        // Falls back to the defaults while no params have been set. Calling setParams(null)
        // restores the defaults.
        return params == null ? defaultParams : params;
    }

    @Override
    public int[] getDefaultParams() {
        return defaultParams;
    }

    @Override
    public String[] getLabels() {
        return this.labels;
    }

}
