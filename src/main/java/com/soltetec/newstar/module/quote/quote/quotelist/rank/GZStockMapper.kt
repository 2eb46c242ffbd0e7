/*
 * Converts one GZStock into a SimpleQuote holding its name, code, market, exchange, last price and
 * formatted profit.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.httpprovider.data.GZStock
import rx.functions.Func1

/**
 * GZStock 映射器
 */
internal object GZStockMapper : Func1<GZStock, SimpleQuote> {

    /**
     * Mapper GZStock 2 SimpleQuote
     */
    override fun call(item: GZStock): SimpleQuote {

        // The price is passed in raw, while the profit goes in already formatted.
        return SimpleQuote(item.name, item.code, item.market, item.exchange, item.lastPrice, item.formatProfit)
    }
}
