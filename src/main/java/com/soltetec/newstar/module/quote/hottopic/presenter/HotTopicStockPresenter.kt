/*
 * Pages through a topic's stock list by topic id, 20 per request, and keeps one quote subscription
 * group for every stock loaded so far. Each non-empty page is shown or appended in
 * HotTopicStockView and added to stocks. subscribeStocks then closes the old SubscriptionGroup and
 * builds one quote batch over the whole accumulated list. page and the request subscription follow
 * the same flow as the other topic presenters, and onDestroy cancels the pending request and
 * closes the quote group.
 */
package com.soltetec.newstar.module.quote.hottopic.presenter

import com.nortevio.appframework.Presenter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.module.quote.hottopic.model.HotTopicRepository
import com.soltetec.newstar.module.quote.hottopic.view.HotTopicStockView
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicStock
import rx.Subscription

/**
 * 热门题材详情 - 股票
 */
class HotTopicStockPresenter(private val id: String,           // 题材id
                             view: HotTopicStockView
) : Presenter<HotTopicRepository, HotTopicStockView>(HotTopicRepository(), view) {
    // 当前页码
    private var page: Int = FIRST_PAGE
    private var subscription: Subscription? = null
    private var stockSocket: SubscriptionGroup? = null
    /**
     * Every stock loaded since the last non-empty first page, in display order; each quote batch
     * is built from this list.
     */
    private var stocks = ArrayList<Stock>()

    fun refresh() {
        page = FIRST_PAGE
        loadPage()
    }

    fun loadPage() {
        unsubscribe(subscription)
        if (page == FIRST_PAGE) {
            view.showLoading()
        }
        subscription = model.loadThemeStockList(id, page, 20).subscribe(object : BaseSubscriber<Result<List<HotTopicStock>>>() {
            override fun onNext(result: Result<List<HotTopicStock>>) {
                if (result.isSuccess && result.data != null && result.data!!.isNotEmpty()) {
                    view.showContent()
                    if (page == HotTopicListPresenter.FIRST_PAGE) {
                        view.showStockList(result.data)
                        // Clearing before addAll makes a first page replace the accumulated stocks
                        // instead of adding to them.
                        stocks.clear()
                    } else {
                        view.appendStockList(result.data)
                    }
                    stocks.addAll(result.data!!)
                    // For example, pages of 20 and then 7 stocks end with one 27-stock batch
                    // replacing the earlier 20-stock one.
                    subscribeStocks()
                    page += 1
                    view.onLoadMoreResult(result.data!!.size < 20)
                } else {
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
        unsubscribeSocket()
    }

    override fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    fun subscribeStocks() {
        // With nothing loaded, the early return leaves any existing quote group open.
        if (stocks.isEmpty()) {
            return
        }
        unsubscribeSocket()
        stockSocket = QuoteRequestFactory.buildQuoteBatch(stocks)
    }

    private fun unsubscribeSocket() {
        stockSocket?.close()
    }

    companion object {
        private val FIRST_PAGE = 0
    }
}
