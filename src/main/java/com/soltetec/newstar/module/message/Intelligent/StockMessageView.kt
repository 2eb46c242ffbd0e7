/*
 * Callbacks StockMessagePresenter uses to drive the message list screen: replacing or appending
 * pages, switching the status overlay, and controlling pull-to-refresh and the load-more footer.
 */
package com.soltetec.newstar.module.message.Intelligent

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.me.message.PushMessageResult

interface StockMessageView : ViewCallback {
    fun setData(news: List<PushMessageResult.PushMessageBean>)
    fun addData(news: List<PushMessageResult.PushMessageBean>)
    fun showEmpty()
    fun showError()
    fun showLoading()
    fun showProgress(show: Boolean)
    fun showContent()

    fun stopRefreshing()
    fun showNoMoreFooter()
    fun hideNoMoreFooter()
    fun showLoadMoreAnimation()

}
