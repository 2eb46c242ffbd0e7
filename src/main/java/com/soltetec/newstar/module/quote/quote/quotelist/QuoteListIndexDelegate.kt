/*
 * Shows index quotes as a horizontally paged strip, three quotes per page, with one indicator dot
 * per page, and keeps those quotes live. initView builds the pages, the dots and the stocks list
 * that taps and subscriptions read, so it must run before startListening. startListening registers
 * on EventBus and opens one socket quote subscription, picked by the market of the first quote.
 * stopListening undoes both. Incoming StockPosition events update the adapter only when the
 * stock's market matches the tab name passed to attach.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.module.common.ScrollIdleNotifier
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexCode
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.provider.event.StockPosition
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip

class QuoteListIndexDelegate(private val quotes: List<SimpleQuote>) :
    ViewDelegate<StatefulPresenter<*, *>>() {

    private lateinit var recyclerView: RecyclerView
    private lateinit var indicatorView: LinearLayout
    private lateinit var adapter: QuoteListIndexAdapter
    /**
     * Used only for US quotes; other markets use subscription.
     */
    private var usSubscription: SubscriptionGroup? = null
    private var subscription: SubscriptionGroup? = null
    /**
     * Pages of at most three quotes, built from quotes in their original order.
     */
    private lateinit var groupQuotes: List<List<SimpleQuote>>
    private val tag = "QuoteListIndexDelegate"
    /**
     * Filled at the end of initView; empty until then.
     */
    private var stocks: List<Stock> = emptyList()
    /**
     * Set by attach; while it stays empty, onStockEvent matches no tab and ignores every event.
     */
    private var className = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_quote_list_index, container, false)
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        initView()
    }

    private fun initView() {
        recyclerView = contentView.findViewById(com.soltetec.mars.R.id.recycler_view)
        indicatorView = contentView.findViewById(R.id.ll_indicator_container)
        // Split the quotes into pages of three
        groupQuotes = quotes.withIndex()
            .groupBy { it.index / 3 }
            .map { entry -> entry.value.map { it.value } }

        adapter = QuoteListIndexAdapter()
        // US and HK quotes open the detail page through createIntent with a USIndex or HKIndex
        // built from the tapped quote. Any other market goes through buildIntent with a Stock
        // whose symbol holds the quote code. The third argument differs by market.
        adapter.clickListener = { quote: SimpleQuote ->
            if (StockConverter.isUsMarket(quote.market)) {
                val indexList = ArrayList<USIndex>()
                for (stock in stocks) {
                    val index = USIndex()
                    index.name = stock.name
                    index.code = stock.code
                    index.market = stock.market
                    index.exchange = stock.exchange
                    indexList.add(index)
                }
                val index = USIndex()
                index.name = quote.name
                index.code = quote.code
                index.market = quote.market
                context!!.startActivity(QuotationDetailActivity.createIntent(context, index, "market_meigu"))
            } else if (StockConverter.isHkMarket(quote.market)) {
                val indexList = ArrayList<HKIndex>()
                for (stock in stocks) {
                    val index = HKIndex()
                    index.name = stock.name
                    index.code = stock.code
                    index.market = stock.market
                    index.exchange = stock.exchange
                    indexList.add(index)
                }
                val index = HKIndex()
                index.name = quote.name
                index.code = quote.code
                index.market = quote.market
                context!!.startActivity(QuotationDetailActivity.createIntent(context, index, "market_ganggu"))
            } else {
                val stock = Stock()
                stock.name = quote.name
                stock.symbol = quote.code
                stock.market = quote.market
                context!!.startActivity(QuotationDetailActivity.buildIntent(context, stock, "market_hushen"))
            }
        }
        adapter.setNewData(groupQuotes)

        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // PagerSnapHelper leaves one page in view, so the first visible position is the
                // current page index. For example, after swiping to the second page, firstPosition
                // is 1 and only dot 1 is enabled.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val firstPosition =
                        (recyclerView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
                    for (index in 0 until indicatorView.childCount) {
                        indicatorView.getChildAt(index).isEnabled = index == firstPosition
                    }
                    ScrollIdleNotifier.notifyIdle()
                }
            }
        })
        androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(recyclerView)

        groupQuotes.forEachIndexed { index, _ ->
            val indicator = ImageView(context!!)
            indicator.setImageResource(R.drawable.main_index_indicator)
            val params = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // The first dot starts enabled to match the starting page 0; later dots start disabled
            // and sit 6dp apart.
            if (index != 0) {
                params.leftMargin = context!!.dip(6)
                indicator.isEnabled = false
            }
            indicator.layoutParams = params
            indicatorView.addView(indicator)
        }
        // Six quotes give two pages (items 0–2 and 3–5) and two visible dots. Three quotes give a
        // single page, so the strip hides its only dot.
        indicatorView.visibility = if (groupQuotes.size <= 1) View.INVISIBLE else View.VISIBLE

        // Carries name, code, market and exchange; the US subscription and the tap handler both
        // read this list.
        stocks = quotes.map { quote ->
            val stock = Stock()
            stock.name = quote.name
            stock.symbol = quote.code
            stock.market = quote.market
            stock.exchange = quote.exchange
            stock
        }
    }

    fun startListening() {
        EventBus.getDefault().register(this)
        // Needs stocks from initView; for US quotes it is empty before initView runs.
        subscribeQuotes()
    }

    fun stopListening() {
        EventBus.getDefault().unregister(this)
        unsubscribeQuotes()
    }

    private fun subscribeQuotes() {
        // Closes any earlier subscription first, so a repeated startListening does not leave two
        // open.
        unsubscribeQuotes()
        // Assumes every quote shares the first quote's market; an empty quotes list makes first()
        // throw NoSuchElementException.
        if (StockConverter.isUsMarket(quotes.first().market)) {
            usSubscription = QuoteRequestFactory.buildQuoteBatch(stocks)
        } else {
            // HK quotes go through toResolvedStockList, other non-US markets through toStockList.
            subscription = if (StockConverter.isHkMarket(quotes.first().market))
                QuoteRequestFactory.buildQuoteBatch(StockConverter.toResolvedStockList(quotes.toMutableList()))
            else
                QuoteRequestFactory.buildQuoteBatch(StockConverter.toStockList(quotes.toMutableList()))
        }
    }

    private fun unsubscribeQuotes() {
        // Both are closed because the market decides which one was set.
        usSubscription?.close()
        subscription?.close()
    }

    /**
     * Runs on the main thread because of ThreadMode.MAIN.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        if (event.stock == null) {
            return
        }
        // Each flag needs both the market and the matching tab label. For example, a US stock
        // event arrives while className is HSQuoteListFragment and is dropped.
        val isUsQuote = StockConverter.isUsMarket(event.stock?.market ?: "") &&
                className == QuoteListTab.MGQuoteListFragment.label
        val isHsQuote = (StockConverter.isShanghaiMarket(event.stock?.market ?: "") || StockConverter.isShenzhenMarket(event.stock?.market ?: "")) &&
                className == QuoteListTab.HSQuoteListFragment.label
        val isHkQuote = StockConverter.isHkMarket(event.stock?.market ?: "") &&
                className == QuoteListTab.GGQuoteListFragment.label
        // Events without dynaQuotation carry no price data and are skipped.
        if ((isUsQuote || isHsQuote || isHkQuote) && event.stock.dynaQuotation != null) {
            // Defers the update to the view's message queue and is skipped when there is no
            // contentView.
            contentView?.post {
                if (event.stock == null) {
                    return@post
                }
                adapter.updateQuote(StockConverter.toQuoteItem(event.stock))
            }
        }
    }

    /**
     * Use this overload instead of the base attach, since only this one records the tab name that
     * onStockEvent checks.
     */
    fun attach(fragment: Fragment?, view: View?, className: String) {
        super.attach(fragment, view)
        this.className = className
    }

    companion object {

        /**
         * Six quotes, which fill two pages of the strip.
         */
        fun hsIndexQuotes(): List<SimpleQuote> {
            return listOf(
                SimpleQuote(IndexCode.SH),
                SimpleQuote(IndexCode.SZ),
                SimpleQuote(IndexCode.CYB),
                SimpleQuote(IndexCode.ZXZB),
                SimpleQuote(IndexCode.HS300),
                SimpleQuote(IndexCode.SZ50)
            )
        }

        /**
         * Three quotes, so a single page with the indicator hidden.
         */
        fun hkIndexQuotes(): List<SimpleQuote> {
            return listOf(
                SimpleQuote(IndexCode.HSI),
                SimpleQuote(IndexCode.HSCEI),
                SimpleQuote(IndexCode.HSCCI)
            )
        }

        /**
         * Three quotes, so a single page with the indicator hidden.
         */
        fun usIndexQuotes(): List<SimpleQuote> {
            return listOf(
                SimpleQuote(IndexCode.DIA),
                SimpleQuote(IndexCode.QQQ),
                SimpleQuote(IndexCode.SPY)
            )
        }
    }
}
