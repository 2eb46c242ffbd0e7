/*
 * Plain holder of analyst rating counts as longs. Unset counts stay 0, and nothing checks total
 * against the other counts.
 */
package com.sina.ggt.httpprovider.data.quote;

public class ReportRatingInfo {

    public long foreYear;
    /**
     * 跑输
     */
    public long underweight;
    /**
     * 总计
     */
    public long total;
    /**
     * 买入
     */
    public long buying;
    /**
     * 卖出
     */
    public long sell;
    /**
     * 跑赢
     */
    public long overweight;
    /**
     * 中立
     */
    public long normal;
}
