/*
 * Inclusive Joda DateTime comparisons: isNotAfter is true when dt1 equals or precedes dt2, and
 * isNotBefore is true when dt1 equals or follows dt2.
 */
package com.nortevio.chart.util;

import org.joda.time.DateTime;

public class DateTimeUtils {

    public static boolean isNotAfter(DateTime dt1, DateTime dt2) {
        return !dt1.isAfter(dt2);
    }

    public static boolean isNotBefore(DateTime dt1, DateTime dt2) {
        return !dt1.isBefore(dt2);
    }
}
