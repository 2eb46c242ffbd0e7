/*
 * Passes dp conversion through to DensityUtil.dp2pxFloat and returns the unrounded float.
 */
package com.nortevio.support.core.utils;

import android.content.res.Resources;

/**
 * Dimension conversions.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float dpToPx(Resources resources, float dp) {
        return DensityUtil.dp2pxFloat(resources, dp);
    }
}
