/*
 * Reduces a hot-stock response to at most six stocks, highest profit first, using
 * HotStockProfitComparator; a list of fewer than six is kept whole in that order.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.sina.ggt.httpprovider.data.GMHotStock
import com.sina.ggt.httpprovider.data.GMHotStockResult
import com.sina.ggt.httpprovider.data.Result
import rx.functions.Func1

object HotStockMapper : Func1<Result<GMHotStockResult>, List<GMHotStock>> {

    override fun call(result: Result<GMHotStockResult>): List<GMHotStock> {
        return topSixByProfit(result)
    }

    fun topSixByProfit(result: Result<GMHotStockResult>): List<GMHotStock> {
        return result.data.list.sortedWith(HotStockProfitComparator()).take(6)
    }


}
