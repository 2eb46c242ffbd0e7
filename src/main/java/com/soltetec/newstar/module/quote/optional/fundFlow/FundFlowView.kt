/*
 * Declares the callbacks a fund flow presenter drives to show loading, error, empty and content
 * states, replace or append BKFinance rows, and control the load-more footer and refresh.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.BKFinance

interface FundFlowView : ViewCallback {
    fun showLoadingState(show: Boolean)
    fun loadMore()
    fun showError()
    fun showEmptyState()
    fun showNews(news: MutableList<BKFinance>)
    fun showContent()
    fun showNoMoreView()
    fun hideNoMoreView()
    fun appendNews(news: MutableList<BKFinance>)
    fun showLoadMoreView()
    fun finishRefresh()
}
