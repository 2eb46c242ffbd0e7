/*
 * Callback contract for the paged topic list, with one hook per display state. It has separate
 * calls for replacing and for appending topics.
 */
package com.soltetec.newstar.module.quote.hottopic.view

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicListInfo

/**
 * 热点主题列表
 */
interface HotTopicListView : ViewCallback {

    fun showTopicError()

    fun showTopicEmpty()

    fun showTopicContent()

    fun showTopicLoading()

    fun showTopicList(topicList: List<HotTopicListInfo>)

    fun appendTopicList(topicList: List<HotTopicListInfo>)

    /**
     * Mirrors the tabs' handling, where true means no page follows and false allows another
     * load-more.
     */
    fun onLoadMoreResult(isEnd : Boolean)

    fun onRefreshStart()

}
