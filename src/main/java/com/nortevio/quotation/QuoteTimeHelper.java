/*
 * Converts a cached snapshot's trading day, held in seconds, into date values and checks whether
 * it falls on the current day.
 */
package com.nortevio.quotation;

import android.text.format.DateUtils;

import org.joda.time.DateTime;

public class QuoteTimeHelper {
    /**
     * Returns null when no statistics snapshot is cached for the pair.
     */
    public static DateTime getLastUpdateTime(String marketName, String contractId) {
        QuoteSnapshot snapshot = SnapshotCache.getStatistics(marketName, contractId);
        if (snapshot == null) {
            return null;
        }
        long tradingDay = snapshot.getTradingDay();
        return toDateTime(tradingDay);
    }

    public static DateTime toDateTime(long tradingDay) {
        return new DateTime(tradingDay * 1000);
    }

    public static boolean isUpdatedToday(String marketName, String contractId) {
        QuoteSnapshot snapshot = SnapshotCache.getStatistics(marketName, contractId);
        if (snapshot == null) {
            return false;
        }

        long tradingDay = snapshot.getTradingDay();
        boolean updatedToday = isToday(tradingDay * 1000);

        return updatedToday;
    }

    /**
     * 时间加 3 小时后判断是否为今天
     */
    public static boolean isToday(long timeInMillis) {
        // With the three-hour shift, 21:00 yesterday becomes 00:00 today and counts as today,
        // while 22:00 today becomes 01:00 tomorrow and does not. DateUtils.isToday uses the
        // device's default time zone.
        long targetMillis = timeInMillis + 10800000;
        return DateUtils.isToday(targetMillis);
    }

    public static long getMaxTimestamp() {
        return Long.MAX_VALUE;
    }

}
