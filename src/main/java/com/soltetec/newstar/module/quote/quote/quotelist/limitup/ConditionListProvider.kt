/*
 * Exposes LimitUpDataMapper's wind conditions as a no-argument function; invoke delegates to
 * getConditionList, which returns the mapper's list as it is.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import com.soltetec.newstar.module.quote.quote.quotelist.alarm.LimitUpDataMapper
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpWindConditionBean

internal object ConditionListProvider : (() -> List<LimitUpWindConditionBean>) {
    override fun invoke(): List<LimitUpWindConditionBean> = getConditionList()

    fun getConditionList(): List<LimitUpWindConditionBean> {
        return LimitUpDataMapper.windConditions()
    }
}
