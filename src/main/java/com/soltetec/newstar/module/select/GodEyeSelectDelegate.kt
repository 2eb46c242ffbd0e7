/*
 * Shows a short list of risk stocks with live prices, and opens quote or risk-detail screens on
 * tap. initViews binds the views and starts the adapter with three placeholder rows.
 * requestRiskData then fetches the newest entries, replaces the rows, mirrors them into stockList
 * and opens a batch quote subscription for those stocks. Quote updates arrive as StockPosition
 * events, handled on the main thread only between resumeIfReady and pauseAndStop, which also start
 * and stop the quote batch. A request error puts the placeholder rows back.
 */
package com.soltetec.newstar.module.select

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.module.godeye.GodEyeShareHelper
import com.soltetec.newstar.module.godeye.detail.GodEyeDetailActivity
import com.soltetec.newstar.module.godeye.main.GodEyeActivity
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult
import com.sina.ggt.httpprovider.data.godeye.GodEyeNewestResult
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.startActivity
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 风险股列表代理
 */
class GodEyeSelectDelegate : ViewDelegate<StatefulPresenter<*, *>>() {

    private lateinit var rootContainer: LinearLayout
    private lateinit var recycleView: RecyclerView
    private lateinit var adapter: GodEyeRiskAdapter
    /**
     * The "more" view, which opens the full risk screen.
     */
    private lateinit var moreView: View

    /**
     * Pending HTTP request, cancelled at the start of each requestRiskData call.
     */
    private var subscription: Subscription? = null
    /**
     * The open quote batch; startQuotes replaces it and stopQuotes closes it.
     */
    private var socketSubscription: SubscriptionGroup? = null

    /**
     * Stocks built from the last successful response; they drive the quote batch, and the
     * placeholder path does not change them.
     */
    private val stockList = arrayListOf<Stock>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(R.layout.delegate_select_god_eye, container, false)
    }

    override fun onViewCreated(rootView: android.view.View, bundle: Bundle?) {
        super.onViewCreated(rootView, bundle)
        initViews()
    }

    private fun initViews() {
        rootContainer = contentView.findViewById(R.id.ll_root_container)
        moreView = contentView.findViewById(R.id.tv_more)
        // Opens the full risk screen and sends two tracking events, one for the tap and one for
        // entering the page.
        moreView.setOnClickListener {
            context!!.startActivity<GodEyeActivity>()
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_more_enter_riskstock")
                .track()
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_riskpage")
                .withParam("source", "")
                .track()
        }

        adapter = GodEyeRiskAdapter().apply {
            this.setOnItemChildClickListener { adapter, view, position ->
                val blacklist = adapter.data[position] as GodEyeHomeResult.Blacklist
                blacklist.stock?.run {
                    // Returns early only when code is an empty string and riskCount is zero; a
                    // null code makes the left side null rather than true.
                    if (code?.isNullOrEmpty() == true && riskCount == 0) {
                        return@setOnItemChildClickListener
                    }
                    // The same entry is copied into a Stock for the quote screen and a StockHot
                    // for the risk-detail screen.
                    val cnStock = Stock().apply {
                        name = blacklist.stock.name
                        symbol = blacklist.stock.code
                        market = blacklist.stock.market
                        exchange = blacklist.stock.exchange
                    }
                    val stockHot = GodEyeHomeResult.StockHot().apply {
                        code = blacklist.stock.code
                        ei = blacklist.stock.ei
                        exchange = blacklist.stock.exchange
                        market = blacklist.stock.market
                        name = blacklist.stock.name
                    }
                    // Company opens the quote page; content opens risk detail and sends a tracking
                    // event; the risk count opens detail only when above zero.
                    when (view.id) {
                        R.id.tv_company -> {
                            context!!.startActivity(QuotationDetailActivity.buildIntent(context, cnStock, ""))
                        }
                        com.soltetec.mars.R.id.tv_content -> {
                            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                                .withElementContent("click_xuangu_riskstock_card")
                                .track()
                            openRiskDetail(stockHot)
                        }
                        R.id.tv_risk_num -> {
                            if (riskCount > 0) {
                                openRiskDetail(stockHot)
                            }
                        }
                    }
                }
            }
            // Three blank Blacklist rows fill the list until the first response arrives.
            setNewData(createPlaceholderBlacklist())
        }
        recycleView = contentView.findViewById(com.soltetec.mars.R.id.recycler_view)
        recycleView.layoutManager = LinearLayoutManager(context!!)
        recycleView.adapter = adapter
        // 禁用嵌套滑动
        recycleView.isNestedScrollingEnabled = false
    }

    private fun openRiskDetail(stockHot: GodEyeHomeResult.StockHot) {
        // After starting the detail screen, logs the entry with the stock's name.
        context!!.startActivity(GodEyeDetailActivity.buildIntent(context, stockHot))
        GodEyeShareHelper.trackResultEnter("", stockHot.name)
    }

    /**
     * 开始更新行情
     */
    fun resumeIfReady() {
        // Must alternate with pauseAndStop, since EventBus rejects a second registration of the
        // same subscriber.
        EventBus.getDefault().register(this)
        // If no data has arrived yet, stockList is empty and startQuotes returns at once; the
        // batch then starts from requestRiskData.
        startQuotes()
    }

    /**
     * 停止更新行情
     */
    fun pauseAndStop() {
        EventBus.getDefault().unregister(this)
        stopQuotes()
    }

    fun requestRiskData() {
        subscription?.unsubscribe()
        // Results are observed on the main thread, so the adapter and stockList are updated
        // directly in the callbacks.
        subscription = HttpApiFactory.getGodEyeApi()
            .getGodEyeNewestData(UserHelper.getInstance().getUserId(), AppUtils.getTimeoutSeconds().toInt(), 3, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<GodEyeNewestResult>() {
                override fun onNext(result: GodEyeNewestResult) {
                    handleResult(result)
                }

                fun handleResult(result: GodEyeNewestResult) {
                    // A null result leaves the rows and the quote batch as they were.
                    if (result.result != null) {
                        // stockList must be filled before startQuotes, which subscribes exactly
                        // the stocks it holds.
                        setStockList(result.result)
                        adapter.setNewData(result.result)
                        startQuotes()
                    }
                }

                /**
                 * 显示占位内容
                 */
                override fun onRequestError(e: ApiException?) {
                    super.onRequestError(e)
                    // Only the rows revert; stockList and any open quote batch stay as they were.
                    adapter.setNewData(createPlaceholderBlacklist())
                }
            })
    }

    /**
     * 占位数据
     */
    private fun createPlaceholderBlacklist(): List<GodEyeHomeResult.Blacklist> {
        return listOf(
            GodEyeHomeResult.Blacklist(),
            GodEyeHomeResult.Blacklist(),
            GodEyeHomeResult.Blacklist()
        )
    }

    /**
     * Each entry maps to one Stock in the same order, so stockList matches the adapter rows one to
     * one.
     */
    private fun setStockList(data: List<GodEyeHomeResult.Blacklist>) {
        stockList.clear()
        for (item in data) {
            val cnStock = Stock().apply {
                ei = item.stock.ei
                symbol = item.stock.code
                exchange = item.stock.exchange
                market = item.stock.market
                name = item.stock.name
            }
            stockList.add(cnStock)
        }
    }

    private fun startQuotes() {
        // An empty list opens no batch and leaves any existing one open.
        if (stockList.isEmpty()) {
            return
        }
        // Closing the old batch first means each delegate holds at most one batch it can close.
        stopQuotes()
        socketSubscription = QuoteRequestFactory.buildQuoteBatch(stockList)
    }

    private fun stopQuotes() {
        // Does nothing when no batch has been opened.
        socketSubscription?.close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        // Forwards each quote to the adapter, which ignores symbols not present in its rows.
        adapter.updateQuote(event.stock)
    }

    @Subscribe
    fun onRefreshEvent(event: RefreshEvent) {
    }
}
