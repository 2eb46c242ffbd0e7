/*
 * Converts dp to pixels using the display density; the added 0.5 makes a later int cast round to
 * the nearest pixel.
 */
package com.nortevio.stock.chart.util;

import android.content.res.Resources;

public class DensityUtil {

    public static float dpToPx(Resources resources, float dp) {
        final float scale = resources.getDisplayMetrics().density;
        return dp * scale + 0.5f;
    }

}
