package com.lorneza.data.index.tjTrend;

/**
 * Public-field snapshot for one market and symbol. It holds four TJTrendLineBean start/end pairs,
 * nullable Double values, a feed timestamp, a trading day and a period string.
 */
public class TJTrendBean {

    public String market;
    public String symbol;
    public TJTrendLineBean barGreen;
    public TJTrendLineBean barRed;
    public TJTrendLineBean barPurple;
    public TJTrendLineBean barYellow;
    public Double lineGreen;
    public Double lineRed;
    public Double barDe;
    public Double barUe;
    public Double dotLineGreen;
    public Double dotLineRed;
    public long feedTimestamp;
    public long tradingDay;
    public String period;
}
