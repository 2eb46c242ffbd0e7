/*
 * Callbacks the presenter drives: loading, empty and error states, the pool header, a first page
 * of stocks or appended pages, and the has-more flag.
 */
package com.soltetec.newstar.module.select.alphaselect

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.SpecialStock
import com.sina.ggt.httpprovider.data.SpecialStockPool

interface AlphaSelectView : ViewCallback {

    fun showStockPool(stockPool: SpecialStockPool)

    fun showStocks(stocks: List<SpecialStock>)

    fun setHasMore(hasMore: Boolean)

    fun appendStocks(stocks: List<SpecialStock>)

    fun showLoading()

    fun showError()

    fun showEmpty()

    fun hideLoading()
}
