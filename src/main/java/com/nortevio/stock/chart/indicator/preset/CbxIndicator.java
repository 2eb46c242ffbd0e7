/*
 * Style preset for "CBX" with four lines and no periods, reachable only through a lazily created
 * shared instance.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class CbxIndicator extends IndicatorBase {
    private static CbxIndicator instance;
    private static final int[] cbxPeriods = new int[]{};
    private static final int[] cbxColors = new int[]{Color.parseColor("#333333"), Color.parseColor("#D3427D"), Color.parseColor("#EFBF3D"), Color.parseColor("#ff00A000")};
    private static final String[] cbxLabels = new String[]{"中枢线", "天", "人", "地"};

    private CbxIndicator() {
        super("CBX", cbxPeriods, cbxColors, cbxLabels);
    }

    public static CbxIndicator getInstance() {
        // The private constructor leaves getInstance as the only way in; the first call creates
        // the instance and later calls return it.
        if (instance == null) {
            instance = new CbxIndicator();
        }
        return instance;
    }
}
