/*
 * Stores a stock's static listing data (name, exchange, trading unit limits, decimal places,
 * timezone) in tab_fd_static and maps it to and from Stock.Static with field-for-field copies.
 * Rows belong to an MStock through the stock column, which none of the mapping methods sets or
 * reads.
 */
package com.lorneza.db.model;

import com.activeandroid.Model;
import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.lorneza.data.Stock;

@Table(name = "tab_fd_static")
public class MStatic extends Model {
    @Column(name = "_name")
    public String name; // 名称
    @Column(name = "_exchange")
    public String exchange; // 交易所代码
    @Column(name = "_exchange_name")
    public String exchangeName; // 交易所名字
    @Column(name = "_trading_unit")
    public int tradingUnit; // 交易单位
    @Column(name = "_min_trading_unit")
    public double minTradingUnit;
    @Column(name = "_max_trading_unit")
    public double maxTradingUnit;
    @Column(name = "_decimal_bit_num")
    public int decimalBitNum;
    @Column(name = "_timezone")
    public int timezone;
    /**
     * MStock.getStatic returns only the first row whose _stock column matches its id, so each
     * stock should own at most one row here.
     */
    @Column(name = "_stock")
    public MStock stock;

    /**
     * Produces an unsaved row with no stock link; a null argument throws NullPointerException.
     */
    public static MStatic fromStatic(Stock.Static aStatic) {
        MStatic mStatic = new MStatic();
        mStatic.name = aStatic.name;
        mStatic.exchange = aStatic.exchange;
        mStatic.exchangeName = aStatic.exchangeName;
        mStatic.tradingUnit = aStatic.tradingUnit;
        mStatic.minTradingUnit = aStatic.minTradingUnit;
        mStatic.maxTradingUnit = aStatic.maxTradingUnit;
        mStatic.decimalBitNum = aStatic.decimalBitNum;
        mStatic.timezone = aStatic.timezone;
        return mStatic;
    }

    public Stock.Static toStatic() {
        Stock.Static aStatic = new Stock.Static();
        aStatic.name = name;
        aStatic.exchange = exchange;
        aStatic.exchangeName = exchangeName;
        aStatic.tradingUnit = tradingUnit;
        aStatic.minTradingUnit = minTradingUnit;
        aStatic.maxTradingUnit = maxTradingUnit;
        aStatic.decimalBitNum = decimalBitNum;
        aStatic.timezone = timezone;
        return aStatic;
    }

    /**
     * Skips null input and leaves the id and stock link as they are, so a save() afterwards
     * updates the existing row.
     */
    public void updateFrom(Stock.Static aStatic) {
        if (aStatic == null)
            return;
        name = aStatic.name;
        exchange = aStatic.exchange;
        exchangeName = aStatic.exchangeName;
        tradingUnit = aStatic.tradingUnit;
        minTradingUnit = aStatic.minTradingUnit;
        maxTradingUnit = aStatic.maxTradingUnit;
        decimalBitNum = aStatic.decimalBitNum;
        timezone = aStatic.timezone;
    }
}
