/*
 * Converts one BK plate record into a PlateQuote for the rank list.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateQuote
import com.sina.ggt.httpprovider.data.BKPlate
import rx.functions.Func1

/**
 * BK板块统计数据映射器
 */
internal object BKPlateMapper : Func1<BKPlate, PlateQuote> {

    /**
     * Mapper BKPlate 2 PlateQuote
     */
    override fun call(item: BKPlate): PlateQuote {

        // BKPlate has no market or exchange, so the two slots that GMHotPlateMapper fills with
        // those values are left as empty strings here.
        return PlateQuote(item.PlateName, item.PlateCode, "", "", item.formatPlateRate, item.TopSecurityName)
    }
}
