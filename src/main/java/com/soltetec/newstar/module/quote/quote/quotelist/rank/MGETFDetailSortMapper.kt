/*
 * Sorts the list in an ETF-detail response by last price or profit, using the direction and key
 * fixed at construction, and then emits each entry for mapping.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.sina.ggt.httpprovider.data.MGETFDetail
import com.sina.ggt.httpprovider.data.MGETFDetailResult
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.functions.Func1

/**
 * 美股ETF产品明细 排序节点
 */
internal class MGETFDetailSortMapper(
    private val sortType: SortType,
    private val sortKey: String
) : Func1<Result<MGETFDetailResult>, Observable<MGETFDetail>> {

    /**
     * Mapper Result<MGETFDetailResult> 2 Observable<MGETFDetail>
     */
    override fun call(item: Result<MGETFDetailResult>): Observable<MGETFDetail> {

        // Only the exact key "price" selects lastPrice; any other key sorts by profit, and any
        // SortType other than ASC sorts descending.
        val sortedList = if (sortType == SortType.ASC) {
            // 升序
            item.data.list.sortedWith(Comparator { left, right ->
                compareValues(
                    if (sortKey == "price") left.lastPrice else left.profit,
                    if (sortKey == "price") right.lastPrice else right.profit
                )
            })
        } else {
            // Descending swaps left and right: with prices 5 and 9, the call compares 9 against 5,
            // which is positive, so 9 is placed first.
            item.data.list.sortedWith(Comparator { left, right ->
                compareValues(
                    if (sortKey == "price") right.lastPrice else right.profit,
                    if (sortKey == "price") left.lastPrice else left.profit
                )
            })
        }

        // The new list is stable, so ties keep server order.
        return Observable.from(sortedList)
    }
}
