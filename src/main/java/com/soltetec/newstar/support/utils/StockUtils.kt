/*
 * Gives price decimals by market and wraps StockFormatter's exchange tests as static calls for
 * Java. A top-level extension finds a stock's index in a list.
 */
package com.soltetec.newstar.support.utils

import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter

object StockUtils {

    /**
     * Decimals of a price by market: a future its own, a Hong Kong stock or a fund (ETF) 3, others 2.
     */
    @JvmStatic
    fun getFixNumByMarket(stock: Stock): Int = when {
        // Futures are tested first, so their own digits win over the later tests. An ETF gives 3,
        // and any other stock outside Hong Kong gives 2.
        stock.isFuExchange -> stock.decimalDigits
        stock.isHkExchange || StockFormatter.isEtf(stock) -> 3
        else -> 2
    }

    /** Market of an exchange name, as StockFormatter tells it. */
    @JvmStatic
    fun isHkExchange(exchange: String?) = with(StockFormatter) { exchange.isHkExchange() }

    /**
     * Like isHkExchange, these call StockFormatter's extension on a name that may be null.
     */
    @JvmStatic
    fun isUsExchange(exchange: String?) = with(StockFormatter) { exchange.isUsExchange() }

    @JvmStatic
    fun isShExchange(exchange: String?) = with(StockFormatter) { exchange.isShExchange() }

    @JvmStatic
    fun isSzExchange(exchange: String?) = with(StockFormatter) { exchange.isSzExchange() }
}

/** Position of the stock (same market and code) in the list, -1 when absent or the list is null. */
fun List<Stock>?.indexOfStock(stock: Stock): Int =
    this?.indexOfFirst { it.marketCode.equals(stock.marketCode, ignoreCase = true) } ?: -1
