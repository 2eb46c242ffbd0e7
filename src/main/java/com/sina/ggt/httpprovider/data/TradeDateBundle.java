/*
 * Pairs two Joda DateTime values, tradeDate and lastTradeDate, set through the constructor but
 * left public and mutable.
 */
package com.sina.ggt.httpprovider.data;

import org.joda.time.DateTime;

/**
 * 上一个交易日、更新利润时的交易日
 */

public class TradeDateBundle {

    /**
     * 上一个交易日（查询历史利润用）
     */
    public DateTime tradeDate;

    /**
     * 获取上一个交易日，仅用于计算当前利润
     */
    public DateTime lastTradeDate;

    public TradeDateBundle(DateTime tradeDate, DateTime lastTradeDate) {
        this.tradeDate = tradeDate;
        this.lastTradeDate = lastTradeDate;
    }
}
