/*
 * Style preset for "AMBITION" with two labeled lines and periods 0 and 1.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class AmbitionIndicator extends IndicatorBase {

    /**
     * The BASE color has zero alpha in #AARRGGBB form.
     */
    public static final int[] ambitionColors = {Color.parseColor("#FFE63535"),  Color.parseColor("#00000000")};
    private static final String[] ambitionLabels = {"AMBITION", "BASE"};

    public AmbitionIndicator() {
        super("AMBITION", new int[]{0, 1}, ambitionColors, ambitionLabels);
    }

}
