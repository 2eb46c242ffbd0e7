/*
 * Sorts a list of ElementStock as an Rx Func1 step. call hands the list to sortStocks, which
 * orders it by the numeric field that sortField picks. The order is ascending only when sortType
 * is ASC, and descending otherwise, including when sortType is null.
 */
package com.soltetec.newstar.module.setctor.fragment

import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.sina.ggt.httpprovider.data.ElementStock
import rx.functions.Func1

internal class StockSortFunc(private val sortType: SortType?,
                             private val sortField: String?) : Func1<List<ElementStock>, List<ElementStock>> {

    override fun call(stocks: List<ElementStock>): List<ElementStock> {
        return sortStocks(stocks)
    }

    // 排序
    fun sortStocks(list: List<ElementStock>): List<ElementStock> {
        return if (sortType == SortType.ASC) {
            //升序
            list.sortedWith(Comparator { stock1, stock2 ->
                compareValues(sortValue(stock1), sortValue(stock2))
            })
        } else {
            //降序
            list.sortedWith(Comparator { stock1, stock2 ->
                compareValues(sortValue(stock2), sortValue(stock1))
            })
        }
    }
    /**
     * 获取排序字段的值
     */
    private fun sortValue(stock: ElementStock): Double {
        // A null or unrecognised sortField falls back to upDown, so a field such as "volume" also
        // sorts by upDown.
        return when (sortField) {
            null -> stock.upDown
            "last_price" -> stock.last_price
            "cir_val" -> stock.cir_val
            "flow_val" -> stock.flow_val
            else -> stock.upDown
        }
    }
}
