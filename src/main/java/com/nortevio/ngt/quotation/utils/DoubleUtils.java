/*
 * Number helpers for quotation display: half-up formatting, subtraction through decimal strings,
 * and comparison within 0.000001.
 */
package com.nortevio.ngt.quotation.utils;

import java.math.BigDecimal;

class DoubleUtils {

    public static String formatDecimal(double d, int decimal) {
        if (Double.isNaN(d)) {
            d = 0f;
        }
        // Takes the exact binary value, so 2.675 (stored just below) rounds to 2.67 at scale 2.
        BigDecimal b = new BigDecimal(d);
        b = b.setScale(decimal, BigDecimal.ROUND_HALF_UP);
        return b.toString();
    }

    public static double subtract(double d1, double d2) {
        // String.valueOf makes 0.3 minus 0.1 give 0.2, not 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(String.valueOf(d1));
        BigDecimal b2 = new BigDecimal(String.valueOf(d2));
        return b1.subtract(b2).doubleValue();

    }

    public static boolean isEqual(double d1, double d2) {
        return Math.abs(d1 - d2) <= 0.000001;
    }

    /**
     * 比较d1, d2的大小
     *
     * @return 若d1==d2则返回0;d1大于d2则返回1;d1小于d2则返回-1;
     */
    public static int compare(double d1, double d2) {
        if (isEqual(d1, d2)) {
            return 0;
        }
        return d1 > d2 ? 1 : -1;
    }
}
