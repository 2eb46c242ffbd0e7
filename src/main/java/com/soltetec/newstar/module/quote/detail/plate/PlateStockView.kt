/*
 * Screen callbacks the plate-stock presenter drives: the stock list with its no-more-data flag,
 * plus empty, error, loading and sort states.
 */
package com.soltetec.newstar.module.quote.detail.plate

import com.nortevio.mvp.framework.callback.ViewCallback
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.QuoteSortOrder

interface PlateStockView : ViewCallback {

    fun showStocks(list: List<Stock>?, noMoreData: Boolean)

    fun showEmptyView()

    fun showErrorView()

    fun showSortType(quoteSortType: QuoteSortOrder)

    fun showLoading()

    fun hideLoading()
}
