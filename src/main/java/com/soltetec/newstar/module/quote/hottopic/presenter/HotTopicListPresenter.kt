/*
 * Pages through the hot topic list 20 items at a time, driving HotTopicListView's loading,
 * content, empty, error and load-more states. page holds the next page to request and advances
 * only after a non-empty success, so a failed or empty load-more retries the same page next time.
 * refresh resets page to FIRST_PAGE and reloads as a manual refresh. Each load cancels the
 * previous request held in subscription, which onDestroy also cancels.
 */
package com.soltetec.newstar.module.quote.hottopic.presenter

import com.soltetec.newstar.module.quote.hottopic.model.HotTopicRepository
import com.soltetec.newstar.module.quote.hottopic.view.HotTopicListView
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBActivityPresenter
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicListInfo
import rx.Subscription

/**
 * 热门题材列表
 */
class HotTopicListPresenter(view: HotTopicListView) : NBActivityPresenter<HotTopicRepository, HotTopicListView>(HotTopicRepository(), view) {
    // 当前页码
    private var page: Int = FIRST_PAGE
    private var subscription: Subscription? = null

    fun refresh() {
        page = FIRST_PAGE
        loadPage(true)
    }

    fun loadPage(isManualRefresh: Boolean = false) {
        unsubscribe(subscription)
        // Only an automatic first-page load shows the spinner first; a manual refresh keeps the
        // current list visible while it reloads.
        if (!isManualRefresh && (page == FIRST_PAGE)) {
            view.showTopicLoading()
        }
        subscription = model.loadThemeList(page, 20).subscribe(object : BaseSubscriber<Result<List<HotTopicListInfo>>>() {
            override fun onNext(result: Result<List<HotTopicListInfo>>) {
                // onRefreshStart is called on every response, and on every request error, before
                // any other view state changes.
                view.onRefreshStart()
                if (result.isSuccess && result.data != null && result.data!!.isNotEmpty()) {
                    view.showTopicContent()
                    if (page == FIRST_PAGE) {
                        view.showTopicList(result.data)
                    } else {
                        view.appendTopicList(result.data)
                    }
                    page += 1
                    // A short page ends paging: 20 items passes false so more can load, while 13
                    // items passes true.
                    view.onLoadMoreResult(result.data!!.size < 20)

                } else {
                    if (page == FIRST_PAGE) {
                        view.showTopicEmpty()
                    } else {
                        // An empty later page only tells the view that nothing more loads; the
                        // list already shown stays as it is.
                        view.onLoadMoreResult(true)
                    }
                }
            }

            override fun onRequestError(e: ApiException) {
                super.onRequestError(e)
                view.onRefreshStart()
                if (page == FIRST_PAGE) {
                    view.showTopicError()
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
        /**
         * Page index 0; it is public, and the news and stock presenters compare their page against
         * it.
         */
        val FIRST_PAGE = 0
    }
}
