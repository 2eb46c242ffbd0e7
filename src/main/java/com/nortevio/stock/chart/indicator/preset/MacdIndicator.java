/*
 * Style preset for "MACD" with DIFF, DEA and MACD lines and default periods 12, 9 and 26.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class MacdIndicator extends IndicatorBase {
    /**
     * Listed as 12, 9, 26, so code reading them by index gets 9 second, not 26.
     */
    private static final int[] macdPeriods = new int[]{12, 9, 26};
    private static final int[] macdColors = new int[]{Color.parseColor("#2ee6e6"), Color.parseColor("#d880ff"), Color.parseColor("#f5c749")};
    private static final String[] macdLabels = new String[]{"DIFF", "DEA", "MACD"};

    public MacdIndicator() {
        super("MACD", macdPeriods, macdColors, macdLabels);
    }
}
