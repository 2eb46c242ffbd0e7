/*
 * Settings singleton for RSI: defaults 12 and 6, two colors, and the labels RSI1 and RSI2.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class RsiIndicator extends BaseIndicator {
    private static final int[] defaultColors = {
            Color.parseColor("#21879F"),
            Color.parseColor("#DF73CA")
    };
    private static final int[] defaultParams9 = {
            12, 6
    };
    private static final String[] defaultLabels = {"RSI1", "RSI2"};

    private static RsiIndicator instance;

    private RsiIndicator() {
        super("RSI", defaultParams9, defaultColors, defaultLabels);
    }

    /**
     * Builds the instance on first use and returns the same one afterwards. IndicatorFactory
     * shares it under RSI.
     */
    public static RsiIndicator getInstance() {
        if (instance == null) {
            instance = new RsiIndicator();
        }
        return instance;
    }
}
