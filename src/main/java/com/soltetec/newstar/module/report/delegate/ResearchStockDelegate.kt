/*
 * Shows one stock's name, code, last price and change against the previous close, and opens the
 * quotation detail screen from a details link. Live values arrive as StockPosition events on the
 * EventBus while a quote subscription for the stock is open. pauseAndStop registers for events and
 * opens the subscription, and resumeIfReady unregisters and closes it. Each matching event copies
 * quote and statistics fields into the stock given at construction, and the views are then redrawn
 * from that stock. Views are bound in onViewCreated, which must come before the first event
 * because the text views are lateinit.
 */
package com.soltetec.newstar.module.report.delegate

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.support.utils.TextFormatter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ResearchStockDelegate(private val stock: Stock) : ViewDelegate<StatefulPresenter<*, *>>(), View.OnClickListener {


    //股票信息
    private lateinit var tvStockName: TextView
    private lateinit var tvStockCode: TextView
    private lateinit var tvStockPrice: TextView
    private lateinit var tvStockUpDrop: TextView
    private lateinit var tvStockUpDropPercent: TextView

    //行情订阅类
    private var quoteSubscription: SubscriptionGroup? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.research_report_detail_stock_layout, null, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        bindViews(rootView)
    }

    private fun bindViews(view: View) {
        tvStockName = view.findViewById(R.id.tv_stock_name)
        tvStockCode = view.findViewById(R.id.tv_stock_code)
        tvStockPrice = view.findViewById(R.id.tv_stock_price)
        tvStockUpDrop = view.findViewById(R.id.tv_stock_up_drop)
        tvStockUpDropPercent = view.findViewById(R.id.tv_stock_up_drop_percent)

        view.findViewById<TextView>(R.id.tv_stock_detail).setOnClickListener(this)

    }


    fun resumeIfReady() {
        EventBus.getDefault().unregister(this)
        unsubscribeQuote()
    }

    fun pauseAndStop() {
        // EventBus throws if the same object is registered twice, so successive calls here expect
        // a resumeIfReady call in between.
        EventBus.getDefault().register(this)
        subscribeQuote()
    }


    override fun onClick(v: View) {
        when (v.id) {
            R.id.tv_stock_detail -> {
                context.startActivity(QuotationDetailActivity.newIntent(context, stock, "other"))
            }
        }
    }

    private fun subscribeQuote() {
        // Any earlier group is closed before a new one is built, so repeated calls keep at most
        // one open.
        quoteSubscription?.close()
        quoteSubscription = QuoteRequestFactory.buildQuoteSubscription(stock)
    }

    private fun unsubscribeQuote() {
        // The field keeps the closed group until the next subscribeQuote replaces it.
        quoteSubscription?.close()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        // Events for other stocks are ignored, matched by market code. An event without a stock
        // keeps the previous quote, but the views are still redrawn from it.
        if (event.stock != null) {
            if (!TextUtils.equals(event.stock.marketCode, stock.marketCode)) return
            stock.dynaQuotation = event.stock.dynaQuotation
            stock.statistics = event.stock.statistics
        }
        updateQuote()
    }

    private fun updateQuote() {
        // A missing quote or statistic falls back to 0. For example, with no previous close the
        // change is computed against 0.
        val newPrice = stock.dynaQuotation?.lastPrice?.toFloat() ?: 0f
        val preClosePrice = stock.statistics?.preClosePrice?.toFloat() ?: 0f

        val formatUpDrop = QuotationUtils.formatDiff(newPrice, preClosePrice, 2)
        val formatUpDropPercent = QuotationUtils.formatPercentChange(newPrice, preClosePrice, 2)

        // The sign of newPrice minus preClosePrice picks one color, which is applied to the price,
        // the change and the percent. For example, 10.5 against 10.0 gives a difference of 0.5.
        val color = StockFormatter.getPriceColor(context, (newPrice - preClosePrice).toDouble())

        tvStockName.text = TextFormatter.valueOrDash(stock.name)
        tvStockCode.text = TextFormatter.valueOrDash(stock.code)
        // A zero price, which includes a missing quote, is shown as "--" instead of 0.0.
        tvStockPrice.text = if (newPrice == 0f) "--" else newPrice.toString()

        tvStockUpDrop.text = formatUpDrop
        tvStockUpDropPercent.text = formatUpDropPercent

        tvStockPrice.setTextColor(color)
        tvStockUpDrop.setTextColor(color)
        tvStockUpDropPercent.setTextColor(color)
    }

}
