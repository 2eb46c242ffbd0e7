/*
 * Settings singleton for BOLL: defaults 26 and 2, three colors, and the three labels UP, MID and
 * DOWN.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class BollIndicator extends BaseIndicator {
    private static final int[] defaultParams3 = {
            26, 2
    };

    private static final int[] defaultColors = {
            Color.parseColor("#42A3BA"),
            Color.parseColor("#C367B1"),
            Color.parseColor("#C7A050")
    };

    private static final String[] defaultLabels = {
            "UP", "MID", "DOWN"
    };

    private static BollIndicator instance;

    private BollIndicator() {
        super("BOLL", defaultParams3, defaultColors, defaultLabels);
    }

    /**
     * Created on the first call and then reused. IndicatorFactory registers it under BOLL.
     */
    public static BollIndicator getInstance() {
        if (instance == null) {
            instance = new BollIndicator();
        }
        return instance;
    }
}
