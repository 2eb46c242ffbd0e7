package com.nortevio.chart.util;

import java.math.BigDecimal;

public class ChartMath {

    /**
     * Goes through String.valueOf, so a value written with a trailing 5 rounds half up.
     */
    public static String format(double value, int scale) {
        BigDecimal decimal = new BigDecimal(String.valueOf(value)).setScale(scale, BigDecimal.ROUND_HALF_UP);
        return decimal.toString();
    }

    /***
     * 两个Double数相减
     */
    public static double subtract(double v1, double v2) {
        // Going through String.valueOf uses the shortest decimal form, so 0.3 - 0.1 gives 0.2 and
        // not 0.19999999999999998.
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.subtract(b2).doubleValue();
    }

    /***
     * 两个Double数相除
     */
    public static double divide(double v1, double v2, int accuracy) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        // Rounds half up to the given number of decimal places; a zero v2 throws
        // ArithmeticException.
        return b1.divide(b2, accuracy, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /***
     * 两个Double数相乘
     */
    public static double multiply(double v1, double v2) {
        BigDecimal b1 = new BigDecimal(String.valueOf(v1));
        BigDecimal b2 = new BigDecimal(String.valueOf(v2));
        return b1.multiply(b2).doubleValue();
    }

    /***
     * 多个Double数相加
     */
    public static double sum(double... values) {
        // A null or empty argument list returns 0.
        if (values == null || values.length == 0) {
            return 0;
        }
        BigDecimal total = new BigDecimal(0);
        for (double value : values) {
            // Each value is added through its decimal string, for the same reason as in subtract.
            total = total.add(new BigDecimal(String.valueOf(value)));
        }

        return total.doubleValue();
    }
}
