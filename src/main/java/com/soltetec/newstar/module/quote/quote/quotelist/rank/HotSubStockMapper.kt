/*
 * Converts one sub-stock of a hot plate into a SimpleQuote, filling name, symbol, market,
 * exchange, last price and formatted profit in that order.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.httpprovider.data.GMHotPlateSubStock
import rx.functions.Func1

/**
 * 港美股热门板块子股票映射器
 */
internal object HotSubStockMapper : Func1<GMHotPlateSubStock, SimpleQuote> {

    /**
     * Mapper GMHotPlateSubStock 2 SimpleQuote
     */
    override fun call(item: GMHotPlateSubStock): SimpleQuote {

        // The symbol fills the slot that GZStockMapper fills with the stock code.
        return SimpleQuote(
            item.name,
            item.symbol,
            item.market,
            item.exchange,
            item.lastPrice,
            item.formatProfit
        )
    }

}
