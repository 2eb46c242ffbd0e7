package com.soltetec.newstar.base.support.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date texts built from server time values.
 */
public class DateFormatUtils {

    /**
     * A time in milliseconds given as a string, as a date ("2020-05-06"); a value that is not a
     * number gives an empty text.
     */
    public static String formatMillisStringAlt(String millis) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(Long.parseLong(millis.trim())));
        } catch (RuntimeException e) {
            return "";
        }
    }
}
