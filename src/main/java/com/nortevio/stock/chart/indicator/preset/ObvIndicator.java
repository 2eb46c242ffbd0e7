/*
 * Style preset for "OBV": one line labeled OBV with one color and an empty periods array.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class ObvIndicator extends IndicatorBase {
    private static final int[] obvColors = new int[]{Color.parseColor("#ff8080")};
    private static final String[] obvLabels = new String[]{"OBV"};

    public ObvIndicator() {
        super("OBV", new int[]{}, obvColors, obvLabels);
    }
}
