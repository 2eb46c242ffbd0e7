/*
 * Eagerly created singleton that resolves a stock against the local cache by its market and
 * symbol.
 */
package com.lorneza.db;

import com.lorneza.data.Stock;

/**
 * Looks stocks up in the local stock tables (written by StockCache).
 */
public class StockDbManager {
    private static final StockDbManager instance = new StockDbManager();

    public static StockDbManager getInstance() {
        return instance;
    }

    /**
     * The stored stock of the same market and symbol, with its stored statistics, static and
     * quotation data; the given stock itself when none is stored.
     */
    public Stock findStock(Stock stock) {
        // Falls back to the argument, so the result is never null for a non-null stock; a null
        // stock throws here.
        Stock stored = StockCache.getInstance().loadStock(stock.market, stock.symbol);
        return stored != null ? stored : stock;
    }
}
