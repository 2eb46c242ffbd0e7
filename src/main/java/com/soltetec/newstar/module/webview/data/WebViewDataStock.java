/*
 * Serializable holder for five Stock fields. The constructor copies them in, and getFdStock copies
 * them back into a new Stock.
 */
package com.soltetec.newstar.module.webview.data;

import com.lorneza.data.Stock;
import com.sina.ggt.httpprovider.data.INoproguard;

import java.io.Serializable;

public class WebViewDataStock implements INoproguard,Serializable {
    public String symbol;
    public String market;
    public String exchange;
    public String name;
    public String ei;

    public WebViewDataStock(Stock stock){
        symbol = stock.symbol;
        market = stock.market;
        exchange = stock.exchange;
        name = stock.name;
        ei = stock.ei;
    }

    /**
     * Each call returns a new Stock, and any fields outside these five keep whatever the Stock
     * no-arg constructor gives them.
     */
    public Stock getFdStock(){
        Stock stock = new Stock();
        stock.symbol = symbol;
        stock.market = market;
        stock.exchange = exchange;
        stock.name = name;
        stock.ei = ei;
        return stock;
    }
}
