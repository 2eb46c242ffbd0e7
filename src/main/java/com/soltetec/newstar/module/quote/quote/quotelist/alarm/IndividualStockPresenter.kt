/*
 * Shows up to three individual-stock alarm rows and keeps them current by polling. Each resume
 * loads entries "down" from -1 for the rule subtype saved in preferences. Each non-empty answer
 * starts a one-minute timer, and its tick asks for entries "up" from the newest Alarmtime and
 * merges them above the rows shown. At most one request and one timer are alive at a time, because
 * every load cancels both first, and pauseAndStop cancels both without restarting.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockActivity
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.alarm2.QuoteAlarmRepository
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.nortevio.stock.chart.widget.FixedRecycleView
import com.sina.ggt.httpprovider.data.IndividualStockBeanResult
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class IndividualStockPresenter(val activity: FragmentActivity) : ViewDelegate<StatefulPresenter<*, *>>() {
    private val model: QuoteAlarmRepository by lazy {
        QuoteAlarmRepository()
    }

    private lateinit var adapter: IndividualStockAdapter
    private val stockList = mutableListOf<IndividualStockBeanResult.IndividualStockBean>()
    private lateinit var stockRv: FixedRecycleView
    private lateinit var emptyView: TextView
    /**
     * Re-read from preferences on every resume and sent as the rule subtype.
     */
    private var changeParameter = ""
    private var requestSubscription: Subscription? = null
    private var timerSubscription: Subscription? = null
    /**
     * Set on the first timer tick and never cleared. From then on, an empty response no longer
     * swaps the list for the empty view, even after a later resume.
     */
    private var timerTriggered = false

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_individual_stocks, null, false)
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        initViews(contentView)
    }

    private fun initViews(view: View) {
        adapter = IndividualStockAdapter(context)
        //个股点击事件
        adapter.setOnItemChildClickListener(BaseQuickAdapter.OnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as IndividualStockBeanResult.IndividualStockBean
            // Each row opens the quotation detail screen for its own stock.
            activity.startActivity(QuotationDetailActivity.buildIntent(activity, item.stock, "market_hushen_ggyd"))
        })
        val tvIndividualTitle = view.findViewById<TextView>(R.id.tv_individual_title)
        stockRv = view.findViewById(R.id.stocks_rv)
        emptyView = view.findViewById(R.id.tv_empty_view)
        tvIndividualTitle.setOnClickListener {
            IndividualStockActivity.start(activity, 0, "market_hushen")
        }
        stockRv.adapter = adapter
        // Three blank rows fill the list until the first non-empty response replaces them.
        showPlaceholders()
    }

    private fun showPlaceholders() {
        for (i in 0..2) {
            stockList.add(IndividualStockBeanResult.IndividualStockBean())
        }
        adapter.setNewData(stockList)
    }

    fun resumeIfReady() {
        changeParameter = MmkvPreferenceUtils.getString("individual_stock_change_parameter", "individual_stock_change_parameter_key", "")
        // Each resume starts over with "down" and -1 and drops any poll position from before the
        // pause.
        loadIndividualStocks(changeParameter, "down", -1L)
    }

    fun pauseAndStop() {
        unsubscribe(requestSubscription)
        unsubscribe(timerSubscription)
    }

    fun loadIndividualStocks(rulesubtype: String, direction: String, start_timestamp: Long) {
        // Cancelling the earlier request and timer first stops a stale response or tick from
        // overwriting this load. A tick that calls in here also stops its own timer, and this
        // load's response starts a new one.
        unsubscribe(requestSubscription)
        unsubscribe(timerSubscription)

        requestSubscription = model.fetchIndividualStocks(rulesubtype, direction, start_timestamp, 3)
                .subscribe(object : BaseSubscriber<IndividualStockBeanResult>() {

                    override fun onNext(result: IndividualStockBeanResult) {
                        if (result.data == null || result.data.isEmpty()) {
                            // Before any poll has fired, an empty answer hides the list and shows
                            // the empty view; after that, the current rows stay.
                            if (!timerTriggered) {
                                stockRv.visibility = View.GONE
                                emptyView.visibility = View.VISIBLE
                            }
                            // An empty poll keeps polling from the same Alarmtime; an empty first
                            // load starts no timer, so polling waits for the next resumeIfReady.
                            if (direction == "up") {
                                startPollTimer(rulesubtype, start_timestamp)
                            }
                            return
                        }
                        stockRv.visibility = View.VISIBLE
                        emptyView.visibility = View.GONE
                        // A poll puts its newer entries above the rows shown, which keep the
                        // newest three.
                        adapter.setNewData(if (direction == "up") (result.data + adapter.data).take(3) else result.data)

                        // The first entry's Alarmtime becomes the since value for the next tick.
                        startPollTimer(rulesubtype, result.data[0].Alarmtime)
                    }
                })
    }

    private fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed)
            subscription.unsubscribe()
    }

    private fun startPollTimer(rulesubtype: String, since: Long) {
        // The first tick fires one minute after the response. The tick's load cancels this timer
        // and the next response starts a fresh one, so requests run about once a minute and never
        // overlap.
        timerSubscription = Observable.interval(1, 1, TimeUnit.MINUTES)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Long>() {
                    // Delivered on the main thread through observeOn.
                    override fun onNext(t: Long?) {
                        timerTriggered = true
                        loadIndividualStocks(rulesubtype, "up", since)
                    }
                })
    }
}
