/*
 * Parses yyyy-MM-dd, yyyy-MM-dd HH:mm:ss and yyyyMMdd strings as times in the Asia/Shanghai zone,
 * building a new Joda formatter for each call, and compares two times to the minute. fromMillis
 * and isSameMinute work in the device default zone, not the market zone.
 */
package com.nortevio.stock.chart.util;

import java.text.SimpleDateFormat;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateUtil {
    /**
     * Shared by every isSameMinute call, and it formats in the device default zone.
     */
    private static SimpleDateFormat minuteFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public static DateTime parseDate(String date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd");
        // withZone returns a new formatter, so the result is kept for parsing in the
        // market zone.
        formatter = formatter.withZone(DateTimeZone.forTimeZone(
                java.util.TimeZone.getTimeZone("Asia/Shanghai")));
        // Joda throws IllegalArgumentException when the text does not match the pattern.
        return DateTime.parse(date, formatter);
    }

    public static DateTime parseDateTime(String date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss");
        formatter = formatter.withZone(DateTimeZone.forTimeZone(
                java.util.TimeZone.getTimeZone("Asia/Shanghai")));
        return DateTime.parse(date, formatter);
    }

    public static DateTime parseCompactDate(String date) {
        DateTimeFormatter formatter = DateTimeFormat.forPattern("yyyyMMdd");
        formatter = formatter.withZone(DateTimeZone.forTimeZone(
                java.util.TimeZone.getTimeZone("Asia/Shanghai")));
        return DateTime.parse(date, formatter);
    }

    public static DateTime fromMillis(long millis) {
        // Uses the device default zone, unlike the parse methods.
        return new DateTime(millis);
    }

    /**
     * Seconds are ignored. For example, 10:00:00 and 10:00:59 match, but 10:00:59 and 10:01:00 do
     * not. A null argument gives false.
     */
    public static boolean isSameMinute(DateTime time1, DateTime time2) {
        if (time1 == null || time2 == null) {
            return false;
        }
        String timeString1 = minuteFormat.format(time1.getMillis());
        String timeString2 = minuteFormat.format(time2.getMillis());

        return timeString1.equals(timeString2);
    }
}
