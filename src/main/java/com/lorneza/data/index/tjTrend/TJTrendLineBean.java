package com.lorneza.data.index.tjTrend;

/**
 * Nullable start and end Doubles, used for each bar in TJTrendBean.
 */
public class TJTrendLineBean {
    public Double start;
    public Double end;
}
