/*
 * Style preset for "TJX" with two labels, two colors and no periods, exposed through a lazily
 * created shared instance.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class TjxIndicator extends IndicatorBase {
    private static TjxIndicator instance;
    private static final int[] tjxPeriods = new int[]{};
    private static final int[] tjxColors = new int[]{Color.parseColor("#FFF9A834"), Color.parseColor("#FF01B4FF")};
    private static final String[] tjxLabels = new String[]{"趋势线", "颜色配置"};

    private TjxIndicator() {
        super("TJX", tjxPeriods, tjxColors, tjxLabels);
    }

    public static TjxIndicator getInstance() {
        // The private constructor makes this the only way to obtain one; the first call creates it
        // and later calls return it.
        if (instance == null) {
            instance = new TjxIndicator();
        }
        return instance;
    }
}
