/*
 * Settings singleton for VOLUME: one color, one label and no default parameters.
 */
package com.nortevio.chart.indicator.config;

import android.graphics.Color;

public class VolumeIndicator extends BaseIndicator {
    /**
     * Empty, so getParams returns a zero-length array until setParams supplies one.
     */
    private static final int[] defaultParams12 = {
    };

    private static final int[] defaultColors = {
            Color.parseColor("#21879F"),
    };

    private static final String[] defaultLabels = {"VOL"};

    private static VolumeIndicator instance;

    private VolumeIndicator() {
        super("VOLUME", defaultParams12, defaultColors, defaultLabels);
    }

    /**
     * Created on the first call and shared by every later caller.
     */
    public static VolumeIndicator getInstance() {
        if (instance == null) {
            instance = new VolumeIndicator();
        }
        return instance;
    }
}
