/*
 * Base fragment that keeps one live quote subscription for a list of stocks and redraws at a
 * throttled pace when stock push events arrive. updateStocks maps the stocks to index codes and
 * posts, through the application's lifecycle callback, a swap of the current SubscriptionGroup for
 * a new one; release closes it. Each StockPosition event is handled on the main thread: it asks
 * for a refresh and then calls the onStockChanged hook. A refresh merges cached quote data into
 * getStocks() before refreshView runs. The pending flag makes events that arrive while a refresh
 * is queued share that one refresh.
 */
package com.soltetec.newstar.module.quote.optional.hotStock

import android.os.Handler
import com.nortevio.appframework.Presenter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockConverter
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBLazyFragment
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Description: 行情推送基类
 *
 */
abstract class BaseSubscribeFragment<T : Presenter<*, *>> : NBLazyFragment<T>() {

    /**
     * Created with the no-argument constructor, so it posts to the Looper of the thread that
     * builds the fragment.
     */
    private val handler: Handler = Handler()
    /**
     * true:已安排刷新，等待执行；false:无待执行的刷新
     */
    private var pending: Boolean = false
    private var subscription: SubscriptionGroup? = null
    /**
     * 股票集合
     */
    private var stockList: List<Stock>? = ArrayList()

    abstract fun getStocks(): List<Stock>

    abstract fun refreshView()

    open fun getRefreshDelay(): Long = 0L

    /**
     * pending is cleared only after the view is refreshed, so events during the delay queue
     * nothing extra. For example, with a 500 ms delay, ten events inside that window give one
     * redraw.
     */
    private val refreshRunnable = Runnable {
        mergeCachedStocks(getStocks())
        refreshView()
        pending = false
    }

    fun scheduleRefresh() {
        if (!pending) {
            pending = true
            handler.postDelayed(refreshRunnable, getRefreshDelay())
        }
    }

    /**
     * Merge data from cached object
     */
    fun mergeCachedStocks(list: List<Stock>?) {
        // Null or empty lists are skipped. For each stock, the cached copy overwrites its fields,
        // then the saved isTop, isFromSina, market and name values are put back.
        if (list != null && list.isNotEmpty()) {
            val size: Int = list.size
            for (i in 0 until size) {
                val targetStock = IndexStockConverter.applyIndexStockKind(list[i])
                val isTop: Boolean = targetStock.isTop
                val isFromSina: Boolean = targetStock.isFromSina
                val market: String? = targetStock.market
                val name: String? = targetStock.name
                val cachedStock = NBApplication.getInstance().resolveStock(targetStock)
                if (cachedStock != null) {
                    targetStock.copy(cachedStock)
                    targetStock.isFromSina = isFromSina
                    targetStock.market = market
                    targetStock.isTop = isTop
                    targetStock.name = name
                }
            }
        }
    }

    fun updateStocks(list: List<Stock>?) {
        stockList = list
        val newStockList: MutableList<Stock> = ArrayList()
        // Requires a non-null list, because the !! throws on null.
        val size: Int = stockList!!.size
        for (i in 0 until size) {
            newStockList.add(IndexStockConverter.applyIndexCode(stockList!![i]))
        }
        dispatchStocks(newStockList)
    }

    open fun onStockChanged(event: StockPosition) {}

    fun release() {
        unsubscribe(subscription)
    }

    private fun dispatchStocks(list: List<Stock>?) {
        if (!list.isNullOrEmpty()) {
            val lifecycleCallback = NBApplication.getInstance().lifecycleCallback
            lifecycleCallback.post(Runnable {
                unsubscribe(subscription)
                subscribeStocks(list)
            })
        }
    }

    private fun subscribeStocks(list: List<Stock>) {
        if (list.isNotEmpty()) {
            unsubscribe(subscription)
            subscription = QuoteRequestFactory.buildQuoteBatch(list)
        }
    }

    /**
     * 关闭订阅
     *
     * @param group 订阅组
     */
    private fun unsubscribe(group: SubscriptionGroup?) {
        group?.close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockPosition) {
        scheduleRefresh()
        onStockChanged(stockEvent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }


}
