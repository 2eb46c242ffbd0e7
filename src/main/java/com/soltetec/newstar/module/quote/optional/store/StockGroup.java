package com.soltetec.newstar.module.quote.optional.store;

import com.lorneza.data.Stock;

import java.util.List;

/**
 * A named list of stocks with an integer sort field and sort order. The list is kept by reference,
 * so changes made through getStocks or by the caller show up in the group. setStocks swaps in a
 * new list while the name and sort settings stay fixed.
 */
public class StockGroup {
    private String name;
    private List<Stock> stocks;
    private int sortField;
    private int sortOrder;

    public StockGroup(String name, List<Stock> stocks, int sortField, int sortOrder) {
        this.name = name;
        this.stocks = stocks;
        this.sortField = sortField;
        this.sortOrder = sortOrder;
    }

    public String getName() {
        return name;
    }

    public List<Stock> getStocks() {
        return stocks;
    }

    public void setStocks(List<Stock> stocks) {
        this.stocks = stocks;
    }

    public int getSortField() {
        return sortField;
    }

    public int getSortOrder() {
        return sortOrder;
    }
}
