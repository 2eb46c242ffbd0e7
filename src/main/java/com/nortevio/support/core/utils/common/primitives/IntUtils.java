/*
 * Narrows a long to an int by clamping instead of truncating: 3000000000L gives 2147483647, where
 * a plain cast would give a negative number.
 */
package com.nortevio.support.core.utils.common.primitives;

/**
 * int helpers.
 */
public final class IntUtils {
    private IntUtils() {
    }

    /**
     * The int nearest to value: Integer.MAX_VALUE / MIN_VALUE when it does not fit.
     */
    public static int saturatedCast(long value) {
        if (value > Integer.MAX_VALUE) {
            return Integer.MAX_VALUE;
        }
        if (value < Integer.MIN_VALUE) {
            return Integer.MIN_VALUE;
        }
        return (int) value;
    }
}
