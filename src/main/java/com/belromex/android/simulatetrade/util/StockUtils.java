/*
 * Static helpers compare stocks by market code, exchange and name, and classify a stock into an
 * integer type based on its symbol and market.
 */
package com.belromex.android.simulatetrade.util;

import android.text.TextUtils;

import com.lorneza.data.Stock;
import com.soltetec.newstar.base.stock.StockEntry;

public class StockUtils {
    public StockUtils() {
    }
    public static boolean isSameStockMarket(StockEntry entry, Stock stock) {
        Stock s = entry.stock;
        // An entry whose index is 7 is never treated as the same market.
        if (entry.index == 7) {
            return false;
        } else {
            // Market codes are compared ignoring case; if either stock is null the result is
            // false.
            return s != null && stock != null ? TextUtils.equals(s.getMarketCode().toLowerCase(), stock.getMarketCode().toLowerCase()) : false;
        }
    }

    /**
     * True only when market code, exchange and name all match, ignoring case.
     */
    public static boolean isSameStock(Stock a, Stock b) {
        // Exchange and name are null-checked on both stocks, so a null exchange or name on either
        // side gives false.
        return a != null && b != null && a.exchange != null && a.name != null && b.exchange != null && b.name != null ? TextUtils.equals(a.getMarketCode().toLowerCase(), b.getMarketCode().toLowerCase()) && TextUtils.equals(a.exchange.toLowerCase(), b.exchange.toLowerCase()) && TextUtils.equals(a.name.toLowerCase(), b.name.toLowerCase()) : false;
    }

    /**
     * Returns 0 for the Ag(T+D) symbol, 2 for SH, SZ or SSGE markets and for a null stock, and 3
     * otherwise; for example, market "HK" gives 3.
     */
    public static Integer getStockType(Stock stock) {
        if(stock == null) {
          return 2;
        }

        if (isAgTPlusD(stock.symbol)) {
            return 0;
        } else if (isShanghai(stock) || isShenzhen(stock) || isSsge(stock.market)) {
            return 2;
        } else {
            return 3;
        }
    }

    /**
     * Matching ignores case, and a null symbol gives false.
     */
    public static boolean isAgTPlusD(String symbol) {
        return "Ag(T+D)".equalsIgnoreCase(symbol);
    }

    public static boolean isSsge(String market) {
        // A null market gives false, like the null-tolerant equalsIgnoreCase checks below.
        return market != null && market.contains("SSGE");
    }
    public static boolean isShanghai(Stock stock) {
        return "SH".equalsIgnoreCase(stock.market);
    }

    public static boolean isShenzhen(Stock stock) {
        return "SZ".equalsIgnoreCase(stock.market);
    }
}
