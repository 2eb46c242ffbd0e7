/*
 * Contract for an indicator's settings: tunable parameters, their defaults, colors and labels.
 * BaseIndicator implements it.
 */
package com.nortevio.chart.indicator;

public interface IndicatorConfig {
    void setParams(int[] params);

    int[] getParams();

    void setColors(int[] colors);

    int[] getDefaultParams();

    int[] getColors();

    String[] getLabels();

}
