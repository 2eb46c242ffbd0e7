/*
 * Loads live quotes for a watchlist screen and keeps its rows sorted. On start it subscribes quote
 * pushes for the view's stocks and registers on the default EventBus; on stop it unregisters,
 * closes both subscription groups, drops pending handler work and detaches the model. Hong Kong
 * non-tourist users get every stock subscribed in two batches, while other users get at most a
 * window of rows. Each StockPosition push updates the matching stock in place and schedules one
 * delayed sort. That sort copies the values into a reused list, orders it by price or change
 * percent and then by status, and hands it to the view.
 */
package com.soltetec.newstar.module.quote.quote.choicelist

import android.os.Handler
import com.nortevio.appframework.Presenter
import com.nortevio.logutil.LogUtil
import com.lorneza.data.Stock
import com.lorneza.data.e.MarketType
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.google.common.collect.Ordering
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.QuoteSortOrder
import com.soltetec.newstar.module.quote.optional.StockComparators
import com.soltetec.newstar.provider.event.ClickEvent
import com.soltetec.newstar.provider.event.RefreshEvent2
import com.soltetec.newstar.provider.event.StockPosition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 自选，港美股的数据加载
 */
class ChoiceListPresenter(model: ChoiceListModel, view: ChoiceListView) : Presenter<ChoiceListModel, ChoiceListView>(model, view) {

    /**
     * Snapshot of the view's list taken in subscribeStocks; push events change its elements in
     * place.
     */
    private var stocks: MutableList<Stock> = mutableListOf()
    /**
     * Separate Stock copies handed to the view, reused between sorts while the size matches, so
     * the view keeps the same objects.
     */
    private var sortedStocks: MutableList<Stock> = mutableListOf()
    private var primarySubscription: SubscriptionGroup? = null
    private var secondarySubscription: SubscriptionGroup? = null
    private val handler = Handler()
    /**
     * True while a sortRefreshTask is pending, so a burst of pushes collapses into one sort.
     */
    private var sortScheduled: Boolean = false
    private var marketType: MarketType? = null
    /**
     * Any value other than priceSortKey sorts by change percent.
     */
    private var sortKey = "rise"

    private var priceStockSortType: QuoteSortOrder = QuoteSortOrder.Normal
    private var quoteSortType: QuoteSortOrder = QuoteSortOrder.Normal
    private val priceSortKey = "price"
    private val riseSortKey = "rise"
    private val refreshStep = 250
    private var refreshDelay: Long = refreshStep.toLong()

    override fun onStart() {
        super.onStart()
        subscribeStocks()
        registerEventBus()
    }

    override fun onStop() {
        super.onStop()
        unregisterEventBus()
        cancelSubscription(primarySubscription)
        cancelSubscription(secondarySubscription)
        // Removing all handler callbacks also drops queued refreshList posts, and clearing the
        // flag lets the next push schedule a sort again.
        resetSortSchedule()
        detachModel()
    }

    private fun registerEventBus() {
        // EventBus throws if the same subscriber registers twice, so repeated onStart calls must
        // check first.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    private fun unregisterEventBus() {
        EventBus.getDefault().unregister(this)
    }

    /**
     * 港股非游客用户全量订阅，其余只订阅需要的股票
     */
    fun subscribeStocks() {
        if (!isViewAttached) {
            return
        }
        LogUtil.d("ChoiceListPresenter", "subscribeFDZQStocks")
        // The list is re-read on every call so later push events match against the current rows.
        stocks = view.getStocks().toMutableList()
        // The closes are posted to the lifecycle callback, so they queue ahead of the builds
        // posted below.
        cancelSubscription(primarySubscription)
        cancelSubscription(secondarySubscription)
        if (isHkMarket()) {
            val userHelper = UserHelper.getInstance()
            if (userHelper.isTourist) {//港股游客和普通日常用户保持一致
                subscribeNeededStocks()
            } else {
                subscribeBatch(stocks)
            }
        } else {
            subscribeNeededStocks()
        }
    }

    private fun subscribeNeededStocks() {
        val localStocks = getNeededStocks() //获取需要订阅的股票（根据当前滑动的位置，看多需要看少的）
        // The build runs later on the lifecycle callback, so primarySubscription is not yet set
        // when this method returns.
        NBApplication.instance.lifecycleCallback.post {
            primarySubscription = QuoteRequestFactory.buildQuoteBatch(
                    localStocks
            )
        }
    }

    private fun subscribeBatch(stocks: MutableList<Stock>?) {
        stocks ?: return
        // The first 20 stocks get a static batch and the rest a delayed batch, e.g. 35 stocks
        // gives 20 static and 15 delayed.
        if (stocks.size > 20) {
            NBApplication.instance.lifecycleCallback.post {
                primarySubscription = QuoteRequestFactory.buildStaticBatch(
                        ArrayList(stocks.subList(0, 20))
                )
                secondarySubscription = QuoteRequestFactory.buildDelayedBatch(
                        ArrayList(stocks.subList(20, stocks.size))
                )
            }
        } else {
            NBApplication.instance.lifecycleCallback.post {
                primarySubscription = QuoteRequestFactory.buildStaticBatch(
                        stocks
                )
            }
        }
    }

    /**
     * 只获取需要订阅的stocks
     */
    private fun getNeededStocks(): List<Stock> {
        val localStocks: List<Stock> = view.getStocks()
        LogUtil.d("ChoiceListPresenter", "getNeedSubStocks-----" + localStocks.size)
        // Lists of up to 30 stocks are subscribed whole, whatever the scroll position.
        if (localStocks.size <= 30) {
            return localStocks
        }
        val layoutManager = view.getLayoutManager()
        val startPosition = layoutManager.findFirstVisibleItemPosition()
        val endPosition = layoutManager.findLastVisibleItemPosition()
        LogUtil.d("ChoiceListPresenter", "getNeedSubStocks$startPosition-------$endPosition")
        // A position of -1 means no rows are laid out yet, so the first 30 stocks are used.
        return if (startPosition == -1 || endPosition == -1) {
            unsubscribeStocks()
            val subList = localStocks.subList(0, 30)
            ArrayList(subList)
        } else {
            // The last visible position is inclusive, so adding one gives the exclusive subList
            // end, e.g. first 40 and last 47 gives indices 40 through 47.
            var resultEndPosition = endPosition + 1
            if (resultEndPosition > localStocks.size) {
                resultEndPosition = endPosition
            }
            val subList = localStocks.subList(startPosition, resultEndPosition)
            ArrayList(subList)
        }
    }

    private fun unsubscribeStocks() {
        NBApplication.instance.lifecycleCallback.post {
            QuoteRequestFactory.buildStaticBatch(
                    stocks
            )
        }
    }

    private fun cancelSubscription(subscription: SubscriptionGroup?) {
        // Null or already closed groups are skipped; the close itself is posted to the lifecycle
        // callback.
        if (subscription != null && !subscription.isClosed) {
            NBApplication.getInstance().lifecycleCallback.post { subscription.close() }
        }
    }

    @Subscribe
    fun onStockEvent(stockEvent: StockPosition) {
        LogUtil.d("ChoiceListPresenter", "onStockEvent" + marketType + "----" + stockEvent.stock.name)
        // Values are copied only into the first stock with the same marketCode, and a sort is
        // scheduled even when nothing matched.
        for (stock in stocks) {
            if (stock.marketCode == stockEvent.stock.marketCode) {
                stock.copy(stockEvent.stock)
                break
            }
        }
        scheduleSort()
    }

    @Subscribe
    fun onKickOut(kickoutEvent: ClickEvent) {
        subscribeStocks()
        if (isHkMarket()) {
            handler.post {
                view.refreshList()
            }
        }
    }

    fun isHkMarket(): Boolean {
        // Uses identity comparison on the enum; a marketType that was never set counts as not Hong
        // Kong.
        return marketType === MarketType.HK
    }

    @Subscribe
    fun onUserStockPermissionEvent(stockPermission: RefreshEvent2) {
        val userHelper = UserHelper.getInstance()
        // Only tourists are re-subscribed here; other users keep their current subscriptions.
        if (userHelper.isTourist) {
            subscribeStocks()
            if (isHkMarket()) {
                handler.post {
                    view.refreshList()
                }
            }
        }
    }

    private fun scheduleSort() {
        if (!sortScheduled) {
            sortScheduled = true
            handler.postDelayed(sortRefreshTask, nextRefreshDelay())
        }
    }

    private var sortRefreshTask = Runnable {
        LogUtil.d("ChoiceListPresenter", "sortRefreshTask-------$marketType")
        // The flag is cleared before sorting so pushes that arrive meanwhile schedule another
        // pass.
        sortScheduled = false

        //避免排序的目标集合在对其进行操作的时候被修改
        val copyStocks = copyStocks(stocks)
        val sortStocks: List<Stock> = sortByCurrentType(copyStocks)
        view.showStocks(sortStocks)
    }

    private fun sortByCurrentType(copyStocks: List<Stock>?): List<Stock> {
        if (copyStocks == null)
            return mutableListOf()
        // Guava's sortedCopy is stable, so the status pass below keeps the price or change order
        // within each status group.
        val qv = if (sortKey == priceSortKey) {
            Ordering.from(StockComparators.PriceComparator(priceStockSortType))
        } else {
            Ordering.from(StockComparators.ChangePercentComparator(quoteSortType))
        }
        val sortedList = qv.sortedCopy(copyStocks)
        return Ordering.from(StockComparators.StatusComparator()).sortedCopy(sortedList)
    }

    /**
     * 只更新值，不更新对象
     */
    private fun copyStocks(stocks: List<Stock>?): List<Stock> {
        return if (stocks != null) {
            // With an equal size, each stored copy refreshes its values from resolveStock instead
            // of from stocks; a size change rebuilds all copies from stocks.
            if (sortedStocks.size == stocks.size) {
                sortedStocks.forEach { it ->
                    it.copy(NBApplication.instance.resolveStock(it))
                }
                sortedStocks
            } else {
                sortedStocks = mutableListOf()
                for (i in stocks.indices) {
                    val resolveStock = Stock()
                    resolveStock.copy(stocks[i])
                    sortedStocks.add(resolveStock)
                }
                sortedStocks
            }
        } else {
            mutableListOf()
        }
    }

    /**
     * The delay grows by 250 only while below 750 and is never reset, so sorts wait 500 ms, then
     * 750 ms from then on.
     */
    private fun nextRefreshDelay(): Long {
        if (refreshDelay < (3 * refreshStep)) {
            refreshDelay += refreshStep.toLong()
        }
        return refreshDelay
    }

    fun setMarketType(marketType: MarketType) {
        this.marketType = marketType
    }

    fun switchPriceSort(priceStockSortType: QuoteSortOrder) {
        // Normal and DownHigh both move to HighDown, and HighDown moves to DownHigh, so repeated
        // taps alternate between the two.
        when (priceStockSortType) {
            QuoteSortOrder.Normal -> {
                this.priceStockSortType = QuoteSortOrder.HighDown
            }
            QuoteSortOrder.HighDown -> {
                this.priceStockSortType = QuoteSortOrder.DownHigh
            }
            QuoteSortOrder.DownHigh -> {
                this.priceStockSortType = QuoteSortOrder.HighDown
            }
        }
        applyPriceSort(this.priceStockSortType)
    }

    private fun applyPriceSort(sortOrder: QuoteSortOrder) {
        setPriceStockSortType(sortOrder)
        setSortKey(priceSortKey)
        view.showPriceSortType(sortOrder)
        // Sorts at once instead of waiting for the handler, using the quote order that is stored.
        view.showStocks(sortByCurrentType(copyStocks(stocks)))
    }

    private fun setPriceStockSortType(sortOrder: QuoteSortOrder) {
        priceStockSortType = sortOrder
    }

    private fun setQuoteSortType(sortOrder: QuoteSortOrder) {
        quoteSortType = sortOrder
    }

    private fun setSortKey(sortKey: String) {
        this.sortKey = sortKey
    }

    fun switchQuoteSort(quoteSortType: QuoteSortOrder) {
        if (stocks == null) return

        when (quoteSortType) {
            QuoteSortOrder.Normal -> {
                this.quoteSortType = QuoteSortOrder.HighDown
            }
            QuoteSortOrder.HighDown -> {
                this.quoteSortType = QuoteSortOrder.DownHigh
            }
            QuoteSortOrder.DownHigh -> {
                this.quoteSortType = QuoteSortOrder.HighDown
            }
        }
        view.showQuoteSortType(this.quoteSortType)
        // The change-percent order is stored, sortKey becomes rise, and the list is re-sorted at
        // once.
        applyQuoteSort(this.quoteSortType)
    }

    private fun applyQuoteSort(sortOrder: QuoteSortOrder) {
        setQuoteSortType(sortOrder)
        setSortKey(riseSortKey)
        view.showQuoteSortType(sortOrder)


        view.showStocks(sortByCurrentType(copyStocks(stocks)))
    }

    private fun resetSortSchedule() {
        sortScheduled = false
        // A null token removes every callback and message posted to this handler, including the
        // sort task.
        handler.removeCallbacksAndMessages(null)
    }
}
