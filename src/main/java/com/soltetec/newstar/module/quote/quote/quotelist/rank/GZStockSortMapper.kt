/*
 * Sorts the list in a GZStock response by last price or profit, using the direction and key fixed
 * at construction, and then emits each stock for mapping.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.sina.ggt.httpprovider.data.GZStock
import com.sina.ggt.httpprovider.data.GZStockResult
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.functions.Func1

/**
 * GZStock 排序节点
 */
internal class GZStockSortMapper(
    private val sortType: SortType,
    private val sortKey: String
) : Func1<Result<GZStockResult>, Observable<GZStock>> {

    /**
     * mapper Result<GZStockResult> 2 Observable<GZStock>
     */
    override fun call(item: Result<GZStockResult>): Observable<GZStock> {

        // Only the exact key "price" sorts by lastPrice; any other key, including an empty one,
        // sorts by profit. Any SortType other than ASC takes the descending branch. For example,
        // profits 3, -1 and 2 sorted ascending come out as -1, 2, 3.
        val sortedList = if (sortType == SortType.ASC) {
            // 升序
            item.data.list.sortedWith(Comparator { left, right ->
                compareValues(
                    if (sortKey == "price") left.lastPrice else left.profit,
                    if (sortKey == "price") right.lastPrice else right.profit
                )
            })
        } else {
            // Descending order is made by swapping left and right, not by negating the result, so no
            // reversed comparator is needed.
            item.data.list.sortedWith(Comparator { left, right ->
                compareValues(
                    if (sortKey == "price") right.lastPrice else right.profit,
                    if (sortKey == "price") left.lastPrice else left.profit
                )
            })
        }
        // sortedWith builds a new stable list, so ties keep server order.
        return Observable.from(sortedList)
    }
}
