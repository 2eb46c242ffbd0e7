/*
 * Converts one ETF detail record into a SimpleQuote, using the same field order as GZStockMapper.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.httpprovider.data.MGETFDetail
import rx.functions.Func1

/**
 * 美股ETF产品明细映射器
 */
internal object MGETFDetailMapper : Func1<MGETFDetail, SimpleQuote> {

    /**
     * Mapper MGETFDetail 2 SimpleQuote
     */
    override fun call(item: MGETFDetail): SimpleQuote {
        // The profit goes in already formatted, while the last price stays numeric.
        return SimpleQuote(item.name, item.code, item.market, item.exchange, item.lastPrice, item.formatProfit)
    }
}
