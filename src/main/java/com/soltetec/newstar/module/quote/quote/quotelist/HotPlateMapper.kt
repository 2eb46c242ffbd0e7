/*
 * Turns a hot-plate response into at most six plates, highest profit first; profits 3, -1 and 5
 * become 5, 3, -1, and a shorter list is kept whole.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.sina.ggt.httpprovider.data.GMHotPlate
import com.sina.ggt.httpprovider.data.GMHotPlateResult
import com.sina.ggt.httpprovider.data.Result
import rx.functions.Func1

object HotPlateMapper : Func1<Result<GMHotPlateResult>, List<GMHotPlate>> {

    override fun call(result: Result<GMHotPlateResult>): List<GMHotPlate> {
        return topSixByProfit(result)
    }

    fun topSixByProfit(result: Result<GMHotPlateResult>): List<GMHotPlate> {
        return result.data.list.sortedWith(ProfitDescComparator()).take(6)
    }


}
