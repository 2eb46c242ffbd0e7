/*
 * Settings singleton for MA: three defaults (5, 10 and 20), three colors, and the labels MA1, MA2
 * and MA3.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class MaIndicator extends BaseIndicator {
    private static final int[] defaultParams8 = {
            5, 10, 20
    };

    private static final int[] defaultColors = {
            Color.parseColor("#42A3BA"),
            Color.parseColor("#C367B1"),
            Color.parseColor("#C7A050")
    };

    private static final String[] defaultLabels = {"MA1", "MA2", "MA3"};

    private static MaIndicator instance;

    private MaIndicator() {
        super("MA", defaultParams8, defaultColors, defaultLabels);
    }

    /**
     * Created lazily and shared. IndicatorFactory registers it under MA, apart from the indicator2
     * MaIndicator it creates for calculation.
     */
    public static MaIndicator getInstance() {
        if (instance == null) {
            instance = new MaIndicator();
        }
        return instance;
    }
}
