/*
 * Plain holder of per-security figures keyed by market and code, with no logic beyond
 * getMarketCode. Every numeric field is a double that stays 0 until assigned, and status is a raw
 * int.
 */
package com.nortevio.ngt.quotation.data;

public class QuotationInfo {
    public String market;

    public String code;

    public String letter;
    public String type;
    public int status;
    public String moneyUnit;

    //总市值
    public double totalMoney;

    //流通市值
    public double flowMoney;

    //外盘金额
    public double out;

    //内盘金额
    public double in;

    //每股收益
    public double nearProfit;

    //上证流通
    public double flowAMoney;

    //深证流通
    public double flowBMoney;

    //卖一价
    public double firstSellMoney;

    //近期每股净资产
    public double perShareMoney;

    public double perDayVolume;

    public double yearTotalProfit;

    //最近四个季度净利润总和(亿)
    public double q4ProfitSum;

    //最近年度净利润(亿)
    public double nearYearProfit;

    //最近季度净利润(亿)
    public double nearQuarterProfit;

    //最近季度净利润增长(%)
    public double nearShareProfitPercent;

    //今年预测年度净利润
    public double todayYearProfit;

    //近期每股收益
    public double nearIncome;

    /**
     * Uses the same market-plus-code concatenation as Quotation, so equal strings give equal keys
     * across both classes.
     */
    public String getMarketCode() {
        return market + code;
    }
}
