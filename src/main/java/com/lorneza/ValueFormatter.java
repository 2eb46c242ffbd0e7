/*
 * Rounds doubles half-up to a given count of decimal places, as text or as a double, and shortens
 * counts into thousand, million or billion units with one decimal.
 */
package com.lorneza;

import java.math.BigDecimal;
import java.text.DecimalFormat;

class ValueFormatter {

    public static String formatFixed(double value, int decimal) {
        BigDecimal bigDecimal = new BigDecimal(value);
        // A negative decimal rounds to the left of the point, so a decimal of 2 on 1.5 gives
        // "1.50" with trailing zeros kept.
        bigDecimal = bigDecimal.setScale(decimal, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.toString();
    }

    public static double roundFixed(double value, int decimal) {
        BigDecimal bigDecimal = new BigDecimal(value);
        bigDecimal = bigDecimal.setScale(decimal, BigDecimal.ROUND_HALF_UP);
        return bigDecimal.doubleValue();
    }

    public static String formatCompact(long number) {
        String value;
        // Negative numbers always take this branch and print unabbreviated.
        if (number < 1000) {
            value = number + "";
        } else if (number < 1000000) {
            // Example: 1500 / 1000 = 1.5, formatted "1.5K".
            value = new DecimalFormat("#.0").format((double) number / 1000) + "K";
        } else if (number < 1000000000) {
            value = new DecimalFormat("#.0").format((double) number / 1000000) + "M";
        } else {
            value = new DecimalFormat("#.0").format((double) number / 1000000000) + "B";
        }
        return value;
    }
}
