/*
 * Tells whether two floats differ by at most 0.000001 in absolute value.
 */
package com.nortevio.stock.chart.util;

public class FloatUtils {

    public static boolean almostEqual(float f1, float f2) {
        float absDiff = f1 - f2;
        absDiff = Math.abs(absDiff);
        return absDiff <= 0.000001;
    }

}
