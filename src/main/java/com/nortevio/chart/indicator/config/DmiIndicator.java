/*
 * Settings singleton registered in IndicatorFactory under DMI: defaults 14 and 6, four colors, and
 * the labels PDI, MDI, ADX and ADXR.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class DmiIndicator extends BaseIndicator {
    private static final int[] defaultParams5 = {
            14, 6
    };

    private static final int[] defaultColors = {
            Color.parseColor("#B4B4C0"),
            Color.parseColor("#C3D682"),
            Color.parseColor("#C173D2"),
            Color.parseColor("#9AD084"),
    };

    private static final String[] defaultLabels = {"PDI", "MDI", "ADX", "ADXR"};

    private static DmiIndicator instance;

    private DmiIndicator() {
        super("AVG", defaultParams5, defaultColors, defaultLabels);
    }

    /**
     * Built once on the first call and shared. It has four labels and colors but only two
     * parameters, so those arrays do not pair up one-to-one.
     */
    public static DmiIndicator getInstance() {
        if (instance == null) {
            instance = new DmiIndicator();
        }
        return instance;
    }
}
