/*
 * Converts one US-stock rank entry into a SimpleQuote.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.httpprovider.data.MGRankPageStock
import rx.functions.Func1

/**
 * 美股排行股票映射器
 */
internal object MGRankPageStockMapper : Func1<MGRankPageStock, SimpleQuote> {

    /**
     * Mapper MGRankPageStock 2 SimpleQuote
     */
    override fun call(item: MGRankPageStock): SimpleQuote {
        // cn_name fills the name slot, the price is converted to Double, and the profit comes from
        // getFormatProfit rather than from a property.
        return SimpleQuote(item.cn_name, item.symbol, item.market, item.exchange, item.price.toDouble(), item.getFormatProfit())
    }

}
