/*
 * Style preset for "MA" with 5-, 10- and 20-period lines labeled MA5, MA10 and MA20.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

import com.nortevio.stock.chart.theme.ChartTheme;

public class MaIndicator extends IndicatorBase {
    private static final int[] maPeriods = new int[]{5, 10, 20};
    private static final int[] maColors = new int[]{Color.parseColor("#D800FF"), Color.parseColor("#DCC000"), Color.parseColor("#01B4FF")};
    private static final int[] maHtzColors = new int[]{Color.parseColor("#D800FF"), Color.parseColor("#EFBD02"), Color.parseColor("#00A4DD")};
    private static final String[] maLabels = new String[]{"MA5", "MA10", "MA20"};

    public MaIndicator() {
        // The color set is chosen once from ChartTheme.current here, so a later theme change is
        // not reflected by this instance.
        super("MA", maPeriods, ChartTheme.current.style == ChartTheme.ThemeStyle.HTZ ? maHtzColors : maColors, maLabels);
    }
}
