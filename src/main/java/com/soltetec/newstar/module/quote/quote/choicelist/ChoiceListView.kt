/*
 * Callbacks the presenter uses to read the rows and scroll position, and to push sorted rows and
 * sort markers back.
 */
package com.soltetec.newstar.module.quote.quote.choicelist

import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.mvp.framework.callback.ViewCallback
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.QuoteSortOrder

interface ChoiceListView : ViewCallback {
    /**
     * Receives the presenter's reused sortedStocks copies, not the objects returned by getStocks.
     */
    fun showStocks(stocks: List<Stock>)
    /**
     * 获取stock list
     */
    fun getStocks(): List<Stock>

    fun refreshList()

    /**
     * 获取LayoutManager
     */
    fun getLayoutManager(): LinearLayoutManager

    /**
     * 刷新价格的排序标志
     * @param sortType：当前的排序方法
     */
    fun showPriceSortType(sortType: QuoteSortOrder)

    /**
     * 刷新涨跌幅的排序标志
     * @param sortType：当前的排序方法
     */
    fun showQuoteSortType(sortType: QuoteSortOrder)
}
