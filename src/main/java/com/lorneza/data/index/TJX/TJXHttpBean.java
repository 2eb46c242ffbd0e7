/*
 * Public-field record holding three long timestamps, a stock code and boxed Integer/Double values.
 * The boxed fields stay null when absent, while the longs default to 0.
 */
package com.lorneza.data.index.TJX;

public class TJXHttpBean {
    public long tradedate;
    public long tradetime;
    public long updatetime;
    public String stockcode;
    public Integer state;
    public Integer support_pressure;
    public Integer change_point;
    public Double trend_value;
    public Integer break_point;
    public Double up_value;
    public Double down_value;
    public Double stickline_red;
    public Double stickline_green;
    public Double close;
    public Integer period;
}
