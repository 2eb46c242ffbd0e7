/*
 * Splits one plate-rank response into a stream that emits each plate from its Datas list, one at a
 * time.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.sina.ggt.httpprovider.data.BKPlate
import com.sina.ggt.httpprovider.data.BKPlateResult
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.functions.Func1

/**
 * bk板块统计数据列表映射器
 */
internal object BKPlateListMapper : Func1<Result<BKPlateResult>, Observable<BKPlate>> {

    /**
     * Mapper Result<BKPlateResult> 2 BKPlate
     */
    override fun call(results: Result<BKPlateResult>): Observable<BKPlate> {
        // Server order is kept, and an empty Datas list completes at once with no items.
        return Observable.from(results.data.Datas)
    }
}
