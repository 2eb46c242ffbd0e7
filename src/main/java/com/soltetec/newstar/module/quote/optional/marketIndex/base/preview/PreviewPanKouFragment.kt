/*
 * Shows a quote panel for a single market index. The index comes from saved state or the arguments
 * and is turned into a Stock plus a market tag ("cn", "hk" or "us"). Price, change, amplitude and
 * volume/amount views are filled from that Stock, and StockPosition events copy fresh quote data
 * into it. While the fragment is visible, a 5-second poll fetches rise/fall counts into indexZdp
 * for the percentage bar. onCreate must run restoreMarketIndex before onViewCreated, onResume or
 * onUserVisible, because those read marketIndex and the lateinit stock.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.base.preview

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.os.bundleOf

import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.IndexZdp
import com.nortevio.ngt.quotation.data.QuotationType
import com.nortevio.ngt.quotation.data.USIndex
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.lorneza.data.Stock
import com.lorneza.data.result.FdResult
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.IndexUtils
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexCode
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.widget.DinlTextView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RFData
import com.sina.ggt.httpprovider.data.RFDataList

import java.util.concurrent.TimeUnit

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

class PreviewPanKouFragment : NBLazyFragment<NBFragmentPresenter<*, *>>() {

    companion object {

        @JvmField
        var indexKey = "KEY_INDEX"
        /**
         * The IndexCode is stored in the arguments bundle as a Serializable, which
         * restoreMarketIndex reads back when there is no saved state.
         */
        fun newInstance(marketIndex: IndexCode): PreviewPanKouFragment {
            val fragment = PreviewPanKouFragment()
            val bundle = bundleOf(indexKey to marketIndex)
            fragment.arguments = bundle
            return fragment
        }
    }

    private var marketIndex: IndexCode? = null
    /**
     * Only one of hkIndex and usIndex is set, and only for that market; updatePanel uses them to
     * pick the HK, US or default layout.
     */
    private var hkIndex: HKIndex? = null
    private var usIndex: USIndex? = null
    /**
     * Assigned only in restoreMarketIndex; if toQuoteData returns none of the three handled types,
     * it stays unset and the first read throws UninitializedPropertyAccessException.
     */
    private lateinit var stock: Stock
    private var subscription: SubscriptionGroup? = null

    /**
     * Created on the first polled result and then overwritten in place; showCounts does nothing
     * while it is null.
     */
    private var indexZdp: IndexZdp? = null

    private var pollSubscription: Subscription? = null

    /**
     * Passed as-is to queryRFCountByMarket and set by restoreMarketIndex to match the index type.
     */
    private var market = "cn"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_pankou_preview, container, false)
    }

    private fun restoreMarketIndex(bundle: Bundle?) {
        // Saved state wins over the arguments, and both are read under
        // PreviewIndexFragment.indexKey. If neither holds a value, marketIndex!! throws; if
        // arguments is null, arguments!! throws.
        marketIndex = bundle?.getSerializable(PreviewIndexFragment.indexKey) as IndexCode?
            ?: arguments!!.getSerializable(PreviewIndexFragment.indexKey) as IndexCode?
        val byType = marketIndex!!.toQuoteData()
        // HK and US indices go through StockConverter to get a Stock, while a Stock result is used
        // directly; the branch also fixes the market tag used by polling.
        when {
            byType is HKIndex -> {
                hkIndex = byType
                stock = StockConverter.toStock(byType)
                market = "hk"
            }
            byType is USIndex -> {
                usIndex = byType
                stock = StockConverter.toStock(byType)
                market = "us"
            }
            byType is Stock -> {
                stock = byType
                market = "cn"
            }
        }
    }

    /**
     * Restoring here, not in onViewCreated, makes stock available to onResume even before any view
     * or visibility callback.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        restoreMarketIndex(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val indexNameTextView = requireView().findViewById<TextView>(R.id.tv_index_name)
        indexNameTextView.text = marketIndex!!.displayName
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Register and unregister are paired with onUserVisible and onUserInvisible; EventBus
        // throws if the same subscriber is registered twice.
        EventBus.getDefault().register(this)
        startPolling()
        subscribeQuote()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        // This also stops the rise/fall poll, not just the socket subscription.
        unsubscribeQuote()
        EventBus.getDefault().unregister(this)
    }

    private fun subscribeQuote() {
        // The previous subscription is closed first, so becoming visible again does not keep two
        // socket subscriptions open.
        subscription?.close()
        subscription = QuoteRequestFactory.buildQuoteSubscription(stock)
    }

    private fun unsubscribeQuote() {
        subscription?.close()
        pollSubscription?.unsubscribe()
    }

    override fun onResume() {
        super.onResume()
        // Redraws from whatever quote data stock already holds, so the panel shows the last known
        // values before new events arrive.
        updatePanel(stock)
    }

    @SuppressLint("SetTextI18n")
    private fun updatePanel(stock: Stock) {
        val statistics = stock.statistics
        val quotation = stock.dynaQuotation
        // Missing quote fields become 0; with no preClose, the change is computed against 0.
        val preClose: Float = statistics?.preClosePrice?.toFloat() ?: 0.0f
        val price: Float = quotation?.lastPrice?.toFloat() ?: 0.0f
        val volume: Float = (quotation?.volume ?: 0).toFloat()
        val amount: Float = (quotation?.amount ?: 0).toFloat()
        val highestPrice = quotation?.highestPrice?.toFloat() ?: 0.0f
        val lowestPrice = quotation?.lowestPrice?.toFloat() ?: 0.0f

        requireView().findViewById<DinlTextView>(R.id.tv_current_price).text = QuotationUtils.formatNumber(price.toDouble(), false, 2)
        requireView().findViewById<DinlTextView>(R.id.tv_change).text = QuotationUtils.formatDiffTwoDigits(price, preClose)
        requireView().findViewById<TextView>(R.id.tv_change_percent).text = QuotationUtils.formatPercentChange(price, preClose, 2)
        // The colour comes from the sign of price minus preClose, and activity!! throws if the
        // fragment is detached.
        val color = StockFormatter.getPriceColor(activity!!, QuotationUtils.priceDiff(price, preClose).toDouble())
        requireView().findViewById<DinlTextView>(R.id.tv_current_price).setTextColor(color)
        requireView().findViewById<DinlTextView>(R.id.tv_change).setTextColor(color)
        requireView().findViewById<TextView>(R.id.tv_change_percent).setTextColor(color)
        requireView().findViewById<TextView>(R.id.tv_zf).text = QuotationUtils.formatPercentOfBase(highestPrice, lowestPrice, preClose, 2)
        // HK hides the volume row and shows volume × 1000 in the amount view. For example, volume
        // 2.5 becomes 2500.0 before formatting. A negative volume shows the placeholder instead.
        if (hkIndex != null) {
            requireView().findViewById<LinearLayout>(R.id.ll_cjl).visibility = View.GONE
            if (volume < 0) {
                requireView().findViewById<DinlTextView>(R.id.tv_cje).text = "--股"
            } else {
                requireView().findViewById<DinlTextView>(R.id.tv_cje).text = IndexUtils.formatAmount(volume * 1000.toDouble())
            }
        } else if (usIndex != null) {
            // US hides the amount row and shows the raw volume.
            requireView().findViewById<LinearLayout>(R.id.ll_cje).visibility = View.GONE
            if (volume < 0) {
                requireView().findViewById<DinlTextView>(R.id.tv_cjl).text = "--股"
            } else {
                requireView().findViewById<DinlTextView>(R.id.tv_cjl).text = IndexUtils.formatAmount(volume.toDouble())
            }
        } else {
            // Only this branch resets both rows to visible.
            requireView().findViewById<LinearLayout>(R.id.ll_cjl).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.ll_cje).visibility = View.VISIBLE
            // The "手" unit that formatLots appends is stripped from the result.
            requireView().findViewById<DinlTextView>(R.id.tv_cjl).text = QuotationUtils.formatLots(volume.toDouble(), 2, this.stock.market, QuotationType.INDEX).replace("手", "")
            requireView().findViewById<DinlTextView>(R.id.tv_cje).text = QuotationUtils.formatAmount(amount.toDouble(), 2)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun showCounts() {
        // Returns until the first poll fills indexZdp, and also when detached, because requireView
        // would throw.
        val zdp = indexZdp ?: return
        if (activity == null || view == null) return
        (requireView().findViewById<DinlTextView>(R.id.tv_zjs))?.text = zdp.zhangCount.toString()
        (requireView().findViewById<DinlTextView>(R.id.tv_djs))?.text = zdp.dieCount.toString()
        (requireView().findViewById<DinlTextView>(R.id.tv_pjs))?.text = zdp.pingCount.toString()
        val pb = requireView().findViewById<PercentageBar>(R.id.pb_rf)
        // Values are passed in rise, flat, fall order.
        pb.setValues(arrayOf(zdp.zhangCount.toFloat(), zdp.pingCount.toFloat(),
            zdp.dieCount.toFloat()).toMutableList())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        // Events without a stock are ignored; otherwise only statistics and dynaQuotation are
        // copied into this fragment's own stock, and its other fields stay as they were.
        event.stock?.let { quoteMarket ->
            if (StockConverter.isSameMarketCode(event, stock)) {
                stock.statistics = quoteMarket.statistics
                stock.dynaQuotation = quoteMarket.dynaQuotation
                updatePanel(stock)
            } else if (StockConverter.isHkIndexCode(quoteMarket.marketCode) && stock.code.contains(quoteMarket.symbol)) {
                // HK index quotes are matched by symbol contained in the stock code
                stock.statistics = quoteMarket.statistics
                stock.dynaQuotation = quoteMarket.dynaQuotation
                updatePanel(stock)
            }
        }
    }

    // Polls the rise/fall counts of the current market every 5 seconds
    private fun startPolling() {
        // Cancelling first keeps repeated visibility from running two timers.
        pollSubscription?.unsubscribe()
        // Fires at once, then every 5 seconds. A failed request becomes an empty stream, so one
        // error does not end the interval, and ErrorConsumer only sees errors outside the request.
        // Because flatMap is used, slow responses may overlap.
        pollSubscription = Observable.interval(0, 5, TimeUnit.SECONDS)
            .flatMap { HttpApiFactory.getNewStockApi().queryRFCountByMarket(market).onErrorResumeNext(Observable.empty()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<FdResult<RFDataList>> {
                // Unsuccessful results and results without data are dropped, so the previous
                // counts stay on screen.
                if (it.isSuccess && it.data != null) {
                    updateRiseFallCount(it.data)
                }
            }, ErrorConsumer)
    }

    private fun updateRiseFallCount(rf: RFDataList) {
        marketIndex?.let {
            // Each IndexCode reads its own field of RFDataList; codes that are not listed leave
            // the counts unchanged.
            when (it) {
                IndexCode.SH -> updateCounts(rf.sh)
                IndexCode.SZ -> updateCounts(rf.sz)
                IndexCode.CYB -> updateCounts(rf.cyb)
                IndexCode.DIA -> updateCounts(rf.DJI)
                IndexCode.QQQ -> updateCounts(rf.ixic)
                IndexCode.SPY -> updateCounts(rf.inx)
                IndexCode.HSI -> updateCounts(rf.hsi)
                IndexCode.HSCCI -> updateCounts(rf.hscci)
                IndexCode.HSCEI -> updateCounts(rf.hscei)
                else -> {
                }
            }
        }
    }

    private fun updateCounts(rfData: RFData?) {
        // Missing per-market data skips the update. For example, RizeCount 1200, FallCount 800 and
        // FlatCount 50 reach the bar as [1200, 50, 800].
        rfData ?: return
        if (indexZdp == null) {
            indexZdp = IndexZdp()
        }
        indexZdp!!.run {
            zhangCount = rfData.RizeCount.toLong()
            dieCount = rfData.FallCount.toLong()
            pingCount = rfData.FlatCount.toLong()
        }
        showCounts()
    }
}
