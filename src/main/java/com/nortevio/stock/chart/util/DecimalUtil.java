package com.nortevio.stock.chart.util;

import java.math.BigDecimal;

public class DecimalUtil {

    /**
     * Uses the exact binary value of the double, so 2.675 rounds to "2.67" at scale 2, not "2.68".
     */
    public static String formatScale(double value, int scale) {
        BigDecimal bigDecimal = new BigDecimal(value);
        BigDecimal result = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

    public static double roundToDouble(double value, int scale) {
        return new BigDecimal(value).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Going through String.valueOf keeps the short decimal form, so subtract4(0.3, 0.1) gives 0.2
     * rather than 0.19999999999999998.
     */
    public static double subtract4(double v1, double v2) {
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(v1));
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(v2));
        return bigDecimal1.subtract(bigDecimal2).doubleValue();
    }
}
