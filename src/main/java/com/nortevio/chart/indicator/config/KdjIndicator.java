/*
 * Settings singleton for KDJ: defaults 9, 3 and 3, three colors, and the labels K, D and J.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class KdjIndicator extends BaseIndicator {
    private static final int[] defaultParams6 = {
            9, 3, 3
    };

    private static final int[] defaultColors = {
            Color.parseColor("#42A3BA"),
            Color.parseColor("#C367B1"),
            Color.parseColor("#C7A050")
    };

    private static final String[] defaultLabels = {"K", "D", "J"};

    private static KdjIndicator instance;

    private KdjIndicator() {
        super("KDJ", defaultParams6, defaultColors, defaultLabels);
    }

    /**
     * The first call builds the instance and later calls return it. A setParams from any caller
     * therefore persists for all callers.
     */
    public static KdjIndicator getInstance() {
        if (instance == null) {
            instance = new KdjIndicator();
        }
        return instance;
    }
}
