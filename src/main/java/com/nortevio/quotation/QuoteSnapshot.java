/*
 * Mutable holder for one contract's daily statistics. ContractMessageCenter fills it field by
 * field from a Statistics message and stores it in SnapshotCache. PriceChangeHelper and
 * QuoteTimeHelper read it back for the reference price and the trading day.
 */
package com.nortevio.quotation;

public class QuoteSnapshot {
    /**
     * Read as seconds: QuoteTimeHelper multiplies it by 1000 to get milliseconds.
     */
    private long tradingDay;            //交易日
    private double preSettlementPrice;  //昨结算价
    private double preClosePrice;       //昨收盘价
    private double preOpenInterest;     //昨持仓量
    private double preDelta;            //昨虚实度
    private double openPrice;           //开盘价
    private double closePrice;          //收盘价
    private double upperLimitPrice;     //涨停板价
    private double lowerLimitPrice;     //跌停板价
    private double settlementPrice;     //今结算价

    public long getTradingDay() {
        return tradingDay;
    }

    public void setTradingDay(long tradingDay) {
        this.tradingDay = tradingDay;
    }

    public double getPreSettlementPrice() {
        return preSettlementPrice;
    }

    public void setPreSettlementPrice(double preSettlementPrice) {
        this.preSettlementPrice = preSettlementPrice;
    }

    public double getPreClosePrice() {
        return preClosePrice;
    }

    public void setPreClosePrice(double preClosePrice) {
        this.preClosePrice = preClosePrice;
    }

    public void setPreOpenInterest(double preOpenInterest) {
        this.preOpenInterest = preOpenInterest;
    }

    public double getOpenPrice() {
        return openPrice;
    }

    public void setPreDelta(double preDelta) {
        this.preDelta = preDelta;
    }

    public double getUpperLimitPrice() {
        return upperLimitPrice;
    }

    public void setOpenPrice(double openPrice) {
        this.openPrice = openPrice;
    }

    public double getLowerLimitPrice() {
        return lowerLimitPrice;
    }

    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }

    /**
     * Uses the same fallback as PriceChangeHelper.getReferencePriceOfSnapshot: the previous
     * settlement, or the previous close when settlement is exactly 0. For example, 0 and 3.2 give
     * 3.2, and 0 with 0 gives 0.
     */
    public double getReferencePrice() {
        double m = this.getPreSettlementPrice();
        if (m == 0) {
            m = this.getPreClosePrice();
        }
        return m;
    }

    public void setUpperLimitPrice(double upperLimitPrice) {
        this.upperLimitPrice = upperLimitPrice;
    }

    public void setLowerLimitPrice(double lowerLimitPrice) {
        this.lowerLimitPrice = lowerLimitPrice;
    }

    public void setSettlementPrice(double settlementPrice) {
        this.settlementPrice = settlementPrice;
    }
}
