/*
 * Settings singleton for CCI: one parameter defaulting to 14, one color and one label.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class CciIndicator extends BaseIndicator {
    private static final int[] defaultParams4 = {
            14
    };

    private static final int[] defaultColors = {
            Color.parseColor("#3BB098")
    };

    private static final String[] defaultLabels = {"CCI"};

    private static CciIndicator instance;

    private CciIndicator() {
        super("CCI", defaultParams4, defaultColors, defaultLabels);
    }

    /**
     * Created lazily on the first call and returned unchanged afterwards, so all users share its
     * params and colors.
     */
    public static CciIndicator getInstance() {
        if (instance == null) {
            instance = new CciIndicator();
        }
        return instance;
    }
}
