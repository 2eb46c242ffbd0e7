/*
 * Style preset for "AVG" with two lines and no periods, whose colors follow the current chart
 * theme.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

import com.nortevio.stock.chart.theme.ChartTheme;

/**
 * Title: AvgIndicator
 * Description:  均价线
 */

public class AvgIndicator extends IndicatorBase {
    private static final int[] defaultColors = new int[]{Color.parseColor("#333333"), Color.parseColor("#FF9E00")};
    private static final int[] htzColors = new int[]{Color.parseColor("#00A4DD"), Color.parseColor("#EFBD02")};
    private static final int[] darkColors = new int[]{Color.parseColor("#475280"), Color.parseColor("#FF9E00")};
    public static final String[] avgLabels = new String[]{"价格", "均价"};

    public AvgIndicator() {
        super("AVG", new int[]{}, defaultColors, avgLabels);
    }

    /**
     * Chosen from ChartTheme.current at each call, so a theme switch shows up without a new
     * instance; the inherited colors field is not read here.
     */
    @Override
    public int[] getColors() {
        if (ChartTheme.current.style == ChartTheme.ThemeStyle.DARK) {
            return darkColors;
        } else if (ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ) {
            return htzColors;
        }
        return defaultColors;
    }

}
