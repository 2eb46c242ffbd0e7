/*
 * Describes how an indicator is shown: its periods, default periods, line colors and labels.
 */
package com.nortevio.stock.chart.indicator;

public interface IndicatorStyle extends NamedIndicator {
    /**
     * 指标所有周期参数
     */
    int[] getPeriods();

    int[] getDefaultPeriods();

    int[] getColors();

    String[] getLabels();
}
