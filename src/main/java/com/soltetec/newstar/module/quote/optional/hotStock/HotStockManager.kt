/*
 * Keeps an in-memory list of hot stocks (the "everyone is searching" list) and posts it over
 * EventBus as a HotStockListHolder. refreshHotStocks can first drop entries the user has since
 * saved as optional stocks. If more than half of maxSize entries are cached, it posts them
 * straight away. Otherwise it requests maxSize stocks for the saved codes, flattens and maps the
 * response into a List<Stock>, and hands it on the main thread to HotStockSubscriber, which
 * appends unseen entries using stockMap as a seen-set. The requesting flag blocks overlapping
 * requests until the subscriber clears it, and getHotStockObservable is a separate RxJava2 path.
 */
package com.soltetec.newstar.module.quote.optional.hotStock

import com.lorneza.data.Stock
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HotOptionalStock
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockBean
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockData
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockResult
import io.reactivex.Observable
import org.greenrobot.eventbus.EventBus
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 大家都在搜列表管理类
 */
object HotStockManager {

    /**
     * 数据是否正在更新中
     */
    private var syncing = false
    /**
     * 服务器数据是否为空
     */
    private var emptyFlag = false

    /**
     * Set just before a request starts and cleared by HotStockSubscriber on success or error;
     * while true, refreshes that would need the network return early.
     */
    private var requesting = false

    /**
     * Sent as the request size and halved for the cache check: with 50, the list must hold more
     * than 25 stocks to skip the request.
     */
    private var maxSize = 50

    private var stockList = arrayListOf<Stock>()
    /**
     * Returns the live list itself, not a copy, so callers share it with appendNewStocks.
     */
    fun getStockList() = stockList
    fun setEmptyFlag(b: Boolean) {
        emptyFlag = b
    }

    fun setRequesting(b: Boolean) {
        requesting = b
    }

    /**
     * 缓存的大家都在搜的股票
     */
    private val stockMap = HashMap<String, Stock>()

    /**
     * 刷新大家都在搜列表
     */
    fun refreshHotStocks(forceUpdate: Boolean) {
        // Pruning runs first so it can shrink the list below the threshold and force a fresh
        // request.
        if (forceUpdate) {
            pruneStaleStocks()
        }
        // With maxSize 50, 26 cached stocks are posted at once and 25 fall through to a network
        // request.
        if (stockList.isNotEmpty() && stockList.size > (maxSize / 2)) {
            //已有足够的数据时直接发送，不再拉取
            EventBus.getDefault().post(HotStockListHolder(stockList))
            return
        }
        if (requesting) {
            return
        }
        requesting = true
        // Unsubscribes any earlier stream before the field is replaced, so it can no longer
        // deliver into the list.
        cancelSubscription(hotStockSubscription)
        //获取大家都在搜的股票
        hotStockSubscription = HttpApiFactory.getNewStockApi()
            .getHotStock(buildStockCodes(), maxSize)
            .flatMap{HotStockDataUnwrapper.unwrapData(it) }
            .map { HotStockToStockMapper.toStock(it) }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(HotStockSubscriber())
    }

    /**
     * Get hot stock observable
     * 获取大家都在搜的ob对象
     */
    fun getHotStockObservable(): Observable<List<HotOptionalStock>> {
        return ApiFactory.getHotStockApi().getHotStocks()
            .flatMap { result -> HotOptionalStockMapper.toHotOptionalList(result as HotStockResult<List<HotOptionalStock>>) }
    }

    /**
     * 将自选股列表转成大家都在搜的参数格式
     */
    private fun buildStockCodes(): String {
        // Joins each saved stock as market-symbol with commas: stocks sh/600000 and sz/000001 give
        // "sh-600000,sz-000001", and no saved stocks give an empty string.
        var stockCodes = ""
        val stocks = OptionalStockManager.loadStockList(
            OptionalStockManager.md5Hex(OptionalStockManager.MarketGroup.ALL.label),
            OptionalStockManager.getStockStorageKey()
        )
        stocks.forEachIndexed { index, stock ->
            stockCodes += if (index == 0) "" else ","
            stockCodes += "${stock.market}-${stock.symbol}"
        }
        return stockCodes
    }

    /**
     * 取消订阅
     * */
    private fun cancelSubscription(subscription: Subscription?) {
        // The field is null until the first request has been made.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    /**
     * 筛选出列表中已经是自选的股票
     */
    private fun pruneStaleStocks() {
        syncing = true
        val optionalStocks = buildAllStockMap()
        val staleStocks = arrayListOf<Stock>()
        stockList.forEach {
            // Keys are lowercased on both sides, so the match ignores case.
            val stock = optionalStocks[it.marketCode.toLowerCase()]
            if (stock != null) {
                staleStocks.add(it)
                // Removing the key from stockMap too lets the stock be appended again if a later
                // response contains it.
                stockMap.remove(it.marketCode.toLowerCase())
            }
        }
        // Removal waits until after the loop because removing inside forEach would modify the list
        // while it is being iterated.
        stockList.removeAll(staleStocks)
        syncing = false
    }

    /**
     * Build all stock map
     * 构建所有自选股
     */
    private fun buildAllStockMap(): HashMap<String, Stock> {
        val stockMap = HashMap<String, Stock>()
        val stocks = OptionalStockManager.loadStockList(
            OptionalStockManager.md5Hex(OptionalStockManager.MarketGroup.ALL.label),
            OptionalStockManager.getStockStorageKey()
        )
        // A later saved stock with the same lowercased marketCode overwrites an earlier one.
        stocks.forEachIndexed { index, _ ->
            stockMap[stocks[index].marketCode.toLowerCase()] = stocks[index]
        }
        return stockMap
    }

    /**
     * 处理大家都在搜接口返回的股票列表
     */
    class HotStockSubscriber : BaseSubscriber<List<Stock>?>() {
        override fun onNext(stocks: List<Stock>?) {
            if (stocks != null) {
                if (stocks.isNotEmpty()) {
                    setEmptyFlag(false)
                    appendNewStocks(getStockList(), stocks)
                } else {
                    setEmptyFlag(true)
                }
            }
            setRequesting(false)
        }

        /**
         * Without clearing requesting here, a failed request would block every later refresh.
         */
        override fun onRequestError(e: ApiException) {
            super.onRequestError(e)
            setRequesting(false)
        }
    }


    private var hotStockSubscription: Subscription? = null

    /**
     * 将尚未缓存的股票追加到列表并通知
     * Append new stocks
     * @param stocks
     * @param newStocks
     */
    private fun appendNewStocks(stocks: ArrayList<Stock>, newStocks: List<Stock>) {
        syncing = true
        // A stock whose key is already in stockMap is skipped, so repeats, including repeats
        // within one response, are added once.
        newStocks.forEachIndexed { index, _ ->
            val stock = stockMap[newStocks[index].marketCode.toLowerCase()]
            if (stock == null) {
                stocks.add(newStocks[index])
                stockMap[newStocks[index].marketCode.toLowerCase()] = newStocks[index]
            }
        }
        // Posts even when nothing new was added, so listeners still get the current list.
        EventBus.getDefault().post(HotStockListHolder(stocks))
        syncing = false
    }


    private object HotStockDataUnwrapper {
        fun unwrapData(result: HotStockResult<HotStockData>): rx.Observable<HotStockBean> {
            // Emits each bean separately so the chain can map and re-collect them; a null data
            // field makes the !! throw inside flatMap.
            return rx.Observable.from(result.data!!.stockList)
        }
    }

    /**
     * 将接口返回的HotStockBean对象转成Stock
     */
    private object HotStockToStockMapper {
        /**
         * Only these five fields are copied from the bean.
         */
        fun toStock(stock: HotStockBean): Stock {
            val hotStock = Stock()
            hotStock.ei = stock.eicode
            hotStock.name = stock.securityName
            hotStock.market = stock.securityMarket
            hotStock.symbol = stock.securityNo
            hotStock.exchange = stock.exchange
            return hotStock
        }
    }

    /**
     * 接口数据为空时返回空列表
     */
    private object HotOptionalStockMapper {
        fun toHotOptionalList(result: HotStockResult<List<HotOptionalStock>>): Observable<List<HotOptionalStock>> {
            // Null and empty data both become an empty list, so subscribers receive one non-null
            // emission.
            val value = if (result.data.isNullOrEmpty()) {
                ArrayList()
            } else {
                result.data
            }
            return Observable.just(value)
        }
    }
}
