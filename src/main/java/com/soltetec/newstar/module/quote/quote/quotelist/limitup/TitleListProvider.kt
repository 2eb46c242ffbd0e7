/*
 * Exposes LimitUpDataMapper's wind titles as a no-argument function; invoke delegates to
 * getTitleList, which returns the mapper's list without caching it.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import com.soltetec.newstar.module.quote.quote.quotelist.alarm.LimitUpDataMapper
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpWindTitleBean

internal object TitleListProvider : (() -> List<LimitUpWindTitleBean>) {
    override fun invoke(): List<LimitUpWindTitleBean> = getTitleList()

    fun getTitleList(): List<LimitUpWindTitleBean> {
        return LimitUpDataMapper.windTitles()
    }
}
