/*
 * Exposes LimitUpDataMapper's tab keys as a no-argument function; invoke delegates to getNameList.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import com.soltetec.newstar.module.quote.quote.quotelist.alarm.LimitUpDataMapper

internal object NameListProvider : (() -> List<String>) {
    override fun invoke(): List<String> = getNameList()

    fun getNameList(): List<String> {
        return LimitUpDataMapper.tabKeys()
    }
}
