/*
 * Pages through a topic's interpretation news list by topic id, 20 items per request, feeding
 * HotTopicNewsView. It follows the same page flow as the topic list: page names the next page,
 * advances only after a non-empty success, and refresh resets it to FIRST_PAGE before loading
 * again. Unlike the topic list, every first-page load, including a refresh, shows the loading
 * state first. The single in-flight request is cancelled on each new load and in onDestroy.
 */
package com.soltetec.newstar.module.quote.hottopic.presenter

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.module.quote.hottopic.model.HotTopicRepository
import com.soltetec.newstar.module.quote.hottopic.view.HotTopicNewsView
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicDetailNewsInfo
import rx.Subscription

/**
 * 热门题材详情 - 解读
 */
class HotTopicNewsPresenter(private val id: String,          // 题材id
                            view: HotTopicNewsView
) : Presenter<HotTopicRepository, HotTopicNewsView>(HotTopicRepository(), view) {
    // 当前页码
    private var page: Int = FIRST_PAGE
    private var subscription: Subscription? = null

    fun refresh() {
        page = FIRST_PAGE
        loadPage()
    }

    fun loadPage() {
        // Cancelling first means a stale response for an earlier page can't append items or change
        // page after a new load starts.
        unsubscribe(subscription)
        if (page == FIRST_PAGE) {
            view.showLoading()
        }
        subscription = model.loadThemeNewsList(id, page, 20).subscribe(object : BaseSubscriber<Result<List<HotTopicDetailNewsInfo>>>() {
            override fun onNext(result: Result<List<HotTopicDetailNewsInfo>>) {
                if (result.isSuccess && result.data != null && result.data!!.isNotEmpty()) {
                    view.showContent()
                    // HotTopicListPresenter.FIRST_PAGE is also 0, so this matches the private
                    // FIRST_PAGE checked before the request.
                    if (page == HotTopicListPresenter.FIRST_PAGE) {
                        view.showNewsList(result.data)
                    } else {
                        view.appendNewsList(result.data)
                    }
                    page += 1
                    // For example, a 20-item page leaves load-more open and moves page to the next
                    // index, while any shorter page closes it.
                    view.onLoadMoreResult(result.data!!.size < 20)

                } else {
                    // An empty first page shows the empty state, while a request error on the
                    // first page shows the error state.
                    if (page == HotTopicListPresenter.FIRST_PAGE) {
                        view.showEmpty()
                    } else {
                        view.onLoadMoreResult(true)
                    }
                }
            }

            override fun onRequestError(e: ApiException) {
                super.onRequestError(e)
                if (page == HotTopicListPresenter.FIRST_PAGE) {
                    view.showError()
                } else {
                    view.onLoadMoreResult(true)
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        unsubscribe(subscription)
    }

    override fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    companion object {
        private val FIRST_PAGE = 0
    }
}
