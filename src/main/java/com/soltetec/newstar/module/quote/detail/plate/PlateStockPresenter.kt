/*
 * Loads the member stocks of the industry built from a given stock, shows them, and keeps their
 * quotes live. requestStocks fetches symbols over QuotationRequests and then fills in names and
 * markets from one HTTP stock-info call. The loaders show the result and call startQuoteUpdates,
 * which opens socket quote groups. Pushed StockPosition events update stockList in place and
 * trigger a throttled redraw. setStock must come before onStart, which registers EventBus and
 * either loads the list or reopens quotes; onDestroy undoes all of this.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.os.Handler
import com.nortevio.appframework.Presenter
import com.nortevio.logutil.LogUtil
import com.nortevio.mvp.framework.model.ModelBase
import com.lorneza.data.Industry
import com.lorneza.data.Stock
import com.lorneza.httpprovider.ApiFactory
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.QuotationRequests
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.QuoteSortOrder
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.getDisplayCode
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.getExchangeSymbol
import com.soltetec.newstar.provider.event.RefreshEvent2
import com.soltetec.newstar.provider.event.StockPosition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Observable
import rx.Subscriber

class PlateStockPresenter(baseModel: ModelBase,
                          view: PlateStockView) :
        Presenter<ModelBase, PlateStockView>(baseModel, view) {

    /**
     * Holds the current list fetch; loadStocks and onDestroy cancel it, and loadMore replaces it.
     */
    private var stockSubscription: Subscription? = null
    /**
     * Holds either the whole quote group or the first 20 stocks; secondBatchSubscription holds the
     * rest when batching.
     */
    private var firstBatchSubscription: SubscriptionGroup? = null
    private var secondBatchSubscription: SubscriptionGroup? = null
    /**
     * Written by each requestStocks call and read by checkHkexIndustry, so the batching choice
     * follows the most recent fetch.
     */
    private var industry: Industry? = null
    private var stockList: List<Stock>? = null
    /**
     * True while refreshRunnable is pending on handler, so scheduleRefresh never posts it twice.
     */
    private var refreshScheduled = false
    private var stock: Stock? = null
    /**
     * Null until setSortType runs; loadMore passes this field, while onStart and reloadAfterLogin
     * pass true directly.
     */
    private var ascending: Boolean? = null
    private var noMoreData: Boolean = false

    private val handler = Handler()
    private var sortType: QuoteSortOrder = QuoteSortOrder.DownHigh

    /**
     * requestCount is the total number of rows fetched from offset 0 and pageStep is how much
     * loadMore adds to it; both start at 100 in init.
     */
    private var requestCount: Long = 0
    private var pageStep: Long = 0

    init {
        requestCount = 100
        pageStep = 100
    }

    fun setStock(stock: Stock?) {
        this.stock = stock
    }

    /**
     * Each returned symbol must contain a dot, and only the part before the first dot is kept, so
     * "ABC.DEF" becomes "ABC" before getDisplayCode adjusts it. The whole page then goes to one
     * getStockInfo call as comma-joined exchange symbols. Stocks the response does not mention get
     * no name or market from this step.
     */
    private fun requestStocks(stock: Stock?, ascending: Boolean?, size: Long, maxPageItemCount: Long): Observable<List<Stock>> {
        industry = Industry.buildIndustry(stock, ascending)
        LogUtil.d("PlateStockPresenter" + size + "startId-----" + maxPageItemCount + "endId")
        return QuotationRequests.getIndustrySymbols(industry, size, maxPageItemCount)
                .flatMap {
                    val mutableList = it.map { symbol ->
                        val mStock = Stock()
                        mStock.exchange = industry?.exchange
                        mStock.symbol = symbol.substring(0, symbol.indexOf("."))
                        mStock.symbol = mStock.getDisplayCode()
                        mStock
                    }
                    LogUtil.d("PlateStockPresenter stocksCodes: " + mutableList.joinToString(",") { it.getExchangeSymbol() })
                    ApiFactory.getStockInfoApi().getStockInfo("", mutableList.joinToString(",") { it.getExchangeSymbol() })
                            .map { response ->
                                response.data.stockMap.forEach { (s, stockName) ->
                                    val find = mutableList.find { it.getExchangeSymbol() == s }
                                    if (find != null) {
                                        find.name = stockName.name
                                        LogUtil.d("PlateStockPresenter" + find.name + "name")
                                        find.market = stockName.market
                                    }

                                }
                                mutableList
                            }
                }
    }

    /**
     * Cancels pending redraws, the queued permission check, both socket groups and the previous
     * fetch before starting, so a late result from an older sort cannot overwrite the new list.
     */
    fun loadStocks(stock: Stock?, ascending: Boolean?) {
        resetRefreshState()

        unsubscribeSocket(firstBatchSubscription)
        unsubscribeSocket(secondBatchSubscription)
        stockSubscription?.unsubscribe()

        stockSubscription = requestStocks(stock, ascending, 0, requestCount).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<List<Stock>?>() {
            override fun onNext(result: List<Stock>?) {
                // A null or empty result shows the empty view and leaves stockList unchanged.
                if (result != null && !result.isEmpty()) {
                    stockList = result

                    view.hideLoading()

                    noMoreData = result.size < requestCount + 1
                    view.showStocks(result, noMoreData)

                    startQuoteUpdates()
                } else {
                    view.showEmptyView()
                }
            }

            override fun onError(e: Throwable) {
                view.showErrorView()
            }

            override fun onCompleted() {}
        })
    }


    /**
     * Refetches from offset 0 with a larger count instead of appending: with pageStep 100, the
     * first call asks for 200 rows and replaces the whole list.
     */
    fun loadMore() {
        requestCount += pageStep
        stockSubscription = requestStocks(stock, ascending, 0, requestCount).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Subscriber<List<Stock>?>() {
            override fun onNext(result: List<Stock>?) {
                if (result != null && !result.isEmpty()) {
                    stockList = result
                    noMoreData = result.size < requestCount + 1
                    view.showStocks(result, noMoreData)
                    startQuoteUpdates()
                } else {
                    view.showEmptyView()
                }
            }

            override fun onError(e: Throwable) {
                view.showErrorView()
            }

            override fun onCompleted() {}
        })
    }

    /**
     * The argument is the order now shown, and each call flips it: HighDown becomes DownHigh with
     * ascending false, while DownHigh or Normal become HighDown with ascending true. Other values
     * keep the old state but still reload.
     */
    fun setSortType(quoteSortType: QuoteSortOrder) {
        when (quoteSortType) {
            QuoteSortOrder.HighDown -> {
                sortType = QuoteSortOrder.DownHigh
                ascending = false
            }
            QuoteSortOrder.DownHigh -> {
                sortType = QuoteSortOrder.HighDown
                ascending = true
            }
            QuoteSortOrder.Normal -> {
                sortType = QuoteSortOrder.HighDown
                ascending = true
            }
            else -> {
            }
        }
        reloadWithSortType()
    }

    private fun reloadWithSortType() {
        view.showSortType(sortType)
        loadStocks(stock, ascending)
    }

    /**
     * Always reloads ascending with HighDown shown, but leaves the sortType and ascending fields
     * unchanged.
     */
    fun reloadAfterLogin() {
        view.showSortType(QuoteSortOrder.HighDown)
        loadStocks(stock, true)
    }

    /**
     * Closes the old groups first, then defers the new subscription through lifecycleCallback so
     * resetRefreshState can still cancel it.
     */
    private fun startQuoteUpdates() {
        unsubscribeSocket(firstBatchSubscription)
        unsubscribeSocket(secondBatchSubscription)
        NBApplication.getInstance().lifecycleCallback.post(permissionRunnable)
    }

    /**
     * Only an HKEX industry with a non-tourist user gets split subscriptions; every other case
     * subscribes the whole list as one group.
     */
    private val permissionRunnable = Runnable {
        if (checkHkexIndustry()) {
            if (UserHelper.getInstance().isTourist) {
                subscribeQuotes(stockList)
            } else {
                subscribeQuotesInBatches(stockList)
            }
        } else {
            subscribeQuotes(stockList)
        }
    }

    private fun subscribeQuotes(stocks: List<Stock>?) {
        stocks?.let {
            firstBatchSubscription = QuoteRequestFactory.buildQuoteBatch(it)
        }
    }

    /**
     * Skips groups that are already closed, and posts the close as a task instead of closing
     * inline.
     */
    private fun unsubscribeSocket(subscription: SubscriptionGroup?) {
        if (subscription != null && !subscription.isClosed) {
            NBApplication.getInstance().lifecycleCallback.postTask { subscription.close() }
        }
    }

    /**
     * Example: 35 stocks give a static batch of the first 20 and a delayed batch of the other 15;
     * with 20 or fewer, everything goes into one static batch.
     */
    private fun subscribeQuotesInBatches(stocks: List<Stock>?) {
        if (stocks == null) {
            return
        }
        if (stocks.size > 20) {
            firstBatchSubscription = QuoteRequestFactory.buildStaticBatch(ArrayList(stocks.subList(0, 20)))
            secondBatchSubscription = QuoteRequestFactory.buildDelayedBatch(ArrayList(stocks.subList(20, stocks.size)))
        } else {
            firstBatchSubscription = QuoteRequestFactory.buildStaticBatch(stocks)
        }
    }

    private fun checkHkexIndustry(): Boolean {
        return industry?.exchange == "HKEX"
    }

    private fun cancelStockSubscription(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * Matches by symbol only and copies the update into the existing Stock, so stockList changes
     * in place; updates for stocks not in the list are dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockPosition) {
        stockList?.find { it.symbol == stockEvent.stock.symbol }?.let {
            it.copy(stockEvent.stock)
            scheduleRefresh()
        }
    }

    /**
     * Does nothing once the presenter is detached, which leaves refreshScheduled true.
     */
    private val refreshRunnable = Runnable {
        if (!this.isDetached()) {
            refreshScheduled = false
            view.showStocks(stockList, noMoreData)
        }
    }

    // Coalesces quote updates into a single list refresh every 1.2 seconds
    private fun scheduleRefresh() {
        // Events that arrive while a redraw is pending only update stockList, and that single
        // pending redraw shows all of them.
        if (!refreshScheduled) {
            refreshScheduled = true
            handler.postDelayed(refreshRunnable, 1200)
        }
    }

    /**
     * The first start fetches in ascending order; later starts reuse stockList and only reopen the
     * quote subscriptions.
     */
    override fun onStart() {
        super.onStart()
        registerEventBus()
        if (stockList != null) {
            startQuoteUpdates()
        } else {
            loadStocks(stock, true)
        }
    }

    /**
     * No ThreadMode is given, so this runs on the posting thread; a tourist gets a fresh ascending
     * reload, and anyone else only sees the loading indicator.
     */
    @Subscribe
    fun onUserStockPermissionEvent(stockPermission: RefreshEvent2) {
        val userHelper = UserHelper.getInstance()
        if (userHelper.isTourist) {
            reloadAfterLogin()
        } else {
            view.showLoading()
        }
    }


    /**
     * Stops events, then cancels the timers and the queued check, then the fetch, and finally
     * closes both socket groups.
     */
    override fun onDestroy() {
        super.onDestroy()
        unregisterEventBus()
        resetRefreshState()
        cancelStockSubscription(stockSubscription)

        unsubscribeSocket(firstBatchSubscription)
        unsubscribeSocket(secondBatchSubscription)
    }

    /**
     * Runs before every new load and on destroy, so no stale redraw or permission check runs
     * against a replaced list.
     */
    private fun resetRefreshState() {
        handler.removeCallbacks(refreshRunnable)
        NBApplication.getInstance().lifecycleCallback.remove(permissionRunnable)
        refreshScheduled = false
    }

    /**
     * The isRegistered check keeps repeated onStart calls from registering twice.
     */
    private fun registerEventBus() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }
}
