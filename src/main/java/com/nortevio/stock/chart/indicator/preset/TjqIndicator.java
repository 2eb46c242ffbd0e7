/*
 * Style preset for "TJQ" with six labels, six colors and no periods, exposed through a lazily
 * created shared instance.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class TjqIndicator extends IndicatorBase {
    private static TjqIndicator instance;
    private static final int[] tjqPeriods = new int[]{};
    /**
     * Each color appears twice in a row, so labels at positions 0 and 1, 2 and 3, and 4 and 5
     * share a color.
     */
    private static final int[] tjqColors = new int[]{
            Color.parseColor("#808080"),Color.parseColor("#808080"),
            Color.parseColor("#D800FF"), Color.parseColor("#D800FF"),
            Color.parseColor("#01B4FF"), Color.parseColor("#01B4FF")};
    private static final String[] tjqLabels = new String[]{"波高", "波低", "趋势线", "超涨高价", "超跌低价", "颜色配置"};

    private TjqIndicator() {
        super("TJQ", tjqPeriods, tjqColors, tjqLabels);
    }

    public static TjqIndicator getInstance() {
        // The private constructor makes this the only way to obtain one; the first call creates it
        // and later calls return it.
        if (instance == null) {
            instance = new TjqIndicator();
        }
        return instance;
    }
}
