package com.nortevio.stock.chart.util;

import java.math.BigDecimal;

public class DecimalUtil {

    /**
     * Goes through String.valueOf, so 2.675 rounds half up to "2.68" at scale 2.
     */
    public static String formatScale(double value, int scale) {
        BigDecimal bigDecimal = new BigDecimal(String.valueOf(value));
        BigDecimal result = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
        return result.toString();
    }

    public static double roundToDouble(double value, int scale) {
        return new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * Going through String.valueOf keeps the short decimal form, so subtract(0.3, 0.1) gives 0.2
     * rather than 0.19999999999999998.
     */
    public static double subtract(double v1, double v2) {
        BigDecimal bigDecimal1 = new BigDecimal(String.valueOf(v1));
        BigDecimal bigDecimal2 = new BigDecimal(String.valueOf(v2));
        return bigDecimal1.subtract(bigDecimal2).doubleValue();
    }
}
