/*
 * Fetches push messages one page at a time from MessageModel and tells StockMessageView what to
 * show. page holds the next page to request. hasLoaded records whether any non-empty page has
 * arrived, and both values persist across requests. Before each request the previous subscription
 * is handed to unsubscribe, and the new one takes its place in refreshSubscription.
 */
package com.soltetec.newstar.module.message.Intelligent

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.module.message.chat.MessageModel
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.me.message.PushMessageResult
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class StockMessagePresenter(view: StockMessageView)
    : Presenter<MessageModel, StockMessageView>(MessageModel(), view) {

    private var page = 1
    //缓存是否加载过一次消息记录
    private var hasLoaded: Boolean = false
        set(value) {
            field = value
        }

    private var refreshSubscription: Subscription? = null

    /**
     * Resets to page one. loadData(true) repeats the reset and picks the branch that replaces the
     * whole list.
     */
    fun refresh(isRefresh: Boolean) {
        //加载新闻默认是第一页
        page = 1
        //显示刷新进度
        view.showProgress(isRefresh)
        loadData(true)
    }

    //加载更多数据
    fun loadMore() {
        //显示加载更多动画
        view.showLoadMoreAnimation()
        // Hides the no-more footer before the request; it shows again if the page comes back short
        // or empty.
        view.hideNoMoreFooter()
        loadData(false)
    }

    private fun loadData(isRefresh: Boolean) {
        unsubscribe(refreshSubscription)
        if (isRefresh) {
            page = 1
        }
        refreshSubscription = model.fetchAutoMessages(page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<PushMessageResult>() {
                    override fun onNext(optionalResult: PushMessageResult) {
                        // Called first on every response, so loadingMore is cleared and the footer
                        // animation stops before the result is applied.
                        view.stopRefreshing()
                        // Only code 1 counts as success; any other code is handled as in
                        // onRequestError and leaves the page unchanged.
                        if (optionalResult.code == 1) {
                            view.showLoading()
                            val data = optionalResult.data
                            if (isRefresh) {
                                if (data != null && data.isNotEmpty()) {
                                    hasLoaded = true
                                    view.setData(data)
                                    // page advances only after a non-empty page, so an empty or
                                    // failed load-more asks for the same page next time.
                                    page++
                                } else {
                                    view.showEmpty()
                                    view.showContent()
                                }
                            } else {
                                if (data != null && data.isNotEmpty()) {
                                    hasLoaded = true
                                    view.addData(data)
                                    page++
                                    if (data.size < 10) {
                                        view.showNoMoreFooter()
                                    }
                                } else {
                                    view.showEmpty()
                                    view.showNoMoreFooter()
                                }
                            }
                        } else if (hasLoaded) {
                            view.showEmpty()
                        } else {
                            view.showError()
                        }
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        if (hasLoaded) {
                            view.showEmpty()
                        } else {
                            view.showError()
                        }
                        view.stopRefreshing()
                    }
                })
    }
}
