/*
 * Settings singleton for MACD: defaults 12, 9 and 26 in that order, three colors, and the labels
 * DEA, DIF and MACD.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class MacdIndicator extends BaseIndicator {
    private static final int[] defaultParams7 = {
            12, 9, 26
    };

    private static final int[] defaultColors = {
            Color.parseColor("#DF73CA"),
            Color.parseColor("#21879F"),
            Color.parseColor("#9BDAE8"),
    };

    private static final String[] defaultLabels = {"DEA", "DIF", "MACD"};

    private static MacdIndicator instance;

    private MacdIndicator() {
        super("MACD", defaultParams7, defaultColors, defaultLabels);
    }

    /**
     * Created on the first call and reused afterwards. IndicatorFactory shares it under MACD.
     */
    public static MacdIndicator getInstance() {
        if (instance == null) {
            instance = new MacdIndicator();
        }
        return instance;
    }
}
