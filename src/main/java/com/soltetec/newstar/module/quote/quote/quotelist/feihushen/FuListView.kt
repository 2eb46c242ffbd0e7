/*
 * Callbacks FuListPresenter uses to show or clear the list, show loading, or show errors.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen

import com.nortevio.mvp.framework.callback.ViewCallback
import com.lorneza.data.Stock

interface FuListView : ViewCallback {
    fun showStocks(stocks: List<Stock>)

    fun clearStocks()

    fun showLoading()

    fun showError()
}
