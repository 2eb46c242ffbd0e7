/*
 * Style preset for "WR" with two lines, WR1 and WR2, default periods 10 and 6, and one color each.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class WrIndicator extends IndicatorBase {
    private static final int[] wrPeriods = new int[]{10, 6};
    private static final int[] wrColors = new int[]{Color.parseColor("#ff8080"), Color.parseColor("#2ee6e6")};
    private static final String[] wrLabels = new String[]{"WR1", "WR2"};

    public WrIndicator() {
        super("WR", wrPeriods, wrColors, wrLabels);
    }
}
