/*
 * Style preset for "KP": one line labeled KP with one color and an empty periods array.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class KpIndicator extends IndicatorBase {
    private static final int[] kpColors = new int[]{Color.parseColor("#8180ff")};
    private static final String[] kpLabels = new String[]{"KP"};

    public KpIndicator() {
        super("KP", new int[]{}, kpColors, kpLabels);
    }
}
