/*
 * Lists the chart periods, each with a short code, a length in minutes and a display label, and
 * maps each one to the server's period name.
 */
package com.nortevio.chart.model;

import com.google.common.collect.ImmutableMap;

public enum PeriodType {
    avg("AVG", 1, "分时"),

    k1m("1m", 1, "1分"),
    k5m("5m", 5, "5分"),
    k15m("15m", 15, "15分"),
    k30m("30m", 30, "30分"),
    k60m("60m", 60, "60分"),
    k120m("120m", 120, "120分"),
    k180m("180m", 180, "180分"),
    k240m("240m", 240, "240分"),

    /**
     * The day, week and month lengths are 1440, 7×1440 = 10080 and 30×1440 = 43200 minutes.
     */
    k1d("1d", 1440, "日K"),
    k1w("1w", 10080, "周K"),
    k1M("1M", 43200, "月K");

    public String code;
    public int minutes;
    public String displayName;

    PeriodType(String code, int minutes, String displayName) {
        this.code = code;
        this.minutes = minutes;
        this.displayName = displayName;
    }

    /**
     * This map has no entry for k1m, so getServerPeriod returns null for it; avg is sent as
     * "min1".
     */
    private static final ImmutableMap<PeriodType, String> serverPeriods =
            new ImmutableMap.Builder<PeriodType, String>()
                    .put(PeriodType.avg, "min1")
                    .put(PeriodType.k5m, "min5")
                    .put(PeriodType.k15m, "min15")
                    .put(PeriodType.k30m, "min30")
                    .put(PeriodType.k60m, "min60")
                    .put(PeriodType.k120m, "min120")
                    .put(PeriodType.k180m, "min180")
                    .put(PeriodType.k240m, "min240")
                    .put(PeriodType.k1d, "day")
                    .put(PeriodType.k1w, "week")
                    .put(PeriodType.k1M, "month")
                    .build();

    public static PeriodType fromCode(String code) {
        // The match is linear and case-sensitive, which is what tells "1m" from "1M"; an unknown
        // or null code gives null.
        for (PeriodType periodType : PeriodType.values()) {
            if (periodType.code.equals(code)) {
                return periodType;
            }
        }
        return null;
    }

    public static boolean isIntraday(PeriodType periodType) {
        // Returns true for every constant other than avg.
        return periodType != avg;
    }

    public static String getServerPeriod(PeriodType periodType) {
        return serverPeriods.get(periodType);
    }
}
