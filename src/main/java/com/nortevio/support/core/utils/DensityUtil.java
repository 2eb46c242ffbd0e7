/*
 * Forwards dp-to-pixel conversion to the app's own DensityUtil and adds an int variant that rounds
 * the result, so 1.5 px becomes 2.
 */
package com.nortevio.support.core.utils;

import android.content.Context;
import android.content.res.Resources;

/**
 * dp to px conversions.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static float dp2pxFloat(Resources resources, float dp) {
        return com.soltetec.newstar.support.utils.DensityUtil.dpToPxFloat(resources, dp);
    }

    /**
     * Rounded to the nearest pixel.
     */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp2pxFloat(context.getResources(), dp));
    }
}
