/*
 * Chart periods, each with a value string, the minutes between adjacent bars, a display name and a
 * moving-average label. fromValue finds a constant by exact, case-sensitive match and returns null
 * when none matches; e.g. "1m" gives k1m and "1M" gives k1M. isKlineType treats every constant
 * except avg and avg5d as a K-line type. A month is counted as a fixed 30 days, i.e. 43200
 * minutes.
 */
package com.nortevio.stock.chart.model;

public enum LineType {
    avg("AVG", 1, "分时", ""),
    avg5d("AVG5", 1, "5日", ""),
    k1m("1m", 1, "1分", "1分"),
    k5m("5m", 5, "5分", "5分"),
    k15m("15m", 15, "15分", "15分"),
    k30m("30m", 30, "30分", "30分"),
    k60m("60m", 60, "60分", "60分"),
    k1d("1d", 1440, "日K", "日线"),
    k1w("1w", 1440 * 7, "周K", "周线"),
    k1M("1M", 1440 * 30, "月K", "月线");

    /**
     * Leaves maName null; every constant here uses the four-argument form.
     */
    LineType(String value, int minutesOfAdjacentData, String name) {
        this.value = value;
        this.minutesOfAdjacentData = minutesOfAdjacentData;
        this.name = name;
    }

    LineType(String value, int minutesOfAdjacentData, String name, String maName) {
        this(value, minutesOfAdjacentData, name);
        this.maName = maName;
    }

    public String getShowText() {
        return this.name;
    }

    public static LineType fromValue(final String value) {
        for (LineType lineType : values()) {
            if (lineType.value.equals(value)) {
                return lineType;
            }
        }
        return null;
    }

    public static boolean isKlineType(LineType lineType){
        return (lineType != avg && lineType != avg5d);
    }

    public String value;

    /**
     * K线图相邻两个柱形图的数据间隔时间（单位：分钟）
     */
    public int minutesOfAdjacentData;
    public String name;


    public String maName;

    public String getMaName() {
        return maName;
    }

}
