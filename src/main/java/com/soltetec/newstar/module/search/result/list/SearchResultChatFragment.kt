/*
 * Shows stock search results with a checkbox per row and live price and change columns. Selections
 * go to ChooseStockCache, capped at five. showSearchResult keeps its own copy in searchResults and
 * schedules a quote subscription for those stocks. While the page is user-visible, StockPosition
 * events patch the app's cached stock and trigger at most one delayed refresh at a time. That
 * refresh copies cache data into searchResults and resets the adapter. onDestroy closes the
 * subscription and drops any pending refresh.
 */
package com.soltetec.newstar.module.search.result.list

import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.StockPriceChange
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.nortevio.logutil.LogUtil
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.newlive.model.TextModel
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.search.ChooseStockCache
import com.soltetec.newstar.module.search.SearchType
import com.soltetec.newstar.module.search.tab.SearchTabDefault
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.support.utils.StockColorUtils
import com.soltetec.newstar.support.utils.StockUtils
import com.soltetec.newstar.support.utils.indexOfStock
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * 搜索结果 聊天交易列表页
 */
class SearchResultChatFragment : BaseSearchResultListFragment<Stock>() {

    /**
     * This list is reloaded from ChooseStockCache on every bind, changed by the checkbox listeners
     * and saved back after each change.
     */
    var selectedStocks: ArrayList<Stock>? = ArrayList()
    /**
     * This is the current quote batch. The previous batch is released before a new one is built,
     * so only one is held.
     */
    private var quoteSubscription: SubscriptionGroup? = null
    /**
     * Handler() binds to the Looper of the thread that creates the fragment. The delayed refresh
     * runs there.
     */
    private val handler = Handler()
    /**
     * The flag is true from scheduleRefresh until refreshRunnable runs or onDestroy clears it.
     * This coalesces bursts of events.
     */
    private var refreshScheduled: Boolean = false
    /**
     * The runnable first merges the latest cache values into searchResults, then resets the
     * adapter with that list. Clearing the flag last lets the next event schedule a new refresh.
     */
    private val refreshRunnable = Runnable {
        updateStocksFromCache(searchResults)
        listAdapter.setNewData(searchResults)
        refreshScheduled = false
    }
    /**
     * This copy of the last result list stays separate from the adapter's data, so refreshes use
     * these same objects.
     */
    val searchResults: MutableList<Stock> = ArrayList()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showResultText(true)
    }

    override fun onCreateAdapter(): BaseQuickAdapter<Stock, BaseViewHolder> {
        return object : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.search_result_chat_item) {
            override fun convert(helper: BaseViewHolder, item: Stock?) {
                bindItem(helper, item)
            }

            private fun bindItem(helper: BaseViewHolder, stock: Stock?) {

                selectedStocks = ChooseStockCache.getChooseStocks()
                // The name comes from the app's resolved stock instance, not the row item, and
                // every match is wrapped in a font tag.
                val name = searchingWord.let {
                    NBApplication.getInstance().resolveStock(stock)
                        .name!!.replace(it, "<font color=#007AFF>$it</font>")
                }
                // The displayed code is the highlighted symbol, then a dot, then
                // StockFormatter.normalizeExchange of market and exchange.
                val symbol = "${
                    searchingWord.let {
                        stock!!.symbol!!.replace(
                            it,
                            "<font color=#007AFF>$it</font>"
                        )
                    }
                }.${StockFormatter.normalizeExchange(stock!!.market, stock.exchange)}"

                helper.getView<TextView>(R.id.tv_stock_name).text = Html.fromHtml(name)
                helper.getView<TextView>(R.id.tv_stock_code).text = Html.fromHtml(symbol)
                helper.getView<ImageView>(R.id.iv)
                    .setImageResource(StockColorUtils.exchangeLabelIcon(stock))

                //最新价
                val tvLatestQuotedPrice =
                    helper.getView<TextView>(R.id.tv_lastest_quoted_price)
                //涨幅
                val tvChange =
                    helper.getView<TextView>(R.id.tv_quoted_price_change)

                // A missing quote shows 0.0, with the decimal count taken from getFixNumByMarket.
                tvLatestQuotedPrice.text = StockTextFormatter.formatValue(
                    stock.dynaQuotation?.lastPrice ?: 0.0,
                    false,
                    StockUtils.getFixNumByMarket(stock)
                )
                // These six status values show the text_optional_stock_delist string in gray with
                // the stop background instead of a percentage.
                if (stock.status == 17 || stock.status == 16 || stock.status == 20 || stock.status == 18 || stock.status == 21 || stock.status == 6) {
                    tvChange.text =
                        tvChange.context.resources.getString(R.string.text_optional_stock_delist)
                    tvChange.setTextColor(resources.getColor(R.color.ggt_stock_gray_stop_text_color))
                    tvChange.background = resources.getDrawable(R.drawable.ggt_bg_stop_percent)

                } else {
                    // The percent compares lastPrice with preClosePrice to 2 decimals. A missing
                    // value counts as 0.
                    val change = context!!.let { StockFormatter.getPriceColor(it, StockPriceChange.getPriceChange(stock)) }
                    tvChange.setTextColor(change)
                    tvChange.text = StockTextFormatter.formatChangePercent(
                        stock.dynaQuotation?.lastPrice?.toFloat() ?: 0F,
                        stock.statistics?.preClosePrice?.toFloat() ?: 0F,
                        2
                    )
                }

                helper.getView<View>(R.id.divider).visibility =
                    if (helper.adapterPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE

                val checkBox =
                    helper.getView<CheckBox>(R.id.check_box).apply {
                        // The stock is stored in the tag, so the listener reads the row's current
                        // stock from the view.
                        tag = stock
                    }

                checkBox.setOnCheckedChangeListener { buttonView, isChecked ->
                    val stock = buttonView.tag as Stock
                    // indexOfStock returns a negative value when the stock is not in the
                    // selection.
                    val index = selectedStocks.indexOfStock(stock)
                    if (isChecked && index < 0) {
                        // The size is checked before adding. With 5 already chosen, a sixth is
                        // refused and unchecked, and that uncheck re-enters this listener but
                        // removes nothing.
                        if (selectedStocks!!.size > 4) {
                            CustomToastUtils.showCenterToast("最多只能选择5个")
                            checkBox.isChecked = false
                        } else {
                            selectedStocks!!.add(stock)
                        }
                    }
                    if (isChecked.not() && index > -1) {
                        selectedStocks!!.removeAt(index)
                    }
                    if (isChecked) {
                        // Checking a box broadcasts a TextModel carrying the activity's
                        // localClassName.
                        EventBus.getDefault().post(TextModel(activity?.localClassName))
                    }
                    ChooseStockCache.saveChooseStocks(selectedStocks)
                    SensorsDataAutoTrackHelper.trackViewOnClick(buttonView)
                }
                selectedStocks = ChooseStockCache.getChooseStocks()
                // The listener is attached before this assignment, so changing the state here runs
                // it. A stock already in the cache is found and not added twice.
                checkBox.isChecked = selectedStocks.indexOfStock(stock) > -1
            }
        }
    }


    override fun onSearchType() = SearchType.STOCK

    /**
     * Row taps do nothing; selection works only through the checkbox.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
    }

    private fun scheduleLoad(b: List<Stock>?) {
        if (b == null || b.isEmpty()) {
            // 如果列表为空, 则不进行接下来的操作
            return
        }
        // The task releases the old batch before building the new one, so one subscription covers
        // the latest list.
        NBApplication.getInstance().lifecycleCallback.postTask({
            releaseSubscription(quoteSubscription)
            createQuoteSubscription(b)
        })

    }

    private fun releaseSubscription(subscription: SubscriptionGroup?) {
        // Null or already-closed subscriptions are skipped, so repeated calls such as from
        // onDestroy do nothing.
        if (subscription != null && !subscription.isClosed) {
            subscription.close()
        }
    }

    private fun createQuoteSubscription(b: List<Stock>?) {
        b?.run {
            quoteSubscription = QuoteRequestFactory.buildQuoteBatch(b)
        }
    }

    override fun onDestroy() {
        releaseSubscription(quoteSubscription)
        // Removing the callback stops a pending refresh from touching the adapter after
        // destruction.
        handler.removeCallbacks(refreshRunnable)
        refreshScheduled = false
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun StockEvent(stockEvent: StockPosition) {
        val stock = stockEvent.stock
        if (stock.dynaQuotation != null) {
            // time is multiplied by 1000 because Date takes milliseconds, so time 5 becomes
            // Date(5000).
            LogUtil.log("延迟行情log", "${stock.name}shijian ${Date(stock.dynaQuotation.time * 1000).toString()}")
        }
        updateStock(stock)
    }

    private fun updateStock(stock: Stock?) {
        if (stock == null) {
            return
        }
        // Live updates are written into the app's shared stock instance. If it resolves to null,
        // the event is dropped.
        val cachedStock = NBApplication.getInstance().resolveStock(stock)
        cachedStock?.run {
            val isTop = cachedStock.isTop
            val isFromSina = cachedStock.isFromSina
            val market = cachedStock.market
            // copy takes the incoming fields, then isTop, isFromSina and market are put back so
            // the cache keeps its own values.
            cachedStock.copy(stock).also {
                cachedStock.isTop = isTop
                cachedStock.isFromSina = isFromSina
                cachedStock.market = market
            }
            scheduleRefresh()
        }
    }

    fun scheduleRefresh() {
        // Only the first event in a window posts the runnable. For example, 30 events within one
        // second cause a single setNewData about a second after the first.
        if (!refreshScheduled) {
            refreshScheduled = true
            handler.postDelayed(refreshRunnable, 1000)
        }
    }

    private fun updateStocksFromCache(list: List<Stock>?) {
        if (list.isNullOrEmpty()) {
            return
        }
        for (i in 0 until list.size) {
            val stockObj = list[i]
            val market = stockObj.market
            val name = stockObj.name
            // Each result takes the cached data but keeps its own market and name.
            val stock = NBApplication.getInstance().resolveStock(stockObj)
            stock?.run {
                stockObj.copy(this)
                stockObj.apply {
                    this.market = market
                    this.name = name
                }
            }
        }
    }

    override fun showSearchResult(list: List<Any?>?) {
        // The base class handles display first. The list is then stored and subscribed to only
        // when it casts to MutableList, and null or empty lists skip the subscription.
        super.showSearchResult(list)
        (list as? MutableList<Stock>)?.run {
            searchResults.clear()
            searchResults.addAll(this)
        }
        scheduleLoad(list as? MutableList<Stock>)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSearchFinished(searchFinished: SearchTabDefault) {

    }

    override fun onUserVisible() {
        // Register and unregister must alternate, since EventBus throws when the same subscriber
        // registers twice. While the page is hidden, quote events are not received.
        super.onUserVisible()
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
