/*
 * Settings singleton for WR: defaults 10 and 6, two colors, and the labels W and R.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class WrIndicator extends BaseIndicator {
    private static final int[] defaultParams10 = {
            10, 6
    };

    private static final int[] defaultColors = {
            Color.parseColor("#B4B4C0"),
            Color.parseColor("#9AAD58"),
    };

    private static final String[] defaultLabels = {"W", "R"};

    private static WrIndicator instance;

    private WrIndicator() {
        super("WR", defaultParams10, defaultColors, defaultLabels);
    }

    /**
     * Created lazily and reused, so every holder sees the same params and colors.
     */
    public static WrIndicator getInstance() {
        if (instance == null) {
            instance = new WrIndicator();
        }
        return instance;
    }
}
