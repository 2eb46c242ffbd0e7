/*
 * Rewrites Stock objects in place so those named like a known index take that index's symbol,
 * market and exchange. Others pass through unchanged. toStockList returns a new list holding the
 * same mutated objects.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex

import com.lorneza.data.Stock

object IndexStockConverter {
    @JvmStatic
    fun toStockList(list: List<Stock>): List<Stock> {
        return list.map {
            applyIndexStockKind(it)
        }
    }

    @JvmStatic
    fun applyIndexStockKind(stock: Stock): Stock {
        // The membership check keeps unknown names from falling back to SH. For example, a stock
        // named like HSI gets symbol HSI, market HKINDEX and exchange HK.
        if (IndexStockKind.values().map { it.displayName }.contains(stock.name)) {
            val indexStockKind = IndexStockKind.findByName(stock.name)
            stock.symbol = indexStockKind.code
            stock.market = indexStockKind.market
            stock.exchange = indexStockKind.exchange
        }
        return stock
    }

    @JvmStatic
    fun applyIndexCode(stock: Stock): Stock {
        // Uses IndexCode's values instead, so HSI here gets symbol ".HSI", market HKIDX and
        // exchange HKEX.
        if (IndexCode.values().map { it.displayName }.contains(stock.name)) {
            val indexStockKind = IndexCode.findByName(stock.name)
            stock.symbol = indexStockKind.code
            stock.market = indexStockKind.market
            stock.exchange = indexStockKind.exchange
        }
        return stock
    }
}
