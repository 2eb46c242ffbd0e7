/*
 * Style preset named "VOLUME": one line labeled VOL with one color and an empty periods array.
 */
package com.nortevio.stock.chart.indicator.preset;

import android.graphics.Color;

public class VolumeIndicator extends IndicatorBase {
    private static final int[] volumeColors = new int[]{Color.parseColor("#80b5ff")};
    private static final String[] volumeLabels = new String[]{"VOL"};


    public VolumeIndicator() {
        super("VOLUME", new int[]{}, volumeColors, volumeLabels);
    }
}
