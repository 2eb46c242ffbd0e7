/*
 * Style preset for "KDJ" with lines K, D and J and default periods 9, 3 and 3.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class KdjIndicator extends IndicatorBase {
    private static final int[] kdjPeriods = new int[]{9, 3, 3};
    /**
     * Colors are listed in the same K, D, J order as the labels.
     */
    private static final int[] kdjColors = new int[]{Color.parseColor("#80b5ff"), Color.parseColor("#ff8080"), Color.parseColor("#2ee6e6")};
    private static final String[] kdjLabels = new String[]{"K", "D", "J"};

    public KdjIndicator() {
        super("KDJ", kdjPeriods, kdjColors, kdjLabels);
    }
}
