/*
 * Settings singleton for BIAS: one parameter defaulting to 6, one color and one label.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class BiasIndicator extends BaseIndicator {
    private static final int[] defaultParams2 = {
           6
    };

    private static final int[] defaultColors = {
            Color.parseColor("#21879F"),
    };

    private static final String[] defaultLabels = {"BIAS"};

    private static BiasIndicator instance;

    private BiasIndicator() {
        super("BIAS", defaultParams2, defaultColors, defaultLabels);
    }

    /**
     * Built lazily on the first call. Later calls return the same object, which IndicatorFactory
     * shares.
     */
    public static BiasIndicator getInstance() {
        if (instance == null) {
            instance = new BiasIndicator();
        }
        return instance;
    }
}
