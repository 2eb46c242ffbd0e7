/*
 * Callback contract that the news tab fulfils: four display states, replacing or appending pages
 * of news, and an end-of-paging signal.
 */
package com.soltetec.newstar.module.quote.hottopic.view

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicDetailNewsInfo

interface HotTopicNewsView : ViewCallback {

    fun showError()

    fun showEmpty()

    fun showLoading()

    fun showContent()

    fun showNewsList(list: List<HotTopicDetailNewsInfo>)

    fun appendNewsList(list: List<HotTopicDetailNewsInfo>)

    /**
     * true ends paging, false allows the next load-more request.
     */
    fun onLoadMoreResult(isEnd : Boolean)
}
