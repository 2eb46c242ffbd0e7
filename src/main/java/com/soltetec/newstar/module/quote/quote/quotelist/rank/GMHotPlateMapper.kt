/*
 * Converts one hot plate into a PlateQuote that carries its name, symbol, market, exchange,
 * formatted profit and leading stock name.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateQuote
import com.sina.ggt.httpprovider.data.GMHotPlate
import rx.functions.Func1

/**
 * 板块统计数据映射器
 */
internal object GMHotPlateMapper : Func1<GMHotPlate, PlateQuote> {

    /**
     * Mapper GMHotPlate 2 PlateQuote
     */
    override fun call(item: GMHotPlate): PlateQuote {

        // The last slot takes the leading stock's name from the nested maxUp record.
        return PlateQuote(item.name, item.symbol, item.market, item.exchange, item.formatProfit, item.maxUp.maxUpInstruName)
    }
}
