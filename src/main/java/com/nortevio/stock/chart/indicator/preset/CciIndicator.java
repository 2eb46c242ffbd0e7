/*
 * Style preset for "CCI": a single line labeled CCI with a single default period of 14 and one
 * color.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class CciIndicator extends IndicatorBase {

    private static final int[] cciPeriods = new int[]{14};
    private static final int[] cciColors = new int[]{Color.parseColor("#2ee6e6")};
    private static final String[] cciLabels = new String[]{"CCI"};

    public CciIndicator() {
        super("CCI", cciPeriods, cciColors, cciLabels);
    }
}
