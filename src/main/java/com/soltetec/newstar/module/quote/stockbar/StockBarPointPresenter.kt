/*
 * Drives a StockBarView2 with data from StockBarRepository. The presenter runs four kinds of
 * request: paged points, like toggles, vote info and topic votes. Each keeps its own Subscription
 * field, and a new request cancels the earlier one of the same kind first. Every new subscription
 * goes to addSubscription so the base Presenter can manage it. All callbacks run on the main
 * thread because the repository observes there.
 */
package com.soltetec.newstar.module.quote.stockbar

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint
import com.sina.ggt.httpprovider.data.stockbar.VoteInfo
import rx.Subscription

class StockBarPointPresenter(view: StockBarView2) : Presenter<StockBarRepository, StockBarView2>(StockBarRepository(), view) {
    private var listSubscription: Subscription? = null
    private var supportSubscription: Subscription? = null
    private var voteInfoSubscription: Subscription? = null
    private var topicVoteSubscription: Subscription? = null

    /**
     * loading is passed unchanged to showPoints on success and to setLoading on error.
     */
    fun loadPoints(symbol: String, market: String, page: Int, loading: Boolean) {
        listSubscription?.unsubscribe()
        listSubscription = model.fetchStockBarList(symbol, market, page)
                .subscribe(object : BaseSubscriber<Result<List<StockBarPoint>>>() {
                    override fun onRequestError(exception: ApiException) {
                        super.onRequestError(exception)
                        view.setLoading(loading)
                    }

                    override fun onNext(t: Result<List<StockBarPoint>>) {
                        // Only an empty first page shows the empty state. An empty later page
                        // still goes to showPoints with an empty list, and then to showNoMore.
                        if (page == 1 && t.data.isEmpty()) {
                            view.showEmpty()
                            return
                        }
                        view.showPoints(t.data, loading)
                        // 20 is the page size the repository requests, so a shorter page, e.g. 13
                        // items, marks the last page.
                        if (t.data.size < 20) view.showNoMore()
                    }
                })
        addSubscription(listSubscription)
    }

    fun toggleSupport(stockBarPoint: StockBarPoint, position: Int) {
        // Tapping again quickly cancels the earlier like or unlike request, but the local change
        // it made stays.
        supportSubscription?.unsubscribe()
        if (!stockBarPoint.support()) {
            // The count and flag change before the request is sent, so the caller can refresh
            // right away; onNext does not look at the response. supportCount, id and newsId must
            // be non-null, or !! throws.
            stockBarPoint.supportCount = stockBarPoint.supportCount!! + 1
            stockBarPoint.isSupport = 1

            supportSubscription = model
                    .provider
                    .likeViewPoint(stockBarPoint.id!!, stockBarPoint.newsId!!)
                    .subscribe(object : BaseSubscriber<Result<*>>() {
                        override fun onNext(t: Result<*>) {
                            //Do Nothing
                        }
                    })
        } else {
            // Unlike mirrors like: it takes one off the count and clears the flag to 0.
            stockBarPoint.supportCount = stockBarPoint.supportCount!! - 1
            stockBarPoint.isSupport = 0

            supportSubscription = model
                    .provider
                    .unlikeViewPoint(stockBarPoint.id!!, stockBarPoint.newsId!!)
                    .subscribe(object : BaseSubscriber<Result<*>>() {
                        override fun onNext(t: Result<*>) {
                            //Do Nothing
                        }
                    })
        }
        addSubscription(supportSubscription)

    }

    fun loadVoteInfo() {
        voteInfoSubscription?.unsubscribe()
        voteInfoSubscription = model
                .fetchVoteInfo()
                .subscribe(object : BaseSubscriber<Result<VoteInfo>>() {
                    override fun onRequestError(exception: ApiException) {
                        super.onRequestError(exception)
                        view.showError()
                    }

                    override fun onNext(t: Result<VoteInfo>) {
                        // The view shows vote info only on success with a non-null result; every
                        // other outcome calls showError.
                        if (t.isSuccess) {
                            if (t.result == null) {
                                view.showError()
                            } else {
                                view.showVoteInfo(t.result)
                            }
                        } else {
                            view.showError()
                        }
                    }
                })
        addSubscription(voteInfoSubscription)
    }

    fun loadTopicVote(topicId: String, option: Int) {
        topicVoteSubscription?.unsubscribe()
        topicVoteSubscription = model
                .voteTopic(topicId, option)
                .subscribe(object : BaseSubscriber<Result<VoteInfo>>() {
                    // Unlike loadVoteInfo, a request error here only calls super and does not tell
                    // the view.
                    override fun onRequestError(exception: ApiException) {
                        super.onRequestError(exception)
                    }

                    override fun onNext(t: Result<VoteInfo>) {
                        // Success is checked with isNewSuccess here, not the isSuccess used by
                        // loadVoteInfo.
                        if (t.isNewSuccess()) {
                            if (t.result == null) {
                                view.showError()
                            } else {
                                view.showVoteInfo(t.result)
                            }
                        } else {
                            view.showError()
                        }
                    }
                })
        addSubscription(topicVoteSubscription)
    }
}
