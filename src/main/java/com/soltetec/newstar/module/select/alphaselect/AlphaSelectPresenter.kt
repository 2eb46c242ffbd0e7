/*
 * Fetches a stock pool for the given rate type and type, sorts its stocks newest-first by inTime,
 * and hands them to the view in slices of 20. It then opens one quote socket batch for all of the
 * pool's stocks. loadData cancels any earlier request, and page tracks the next slice; reload
 * resets it to zero. Failures on the first page show the empty or error state, while later
 * failures call setHasMore(true). onDestroy cancels both the HTTP subscription and the socket
 * group.
 */
package com.soltetec.newstar.module.select.alphaselect

import com.nortevio.appframework.Presenter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.module.select.SpecialStockPoolModel
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.SpecialStock
import com.sina.ggt.httpprovider.data.SpecialStockPool
import rx.Subscription

class AlphaSelectPresenter(private val rateType: String, private val type: Int, view: AlphaSelectView) : Presenter<SpecialStockPoolModel, AlphaSelectView>(SpecialStockPoolModel(), view) {

    companion object {
        val firstPage = 0
        private const val NEXT_PAGE = 1
    }

    /**
     * The in-flight HTTP request, replaced on each loadData.
     */
    private var subscription: Subscription? = null
    private var socketSubscription: SubscriptionGroup? = null

    /**
     * Index of the next 20-item slice; showPage advances it after each slice is shown.
     */
    private var page = firstPage

    /**
     * Stocks used for the quote subscription, rebuilt on every successful load.
     */
    private val allStocks = ArrayList<Stock>()

    /**
     * The full sorted pool, which showPage slices.
     */
    private var specialStocks: ArrayList<SpecialStock> = ArrayList()

    fun reload() {
        page = firstPage
        loadData()
    }

    fun loadData() {
        // Cancelling the earlier request first means only the latest response reaches the view.
        unsubscribe(subscription)

        if (page == firstPage) {
            view.showLoading()
        }
        subscription = model.getSpecialStockPool(rateType, type)
                .subscribe(object : BaseSubscriber<Result<SpecialStockPool>>() {
                    override fun onNext(result: Result<SpecialStockPool>) {
                        // An unsuccessful result, null data, and a null or empty stock list are
                        // all treated as no data.
                        if (!result.isSuccess || result.data == null || result.data.stocks == null || result.data.stocks!!.isEmpty()) {
                            if (page == firstPage) {
                                view.showEmpty()
                            }else{
                                view.setHasMore(true)
                            }
                            return
                        }
                        // Sorted by InTimeComparator, so the most recent inTime comes first.
                        specialStocks = ArrayList(result.data.stocks!!.sortedWith(InTimeComparator()))
                        view.hideLoading()
                        view.showStockPool(result.data)
                        showPage()
                        allStocks.clear()
                        allStocks.addAll(convertToStocks(specialStocks))
                        subscribeQuotes()
                    }

                    override fun onRequestError(exception: ApiException) {
                        super.onRequestError(exception)
                        if (page == firstPage) {
                            view.showError()
                        } else {
                            view.setHasMore(true)
                        }
                    }
                })
    }

    /**
     * Takes items from page*20 up to page*20+20, capped at the list size. For 45 stocks, page 0
     * gives 0–20, page 1 gives 20–40 and page 2 gives 40–45. It requires page*20 to be at most the
     * list size.
     */
    fun showPage() {
        val stocks: ArrayList<SpecialStock>?
        stocks = if (specialStocks.size > page * 20 + 20) {
            ArrayList(specialStocks.subList(page * 20, page * 20 + 20))
        } else {
            ArrayList(specialStocks.subList(page * 20, specialStocks.size))
        }

        if (page == firstPage) {
            view.showStocks(stocks)
        } else {
            view.appendStocks(stocks)
        }
        page++
        view.setHasMore(stocks.size < 20)
    }

    /**
     * Market and exchange are upper-cased, a null stays null, and the symbol is taken from inst.
     */
    fun convertToStocks(specialStocks: List<SpecialStock>): ArrayList<Stock> {
        val stocks = ArrayList<Stock>()
        specialStocks.forEach {
            val stock = Stock()
            stock.market = it.market?.toUpperCase()
            stock.exchange = it.exchange?.toUpperCase()
            stock.symbol = it.inst
            stocks.add(stock)
        }
        return stocks
    }

    fun subscribeQuotes() {
        // An empty list returns early, leaving any existing socket group open.
        if (allStocks.isEmpty()) {
            return
        }
        unsubscribeQuotes()
        socketSubscription = QuoteRequestFactory.buildQuoteBatch(allStocks)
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
     * Only a non-null subscription that is still active gets unsubscribed.
     */
    override fun unsubscribe(target: Subscription?) {
        if (target != null && !target.isUnsubscribed) {
            target.unsubscribe()
        }
    }
}
