/*
 * Style preset for "BIAS": one line labeled BIAS with a single default period of 6 and one color.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

/**
 * Title: BiasIndicator
 * Description:  乖离率
 */

public class BiasIndicator extends IndicatorBase {
    private static final int[] biasPeriods = new int[]{6};
    private static final int[] biasColors = new int[]{Color.parseColor("#ff8080")};
    private static final String[] biasLabels = new String[]{"BIAS"};

    public BiasIndicator() {
        super("BIAS", biasPeriods, biasColors, biasLabels);
    }
}
