/*
 * Loads one category's special stock pool through the model and shows it in slices of 20, while
 * subscribing live quotes for the whole pool. requestStockPool's subscriber drops failed or empty
 * results, stores the sorted list, then calls showNextPage, which reads and advances page. The
 * page counter decides loading, empty, error and replace-versus-append behaviour. reload resets
 * page before fetching, and onDestroy cancels both the request and the quote group.
 */
package com.soltetec.newstar.module.quote.select.special

import com.nortevio.appframework.Presenter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SpecialStock
import com.sina.ggt.httpprovider.data.SpecialStockPool
import rx.Subscription

class SpecialStockPresenter(private val type: String, view: SpecialStockView) :
    Presenter<SpecialStockModel, SpecialStockView>(SpecialStockModel(), view) {

    companion object {
        //第一页的下标
        val FIRST_PAGE = 0
    }

    private var subscription: Subscription? = null
    /**
     * Quote group for the current pool; closed before a new one is built and on destroy.
     */
    private var socketSubscription: SubscriptionGroup? = null

    /**
     * Filled from the full sorted pool, not only the displayed slice.
     */
    private val stocks = arrayListOf<Stock>()

    /**
     * Whole sorted pool from the last successful response; showNextPage slices it by page.
     */
    private var specialStocks = arrayListOf<SpecialStock>()
    private var page = FIRST_PAGE

    fun reload() {
        page = FIRST_PAGE
        requestStockPool()
    }


    fun requestStockPool() {
        // Cancelling the previous request first keeps only one response handler live.
        unsubscribe(subscription)
        if (page == FIRST_PAGE) {
            view.showLoading()
        }
        subscription = model.fetchCategoryPool(type)
            .subscribe(object : BaseSubscriber<Result<SpecialStockPool>>() {
                override fun onNext(result: Result<SpecialStockPool>) {
                    handleResult(result)
                }

                private fun handleResult(result: Result<SpecialStockPool>) {
                    // Failed, missing or empty results all return here before any state changes,
                    // so the previous list and quotes stay in place.
                    if (!result.isSuccess ||
                        result.data == null ||
                        result.data.stocks == null ||
                        result.data.stocks!!.isEmpty()
                    ) {
                        if (page == FIRST_PAGE) {
                            view.showEmptyView()
                        } else {
                            view.setHasMore(true)
                        }
                        return
                    }
                    // 按入选时间倒序
                    specialStocks = ArrayList(result.data.stocks!!.sortedWith(InTimeComparator()))
                    view.hideLoading()
                    view.showStockPool(result.data)
                    showNextPage()

                    //加载实时行情
                    stocks.clear()
                    stocks.addAll(convertToStocks(specialStocks))

                    subscribeQuotes()
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    if (page == FIRST_PAGE) {
                        view.showErrorView()
                    } else {
                        view.setHasMore(true)
                    }
                }
            })
    }

    fun showNextPage() {
        val sortedStocks: ArrayList<SpecialStock>
        // Takes the window from page*20 up to 20 items, clipped to the list end: with 45 stocks,
        // page 0 gives 0–20, page 1 gives 20–40, and page 2 gives 40–45 because 45 is not greater
        // than 60.
        if (specialStocks.size > page * 20 + 20) {
            sortedStocks = ArrayList(specialStocks.subList(page * 20, page * 20 + 20))
        } else {
            sortedStocks = ArrayList(specialStocks.subList(page * 20, specialStocks.size))
        }

        if (page == FIRST_PAGE) {
            view.showStocks(sortedStocks)
        } else {
            view.appendStocks(sortedStocks)
        }

        // Advanced only after display, so the next call reads the following window.
        page++
        //判断是否还有更多
        view.setHasMore(sortedStocks.size < 20)
    }

    /**
     * Copies only market, exchange and symbol; market and exchange are upper-cased, and a null
     * stays null.
     */
    fun convertToStocks(specialStocks: List<SpecialStock>): ArrayList<Stock> {
        val stocks = arrayListOf<Stock>()
        for (stock in specialStocks) {
            val s = Stock()
            s.market = stock.market?.toUpperCase()
            s.exchange = stock.exchange?.toUpperCase()
            s.symbol = stock.inst
            stocks.add(s)
        }
        return stocks
    }

    fun subscribeQuotes() {
        // Returning before the close keeps any earlier quote group open.
        if (stocks.isEmpty()) {
            return
        }
        unsubscribeQuotes()
        socketSubscription = QuoteRequestFactory.buildQuoteBatch(stocks)

    }

    fun unsubscribeQuotes() {
        socketSubscription?.close()
    }

    override fun onDestroy() {
        super.onDestroy()
        unsubscribe(subscription)
        unsubscribeQuotes()
    }

    /**
     * Skips null or already cancelled subscriptions, so repeated calls from requestStockPool and
     * onDestroy do nothing extra.
     */
    override fun unsubscribe(target: Subscription?) {
        if (target != null && !target.isUnsubscribed) {
            target.unsubscribe()
        }
    }
}
