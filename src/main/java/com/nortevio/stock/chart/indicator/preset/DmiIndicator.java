/*
 * Style preset for "DMI" with four lines, PDI, MDI, ADX and ADXR, colored in that order.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class DmiIndicator extends IndicatorBase {

    /**
     * Two periods, 14 and 6, serve four lines.
     */
    private static final int[] dmiPeriods = new int[]{14, 6};
    private static final int[] dmiColors = new int[]{Color.parseColor("#80b5ff"), Color.parseColor("#ff8080"), Color.parseColor("#f5c749"), Color.parseColor("#2ee6e6")};
    private static final String[] dmiLabels = new String[]{"PDI", "MDI", "ADX", "ADXR"};

    public DmiIndicator() {
        // Registers under the name "DMI".
        super("DMI", dmiPeriods, dmiColors, dmiLabels);
    }

}
