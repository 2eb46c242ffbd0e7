/*
 * Pairs a Stock with an int holding count; the constructor assigns both as given, so count may be
 * zero or negative.
 */
package com.soltetec.newstar.provider.event;

import com.lorneza.data.Stock;

/**
 * Description:持仓
 */
public class StockPosition {


    /**
     * :对应的股票
     */
    public Stock stock;

    /**
     * :对应的持仓数量
     */
    public int count;

    public StockPosition(Stock stock, int count) {
        this.stock = stock;
        this.count = count;
    }
}
