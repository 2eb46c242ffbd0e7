/*
 * Callbacks the special stock presenter drives: loading state, replacing or appending a slice of
 * stocks, the pool details, empty and error views, and the more-items flag.
 */
package com.soltetec.newstar.module.quote.select.special

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.SpecialStock
import com.sina.ggt.httpprovider.data.SpecialStockPool

interface SpecialStockView : ViewCallback {

    fun showLoading()

    fun hideLoading()

    fun appendStocks(stocks: List<SpecialStock>)

    fun showStocks(stocks: List<SpecialStock>)

    fun showStockPool(pool: SpecialStockPool)

    fun showEmptyView()

    fun showErrorView()

    fun setHasMore(hasMore: Boolean)

}
