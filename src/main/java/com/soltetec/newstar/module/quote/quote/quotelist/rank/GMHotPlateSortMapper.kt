/*
 * Sorts the list in a hot-plate response by profit, in the direction fixed at construction, and
 * then emits the plates one by one for mapping.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.sina.ggt.httpprovider.data.GMHotPlate
import com.sina.ggt.httpprovider.data.GMHotPlateResult
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.functions.Func1

/**
 * 热门板块 排序节点
 */
internal class GMHotPlateSortMapper(private val sortType: SortType) : Func1<Result<GMHotPlateResult>, Observable<GMHotPlate>> {

    /**
     * mapper Result<GMHotPlateResult> 2 Observable<GMHotPlate>
     */
    override fun call(item: Result<GMHotPlateResult>): Observable<GMHotPlate> {

        // Any SortType other than ASC sorts descending. sortedWith returns a new stable-sorted
        // list, so equal profits keep server order and the response list is left unchanged.
        val sortedList = if (sortType == SortType.ASC) item.data.list.sortedWith(GMHotPlateAscComparator()) else item.data.list.sortedWith(GMHotPlateDescComparator())

        return Observable.from(sortedList)
    }
}
