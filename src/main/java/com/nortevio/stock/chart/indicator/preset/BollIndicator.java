/*
 * Style preset for "BOLL" with three lines, MID, UPPER and LOWER, colored in that order.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class BollIndicator extends IndicatorBase {
    /**
     * Two period values serve three lines, so periods are not one per label here.
     */
    private static final int[] bollPeriods = new int[]{26, 2};
    private static final int[] bollColors = new int[]{Color.parseColor("#f5c749"), Color.parseColor("#ff8080"), Color.parseColor("#80b5ff")};
    private static final String[] bollLabels = new String[]{"MID", "UPPER", "LOWER"};

    public BollIndicator() {
        super("BOLL", bollPeriods, bollColors, bollLabels);
    }
}
