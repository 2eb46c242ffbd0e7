/*
 * Settings singleton for AVG: no parameters, two colors and two labels.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class AverageIndicator extends BaseIndicator {
    private static final int[] colors2 = new int[] {
            Color.parseColor("#007AFF"), // 价格
            Color.parseColor("#A78460") // 均价
    };

    private static final String[] labels2 = new String[]{
            "价格", "均价"
    };

    private boolean overlay = false;

    private static AverageIndicator instance;

    private AverageIndicator() {
        // Passes an empty parameter array, so getParams yields a zero-length array until setParams
        // is called.
        super("AVG", new int[]{}, colors2, labels2);
    }

    public boolean isOverlay() {
        return overlay;
    }

    /**
     * Created on the first call and reused afterwards. IndicatorFactory registers this instance
     * under AVG.
     */
    public static AverageIndicator getInstance() {
        if (instance == null) {
            instance = new AverageIndicator();
        }
        return instance;
    }
}
