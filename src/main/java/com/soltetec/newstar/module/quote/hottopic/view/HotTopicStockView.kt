/*
 * Callback contract that the stock tab fulfils: four display states, plus replacing or appending
 * pages of linked stocks.
 */
package com.soltetec.newstar.module.quote.hottopic.view

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicStock

interface HotTopicStockView : ViewCallback {

    fun showError()

    fun showEmpty()

    fun showLoading()

    fun showContent()

    fun showStockList(list: List<HotTopicStock>)

    fun appendStockList(list: List<HotTopicStock>)

    /**
     * true ends paging, false lets the next scroll request another page.
     */
    fun onLoadMoreResult(isEnd : Boolean)
}
