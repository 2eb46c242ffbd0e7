package com.nortevio.support.core.utils;

import android.content.res.Resources;
import android.util.TypedValue;

/**
 * Dimension conversions.
 */
public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float dpToPx(Resources resources, float dp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.getDisplayMetrics());
    }
}
