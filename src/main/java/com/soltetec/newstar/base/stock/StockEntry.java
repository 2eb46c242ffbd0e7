/*
 * Pairs a Stock with an int position. The one-argument constructor leaves index at 0.
 */
package com.soltetec.newstar.base.stock;

import com.lorneza.data.Stock;

/**
 * 股票简单包装
 */
public class StockEntry {

    public Stock stock;
    public int index;

    public StockEntry(Stock stock) {
        this.stock = stock;
    }

    public StockEntry(Stock stock, int index) {
        this.stock = stock;
        this.index = index;
    }

}
