/*
 * Callbacks that SystemMessagePresenter uses to show the message list and its refresh, load-more,
 * empty, error and end-of-list states. showData replaces the list, while appendData adds a page to
 * it.
 */
package com.soltetec.newstar.module.message.system

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.me.message.PushMessageResult

interface SystemMessageView : ViewCallback {
    fun showData(data: List<PushMessageResult.PushMessageBean>)
    fun appendData(data: List<PushMessageResult.PushMessageBean>)
    fun showLoadingMore()
    fun showLoadMoreError()
    fun setRefreshing(needLoading: Boolean)
    fun stopRefreshing()
    fun hideLoadingMore()
    fun showNoMoreData()
    fun hideLoading()
    fun showEmpty()
    fun hideEmpty()
}
