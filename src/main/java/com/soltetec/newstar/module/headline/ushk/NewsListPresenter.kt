/*
 * Drives a headline fragment's news list by requesting pages from NewsModel. loadNews fetches the
 * first page with cursor 0 and stores the last item's sortTimestamp as the cursor, and loadMore
 * passes that cursor to get the next page and then advances it. Refresh and load-more each keep
 * their own Subscription and cancel it before starting a new request, so only the latest response
 * of each kind reaches the view. Whether lastTimestamp is set decides whether an empty or failed
 * refresh shows the empty or error state or calls clearNews instead. loadMore depends on an
 * earlier non-empty refresh.
 */
package com.soltetec.newstar.module.headline.ushk

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.module.news.NewsModel
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.StockNews
import rx.Subscription

/**
 * 新闻列表
 */
class NewsListPresenter(model: NewsModel, view: BaseHeadlineFragment) :
    Presenter<NewsModel, BaseHeadlineFragment>(model, view) {

    /**
     * This is passed to every getNewsList call, so it must be set before loading starts.
     */
    var newsType: String? = null

    private var refreshSubscription: Subscription? = null
    private var loadMoreSubscription: Subscription? = null

    /**
     * The paging cursor stays null until a refresh returns at least one item.
     */
    private var lastTimestamp: Long? = null

    private val refreshIntervalMs = 60 * 1000
    private var lastRefreshTime = System.currentTimeMillis()

    override fun onResume() {
        super.onResume()
        lastRefreshTime = System.currentTimeMillis()
    }

    fun loadNews(isRefresh: Boolean) {
        // A call with isRefresh true skips the full loading state.
        if (!isRefresh) {
            this.view.showLoading()
        }
        // Cancelling the previous refresh keeps an older response from overwriting a newer one.
        unsubscribe(refreshSubscription)
        refreshSubscription = model.getNewsList(newsType, 0).subscribe(object : BaseSubscriber<List<StockNews>>() {
            override fun onNext(t: List<StockNews>?) {
                onRefreshSuccess(t)
            }

            /**
             * 处理刷新成功的新闻
             */
            fun onRefreshSuccess(newsList: List<StockNews>?) {
                view.finishRefresh()
                // showContent is called on this success path, just before the list is replaced.
                if (newsList != null && newsList.isNotEmpty()) {
                    view.showContent()
                    view.refreshNews(newsList)

                    // The last item's sortTimestamp becomes the cursor that loadMore sends.
                    lastTimestamp = newsList[newsList.size - 1].sortTimestamp
                } else {
                    // Here the cursor shows whether an earlier refresh already produced data.
                    if (hasLastTimestamp()) {
                        view.clearNews()
                    } else {
                        view.showEmpty()
                    }
                }
            }

            override fun onRequestError(exception: ApiException) {
                super.onRequestError(exception)
                view.finishRefresh()
                // On failure, the same split applies: with earlier data clearNews is called, and
                // without it showError is.
                if (hasLastTimestamp()){
                    view.clearNews()
                }
                else {
                    view.showError()
                }

            }

        })
    }

    fun loadMore() {
        view.showLoadingAnimation()
        view.hideNoMore()
        unsubscribe(loadMoreSubscription)
        // The !! throws if no refresh has returned data yet, so this may only run after loadNews
        // has set lastTimestamp.
        loadMoreSubscription = model.getNewsList(newsType, lastTimestamp!!).subscribe(object : BaseSubscriber<List<StockNews>>() {
            override fun onNext(t: List<StockNews>?) {
                onLoadMoreSuccess(t)
            }

            fun onLoadMoreSuccess(newsList: List<StockNews>?) {
                view.hideLoadingAnimation()
                view.clearNews()
                if (newsList != null && newsList.isNotEmpty()) {
                    view.appendNews(newsList)

                    // Moving the cursor forward makes the next loadMore continue after this page.
                    lastTimestamp = newsList[newsList.size - 1].sortTimestamp
                } else {
                    // An empty or null page is the signal that no further news exists.
                    view.showNoMore()
                }
            }

            override fun onRequestError(exception: ApiException) {
                super.onRequestError(exception)
                view.hideLoadingAnimation()
                view.clearNews()
            }

        })
    }


    /**
     * 是否有时间戳
     */
    private fun hasLastTimestamp(): Boolean {
        return lastTimestamp !=null
    }

    /**
     * 取消订阅
     */
    override fun unsubscribe(subscription: Subscription?) {
        // Null or already-cancelled subscriptions are skipped, so calling this before the first
        // request, or twice in a row, does nothing.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

}
