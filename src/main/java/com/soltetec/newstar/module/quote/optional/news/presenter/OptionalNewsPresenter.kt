/*
 * Loads paged news and notices for the user's watchlisted stocks and pushes them to
 * OptionalNewsView. refresh and loadMore both go through fetchNews, which calls clearSubscriptions
 * first and then builds a request from the current pageNo, a page size of 20, the view's news
 * types and at most ten stored stocks. Each returned item is marked read against EventTracker's
 * ids, and results are handled on the main thread. pageNo advances only after a non-empty page,
 * and hasLoadedData decides whether a failure shows the error view or just hides the load-more
 * footer.
 */
package com.soltetec.newstar.module.quote.optional.news.presenter

import com.nortevio.appframework.Presenter
import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.quote.optional.news.view.OptionalNewsView
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.EventTracker
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsReponseBean
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsReponseListBean
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsRequestBean
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsResult
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsStockBean
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import rx.schedulers.Schedulers

class OptionalNewsPresenter(model: ModelBase, view: OptionalNewsView) : Presenter<ModelBase, OptionalNewsView>(model, view) {

    /**
     * Holds the latest request; it is assigned in fetchNews and then registered with
     * addSubscription.
     */
    private lateinit var subscription: Subscription
    /**
     * Zero-based page to request next; it is reset on refresh and incremented only after a
     * non-empty page, so a failed or empty load asks for the same page again.
     */
    private var pageNo: Int = 0
    private var pageSize: Int = 20
    /**
     * Set once any page has items and never cleared here, not even by refresh.
     */
    private var hasLoadedData: Boolean = false


    /**
     * 下拉刷新
     */
    fun refresh(showLoading: Boolean) {
        pageNo = 0
        view.setRefreshing(showLoading)
        fetchNews(true)
    }

    /**
     * 上拉加载更多
     */
    fun loadMore() {
        view.hideErrorView()
        view.showLoading()
        fetchNews(false)
    }

    /**
     * 请求自选股资讯，isRefresh 为 true 时从第一页开始
     */
    private fun fetchNews(isRefresh: Boolean) {
        clearSubscriptions()
        if (isRefresh) pageNo = 0

        val requestBean = OptionalNewsRequestBean()
        requestBean.pageNo = pageNo
        requestBean.pageSize = pageSize
        requestBean.types = view.getNewsTypes()
        // The stock list is read from storage on every request, so watchlist changes take effect
        // on the next refresh or page.
        requestBean.stocks = this.optionalStocks

        // Read ids are captured once per request, before the network call is made.
        val readEventIds = EventTracker.getOptionalNews()
        // The filter never drops a result and only sets isRead on each item; because subscribeOn
        // applies upstream, it runs on the io thread.
        subscription = HttpApiFactory.getNewStockApi().fetchOptionalNewsAndNotice(requestBean)
                .filter(ReadStatusMapper(readEventIds))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<OptionalNewsResult<OptionalNewsReponseBean<List<OptionalNewsReponseListBean>>>>() {

                    override fun onNext(result: OptionalNewsResult<OptionalNewsReponseBean<List<OptionalNewsReponseListBean>>>?) {
                        view.hideLoading()
                        // Loading is hidden before this check, so a null result or a non-zero code
                        // leaves the view as it was.
                        if (null == result) return
                        if (result.code == 0) {
                            view.showContent()
                            val list = result.data?.list
                            if (isRefresh) {
                                // An empty first page shows the empty state and keeps pageNo at 0.
                                if (list?.isNotEmpty() == true) {
                                    hasLoadedData = true
                                    view.dispatchStocks(list)
                                    pageNo += 1
                                } else {
                                    view.hideLoadMore()
                                    view.showEmpty()
                                }
                            } else {
                                if (list?.isNotEmpty() == true) {
                                    hasLoadedData = true
                                    view.subscribeStocks(list)
                                    pageNo += 1

                                    // A short page is treated as the last one. For example, 12
                                    // items with pageSize 20 show no-more-data while pageNo still
                                    // advances.
                                    if (list.size < pageSize) {
                                        view.showNoMoreData()
                                    }
                                } else {
                                    view.hideLoadMore()
                                    view.showNoMoreData()
                                }
                            }
                        }
                    }

                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        // If a first refresh fails, the error view is shown. If a loadMore fails
                        // after a page has loaded, only the footer is hidden and the list stays.
                        if (hasLoadedData) {
                            view.hideLoadMore()
                        } else {
                            view.showError()
                        }
                        view.hideLoading()
                    }
                })
        addSubscription(subscription)
    }

    /**
     * 最多取前 10 只自选股
     */
    private val optionalStocks: Array<OptionalNewsStockBean>
        get() {
            // Loads the stock list stored under the MD5 of the ALL market group label and the
            // current storage key.
            val stockList = OptionalStockManager.loadStockList(OptionalStockManager.md5Hex(OptionalStockManager.MarketGroup.ALL.label), OptionalStockManager.getStockStorageKey())
            val stockBeanList = ArrayList<OptionalNewsStockBean>()
            for (i in 0 until stockList.size) {
                val stockBean = OptionalNewsStockBean()
                stockBean.market = stockList[i].market
                stockBean.symbol = stockList[i].symbol
                stockBeanList.add(stockBean)
                // Stops after the tenth stock. For example, 25 stored stocks give an array of 10,
                // and no stored stocks give an empty array.
                if (stockBeanList.size == 10) {
                    break
                }
            }

            return stockBeanList.toTypedArray()
        }


    /**
     * 标记已读状态，所有结果都保留
     */
    private class ReadStatusMapper constructor(private val set: Set<String>?) : Func1<OptionalNewsResult<OptionalNewsReponseBean<List<OptionalNewsReponseListBean>>>, Boolean> {

        /**
         * Marks an item read when its eventId is in the captured set, and a null set leaves every
         * item unread. Returning true lets every result pass.
         */
        override fun call(result: OptionalNewsResult<OptionalNewsReponseBean<List<OptionalNewsReponseListBean>>>): Boolean {
            result.data?.list?.forEach {
                it.isRead = set?.contains(it.eventId) ?: false
            }

            return true
        }
    }
}
