/*
 * Shows one sector card as a lazily loaded fragment: name, description, signed change, up to two
 * constituent stocks and an embedded AvgChartFragment. A tap opens the sector screen, and a tap on
 * a stock opens its quote page. newInstance packs the sector and a source tag into arguments;
 * onViewCreated reads them, fills the stock list used for quote subscription and then binds the
 * views. While the fragment is visible it is registered on EventBus and holds a quote
 * subscription. StockPosition events for either shown stock rewrite that stock's change and rebind
 * its row, and becoming invisible unregisters and closes the subscription.
 */
package com.soltetec.newstar.module.select

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nortevio.appframework.LazyFragment
import com.nortevio.appframework.Presenter
import com.nortevio.stock.chart.model.CategoryInfo
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.setctor.SectorMainActivity
import com.soltetec.newstar.provider.event.StockPosition
import com.sina.ggt.httpprovider.data.QuoteSector
import com.sina.ggt.httpprovider.data.SubStock
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NewTodayFocusAdapterFragment : LazyFragment<Presenter<*, *>>() {

    companion object {
        /**
         * The only path here that sets arguments; onViewCreated dereferences them with !! and
         * throws NullPointerException for a fragment built another way.
         */
        fun newInstance(quoteSector: QuoteSector, source: String): NewTodayFocusAdapterFragment {
            return NewTodayFocusAdapterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("data", quoteSector)
                    putString("source", source)
                }
            }
        }
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var quoteSector: QuoteSector
    private lateinit var source: String
    /**
     * Quote keys for the subscription, rebuilt by updateStocks and holding at most two entries.
     */
    private val stocks = ArrayList<Stock>()
    /**
     * Stays null until the fragment becomes visible with a non-empty stocks list.
     */
    private var subscription: SubscriptionGroup? = null

    override fun getLayoutResource(): Int {
        return R.layout.item_select_home_today_focus
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing parcel falls back to an empty QuoteSector; source defaults to "other" and is
        // later sent with the card's click analytics.
        quoteSector = arguments!!.getParcelable("data") ?: QuoteSector()
        source = arguments!!.getString("source", "other")

        val list = quoteSector.elementStocks
        if (list != null) {
            // At most the first two constituents are subscribed, e.g. a list of five yields
            // indices 0 and 1; a null or empty list passes two placeholder entries instead.
            if (list.isNotEmpty()) {
                updateStocks(list.subList(0, minOf(2, list.size)))
            } else {
                updateStocks(getList().subList(0, 2))
            }
        } else {
            updateStocks(getList().subList(0, 2))
        }
        bindViews()
    }

    // Placeholder stocks used when the sector has no constituents
    private fun getList(): List<SubStock> {
        // Three entries are built, but callers take only the first two through subList(0, 2).
        return listOf(
            SubStock("", "", "--", "", "", ""),
            SubStock("", "", "--", "", "", ""),
            SubStock("", "", "--", "", "", "")
        )
    }


    override fun onUserVisible() {
        super.onUserVisible()
        // Paired with onUserInvisible; EventBus throws if this object is registered a second time
        // without unregistering in between.
        EventBus.getDefault().register(this)
        subscribeQuotes()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
        unsubscribeQuotes()
    }

    private fun bindViews() {
        // Rows here come straight from elementStocks rather than from the subscription list, so an
        // empty list hides both rows instead of showing placeholders.
        requireView().findViewById<TextView>(R.id.tv_plate_name).text = quoteSector.name
        requireView().findViewById<TextView>(R.id.tv_desc).text = quoteSector.introduction
        requireView().findViewById<TextView>(R.id.tv_plate_profit).text = StockFormatter.formatSigned(quoteSector.upDown)
        requireView().findViewById<TextView>(R.id.tv_plate_profit).background =
            StockFormatter.getPriceBackground(activity!!, quoteSector.upDown)

        val list = quoteSector.elementStocks
        if (list.isNotEmpty()) {
            val sortData = list[0]
            bindStockRow(
                sortData,
                requireView().findViewById(R.id.tv_stock_name_1),
                requireView().findViewById(R.id.tv_stock_profit_1),
                requireView().findViewById(R.id.ll_stock_container_1)
            )
            requireView().findViewById<LinearLayout>(R.id.ll_stock_container_1).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_stock_container_1).visibility = View.GONE
        }
        if (list.size > 1) {
            val sortData = list[1]
            bindStockRow(
                sortData,
                requireView().findViewById(R.id.tv_stock_name_2),
                requireView().findViewById(R.id.tv_stock_profit_2),
                requireView().findViewById(R.id.ll_stock_container_2)
            )
            requireView().findViewById<LinearLayout>(R.id.ll_stock_container_2).visibility = View.VISIBLE
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_stock_container_2).visibility = View.GONE
        }
        requireView().findViewById<LinearLayout>(R.id.rl_item_container)
            .setOnClickListener {
                // context is null once the fragment is detached, and the tap then does nothing;
                // otherwise it opens the sector by id and records a click carrying the title and
                // source.
                context?.also {
                    SectorMainActivity.start(it, quoteSector.id)
                    SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("enter_industrystock")
                        .withParam("title", quoteSector.name)
                        .withParam("source", source)
                        .track()
                }
            }

        // childFragmentManager ties the chart's lifecycle to this fragment; the sector id is
        // passed as the chart's second argument.
        childFragmentManager.beginTransaction()
            .replace(R.id.rl_chart, AvgChartFragment.newInstance(toCategoryInfo(quoteSector), quoteSector.id))
            .commit()
    }

    private fun bindStockRow(
        subStock: SubStock,
        tvStockName: TextView,
        tvStockProfit: TextView,
        container: LinearLayout
    ) {
        // Stock events can arrive after detachment; with no activity there is no context for the
        // price color, so the row is left unchanged.
        if (activity == null) return
        val color = StockFormatter.getPriceColor(activity!!, subStock.formatProfit)
        tvStockName.text = subStock.name
        tvStockProfit.apply {
            text = StockFormatter.formatSigned(subStock.formatProfit)
            setTextColor(color)
            // A zero change uses resource id 0, which removes any arrow left from an earlier bind.
            val drawableId = when {
                subStock.formatProfit > 0 -> R.mipmap.ic_index_quote_up
                subStock.formatProfit < 0 -> R.mipmap.ic_index_quote_down
                else -> 0
            }
            setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
        }

        // Replaced on each rebind; it builds a fresh Stock from the row's current SubStock and
        // passes a fixed source tag to the detail screen.
        container.setOnClickListener {

            val stock = Stock().apply {
                exchange = subStock.exchange
                name = subStock.name
                symbol = subStock.symbol
                market = subStock.market
            }
            startActivity(QuotationDetailActivity.newIntent(activity, stock, "xuangu_dxfkcard"))
        }
    }

    private fun toCategoryInfo(sector: QuoteSector): CategoryInfo {
        val categoryInfo = CategoryInfo()
        categoryInfo.setMarketCode(sector.market, sector.code)
        categoryInfo.type = CategoryInfo.HS_TYPE
        categoryInfo.isPlate = true
        categoryInfo.isHkUsHsgt = true
        categoryInfo.name = sector.name
        return categoryInfo
    }

    private fun updateStocks(stocks: List<SubStock>?) {
        // Null or empty input keeps the previous list; only market, exchange and symbol are copied
        // into each Stock.
        if (stocks == null || stocks.isEmpty()) {
            return
        }
        this.stocks.apply {
            clear()
            for (stock in stocks) {
                val s = Stock().apply {
                    market = stock.market
                    exchange = stock.exchange
                    symbol = stock.symbol
                }
                add(s)
            }
        }
    }

    private fun subscribeQuotes() {
        if (stocks.isEmpty()) {
            return
        }
        // Closes any earlier group first so repeated visibility changes do not leave an older
        // batch open; with no stocks nothing is subscribed.
        unsubscribeQuotes()
        subscription = QuoteRequestFactory.buildQuoteBatch(stocks)
    }

    private fun unsubscribeQuotes() {
        // Does nothing when no subscription has been made.
        subscription?.close()
    }

    /**
     * Runs on the main thread so views can be touched. It matches only the first two constituents
     * by symbol, checking slot 1 before slot 2, and writes the formatted change rate into that
     * SubStock's updown before rebinding its row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        if (quoteSector.elementStocks.isNotEmpty()) {
            if (event.stock != null) {
                if (event.stock.symbol == quoteSector.elementStocks[0].symbol) {
                    quoteSector.elementStocks[0].updown = StockTextFormatter.formatChangeRate(event.stock)
                    bindStockRow(
                        quoteSector.elementStocks[0],
                        requireView().findViewById(R.id.tv_stock_name_1),
                        requireView().findViewById(R.id.tv_stock_profit_1),
                        requireView().findViewById(R.id.ll_stock_container_1),
                    )
                } else if (quoteSector.elementStocks.size > 1 &&
                    event.stock.symbol == quoteSector.elementStocks[1].symbol
                ) {
                    quoteSector.elementStocks[1].updown = StockTextFormatter.formatChangeRate(event.stock)
                    bindStockRow(
                        quoteSector.elementStocks[1],
                        requireView().findViewById(R.id.tv_stock_name_2),
                        requireView().findViewById(R.id.tv_stock_profit_2),
                        requireView().findViewById(R.id.ll_stock_container_2),
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
