/*
 * Style preset for "RSI" with two lines, RSI1 and RSI2, and default periods 12 and 6.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class RsiIndicator extends IndicatorBase {
    private static final int[] rsiColors = new int[]{Color.parseColor("#f5c749"), Color.parseColor("#80b5ff")};
    /**
     * Two periods match the two labels and two colors in count.
     */
    private static final int[] rsiPeriods = new int[]{12, 6};
    private static final String[] rsiLabels = new String[]{"RSI1", "RSI2"};


    public RsiIndicator() {
        super("RSI", rsiPeriods, rsiColors, rsiLabels);
    }
}
