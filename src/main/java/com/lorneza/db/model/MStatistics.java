/*
 * Keeps per-stock daily statistics in tab_fd_statistics: previous and current trading days,
 * previous settlement and close, open interest, open, close, limit and settlement prices, plus the
 * latest split and ex-dividend details. It is a plain mapping layer over Stock.Statistics.
 * fromStatistics creates an unsaved row, updateFrom refreshes an existing one, and toStatistics
 * rebuilds the transfer object, each copying the same eighteen fields. The stock column is the
 * link MStock.getStatistics follows, and no mapping method touches it, so the owner must be
 * assigned separately before save().
 */
package com.lorneza.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorneza.data.Stock;

@Table(name = "tab_fd_statistics")
public class MStatistics extends Model {
    /**
     * 上交易日
     */
    @Column(name = "_pre_trading_day")
    public long preTradingDay;
    /**
     * 交易日
     */
    @Column(name = "_trading_day")
    public long tradingDay;
    @Column(name = "_pre_settlement_price")
    public double preSettlementPrice; // 上一结算价
    @Column(name = "_pre_close_price")
    public double preClosePrice; // 上收盘价
    @Column(name = "_pre_open_interest")
    public double preOpenInterest; // 昨持仓量
    @Column(name = "_pre_delta")
    public double preDelta; // 昨虚实度
    @Column(name = "_open_price")
    public double openPrice;
    @Column(name = "_close_price")
    public double closePrice;
    @Column(name = "_upper_limit_price")
    public double upperLimitPrice;
    @Column(name = "_lower_limit_price")
    public double lowerLimitPrice;
    @Column(name = "_settlement_price")
    public double settlementPrice; // 结算价
    @Column(name = "_pre_price")
    public double prePrice;
    // 拆分字段
    @Column(name = "_split_date")
    public String splitDate;
    /**
     * splitDate is kept as the raw string, and splitFrom, splitTo and splitDirection are copied
     * verbatim. No ratio or adjusted price is computed from them anywhere in this class.
     */
    @Column(name = "_split_from")
    public double splitFrom;
    @Column(name = "_split_to")
    public double splitTo;
    @Column(name = "_split_direction")
    public int splitDirection;
    // 分红字段
    @Column(name = "_ex_dividends_date")
    public String exDividendsDate;
    /**
     * Like the split date, the ex-dividend date is stored as given, with no parsing or validation,
     * next to its numeric value.
     */
    @Column(name = "_ex_dividends_value")
    public double exDividendsValue;
    /**
     * MStock.getStatistics reads only the first row whose _stock matches its id, so extra rows for
     * the same stock are never returned.
     */
    @Column(name = "_stock")
    public MStock stock;

    /**
     * Returns a row with no id and no stock link until the caller assigns one and saves. A null
     * argument throws NullPointerException.
     */
    public static MStatistics fromStatistics(Stock.Statistics statistics) {
        MStatistics mStatistics = new MStatistics();
        mStatistics.preTradingDay = statistics.preTradingDay;
        mStatistics.tradingDay = statistics.tradingDay;
        mStatistics.preSettlementPrice = statistics.preSettlementPrice;
        mStatistics.preClosePrice = statistics.preClosePrice;
        mStatistics.preOpenInterest = statistics.preOpenInterest;
        mStatistics.preDelta = statistics.preDelta;
        mStatistics.openPrice = statistics.openPrice;
        mStatistics.closePrice = statistics.closePrice;
        mStatistics.upperLimitPrice = statistics.upperLimitPrice;
        mStatistics.lowerLimitPrice = statistics.lowerLimitPrice;
        mStatistics.settlementPrice = statistics.settlementPrice;
        mStatistics.prePrice = statistics.prePrice;
        mStatistics.splitDate = statistics.splitDate;
        mStatistics.splitFrom = statistics.splitFrom;
        mStatistics.splitTo = statistics.splitTo;
        mStatistics.splitDirection = statistics.splitDirection;
        mStatistics.exDividendsDate = statistics.exDividendsDate;
        mStatistics.exDividendsValue = statistics.exDividendsValue;
        return mStatistics;
    }

    /**
     * Creates a new Stock.Statistics on each call; the stock link is not part of the result.
     */
    public Stock.Statistics toStatistics() {
        Stock.Statistics statistics = new Stock.Statistics();
        statistics.preTradingDay = preTradingDay;
        statistics.tradingDay = tradingDay;
        statistics.preSettlementPrice = preSettlementPrice;
        statistics.preClosePrice = preClosePrice;
        statistics.preOpenInterest = preOpenInterest;
        statistics.preDelta = preDelta;
        statistics.openPrice = openPrice;
        statistics.closePrice = closePrice;
        statistics.upperLimitPrice = upperLimitPrice;
        statistics.lowerLimitPrice = lowerLimitPrice;
        statistics.settlementPrice = settlementPrice;
        statistics.prePrice = prePrice;
        statistics.splitDate = splitDate;
        statistics.splitFrom = splitFrom;
        statistics.splitTo = splitTo;
        statistics.splitDirection = splitDirection;
        statistics.exDividendsDate = exDividendsDate;
        statistics.exDividendsValue = exDividendsValue;
        return statistics;
    }

    /**
     * Null input leaves the row unchanged. The id and stock link are kept, so save() afterwards
     * rewrites this same row.
     */
    public void updateFrom(Stock.Statistics statistics) {
        if (statistics == null)
            return;
        preTradingDay = statistics.preTradingDay;
        tradingDay = statistics.tradingDay;
        preSettlementPrice = statistics.preSettlementPrice;
        preClosePrice = statistics.preClosePrice;
        preOpenInterest = statistics.preOpenInterest;
        preDelta = statistics.preDelta;
        openPrice = statistics.openPrice;
        closePrice = statistics.closePrice;
        upperLimitPrice = statistics.upperLimitPrice;
        lowerLimitPrice = statistics.lowerLimitPrice;
        settlementPrice = statistics.settlementPrice;
        prePrice = statistics.prePrice;
        splitDate = statistics.splitDate;
        splitFrom = statistics.splitFrom;
        splitTo = statistics.splitTo;
        splitDirection = statistics.splitDirection;
        exDividendsDate = statistics.exDividendsDate;
        exDividendsValue = statistics.exDividendsValue;
    }
}
