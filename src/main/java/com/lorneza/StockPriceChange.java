/*
 * Computes price differences for a Stock from its quotation and statistics, returning a
 * caller-supplied default when data is missing. Indexes 0 and 1 subtract the previous close, while
 * index 2 subtracts the current price.
 */
package com.lorneza;

import com.lorneza.data.Stock;

/**
 *  预盘、盘后价格切换时股票价格变动计算
 */
public class StockPriceChange {

    /**
     * 获取当前股价相对昨日收盘价格的变动
     */
    public static double getPriceChange(Stock stock) {
        return getPriceChangeByIndex(stock, 0, 0);
    }

    /**
     * @param index 0：当前股价；1：盘前价格；2：盘后价格
     */
    public static double getPriceChangeByIndex(Stock stock, int index, double defaultValue) {
        // Any missing object or a non-positive previous close returns defaultValue before the
        // index is looked at. The same applies to an index outside 0-2 or a non-positive price.
        if (stock == null || stock.dynaQuotation == null || stock.statistics == null
                || stock.statistics.preClosePrice <= 0) {
            return defaultValue;
        }
        // 涨跌额
        if (index == 0 && stock.dynaQuotation.lastPrice > 0) {
            return stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice;

        } else if (index == 1 && stock.dynaQuotation.preData != null
                && stock.dynaQuotation.preData.lastPrice > 0) {
            return stock.dynaQuotation.preData.lastPrice - stock.statistics.preClosePrice;

        } else if (index == 2 && stock.dynaQuotation.postData != null
                && stock.dynaQuotation.postData.lastPrice > 0) {
            // The post-market difference is taken against dynaQuotation.lastPrice: last 10.00 and
            // post 10.30 give 0.30.
            return stock.dynaQuotation.postData.lastPrice - stock.dynaQuotation.lastPrice;
        } else {
            return defaultValue;
        }
    }

    public static double getPreClosePrice(Stock stock) {
        return getPreClosePriceOrDefault(stock, 0.0);
    }

    public static double getPreClosePriceOrDefault(Stock stock, double defaultValue) {
        if (stock == null || stock.statistics == null) {
            return defaultValue;
        }
        // There is no positivity check here, so a zero or negative previous close is returned as
        // is.
        return stock.statistics.preClosePrice;
    }
}
