/*
 * Shows a sector's intraday average chart or its day, week or month K-line chart, picked by a
 * radio group, and feeds both from a per-category StockChartDataCache. The cache reports results
 * through onQueryStarted and onDataLoaded and pushes live quotes through onQuoteData. These route
 * to refreshAvgChart for the intraday view or to loadData, which moves the KlineGestureListener
 * window and hands that range and the quotes to the K-line adapter. Each chart is inflated from
 * its ViewStub the first time hideInactiveChart shows it. The lifecycle matters: onActivityCreated
 * builds the cache before the first tab check, onResume re-attaches callbacks that onPause
 * detaches, and onDestroy stops the quote push.
 */
package com.soltetec.newstar.module.setctor.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.RadioButton
import android.widget.RadioGroup

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment

import com.nortevio.logutil.LogUtil
import com.nortevio.stock.chart.listener.DragListener
import com.nortevio.stock.chart.listener.HighlightGestureListener
import com.nortevio.stock.chart.listener.HighlightStateListener
import com.nortevio.stock.chart.listener.KlineGestureListener
import com.nortevio.stock.chart.model.CategoryInfo
import com.nortevio.stock.chart.model.FQType
import com.nortevio.stock.chart.model.IndexLabel
import com.nortevio.stock.chart.model.LineType
import com.nortevio.stock.chart.model.QueryType
import com.nortevio.stock.chart.model.QuoteData
import com.nortevio.stock.chart.model.TimerAxis
import com.nortevio.stock.chart.quote.StockChartDataCache
import com.nortevio.stock.chart.quote.QuoteCallbacks
import com.nortevio.stock.chart.quote.QuoteCallbacks.QuoteDataCallback
import com.nortevio.stock.chart.quote.QuoteCallbacks.QuoteListener
import com.nortevio.stock.chart.util.ChartDataUtil
import com.nortevio.stock.chart.view.AvgChartFlashView
import com.nortevio.stock.chart.view.KlineChartView
import com.nortevio.stock.chart.view.LabelDrawListener
import com.nortevio.stock.chart.view.adapter.AvgChartAdapter
import com.nortevio.stock.chart.view.adapter.AvgLineChart
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.support.utils.StockConverter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.sensorsdata.SensorsDataHelper

import kotlinx.android.synthetic.main.fragment_sectorchart.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SectorChartFragment : Fragment(), QuoteDataCallback, QuoteListener, DragListener, HighlightStateListener,KlineGestureListener.ChartCallback {

    companion object {

        /**
         * Gives the index name stored in indexName on each tab change: "VOLUME" for the intraday
         * chart and "MA" for the three K-line types. All four line types the radio handler can
         * pick have an entry, so the lookup there always finds a value.
         */
        private val maNames = mapOf(
            Pair(LineType.avg, "VOLUME"),
            Pair(LineType.k1d, "MA"), Pair(LineType.k1w, "MA"), Pair(LineType.k1M, "MA")
        )

        /**
         * Stores the category under the "CategoryInfo" key that onCreate reads back. A null
         * category is stored as null.
         */
        fun newInstance(category: CategoryInfo?): SectorChartFragment {
            val fragment = SectorChartFragment()
            val bundle = Bundle()

            bundle.putParcelable("CategoryInfo", category)
            fragment.arguments = bundle

            return fragment
        }
    }

    //基本数据
    private var quoteData: QuoteData? = null
    private var category: CategoryInfo? = null
    /**
     * Assigned only in initQuoteProvider. It must run before any tab check, resume, pause or
     * destroy, since all of them call into it.
     */
    private lateinit var chartQuoteDataProvider: StockChartDataCache
    private lateinit var avgChartAdapter: AvgChartAdapter
    private lateinit var klineChartAdapter: AvgLineChart
    /**
     * Stays null until the first query start or loaded result builds it. It is copied into each
     * adapter whenever its chart is initialised or shown again.
     */
    private var timerAxis: TimerAxis? = null

    /**
     * Null until its ViewStub is inflated and again after onDestroyView. Null means the current
     * view does not hold that chart yet.
     */
    private var avgChartFlashView: AvgChartFlashView? = null
    private var klineChartView: KlineChartView<AvgLineChart>? = null
    private lateinit var gestureListener: KlineGestureListener
    private lateinit var avgChartGestureListener: HighlightGestureListener


    /**
     * 用来接收实时行情推送
     */
    private var quoteSubscriber: SubscriptionGroup? = null

    //型态属性
    private var lineType: LineType = LineType.avg
    /**
     * Always one of the maNames values. getFqType and onQuoteData compare it against "DK".
     */
    private var indexName = "VOLUME"
    private var fqType: FQType = FQType.QFQ


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments!! throws if the fragment was built without an arguments bundle. Registration
        // lets onStockEvent receive StockPosition events until onDestroy unregisters.
        category = arguments!!.getParcelable("CategoryInfo")
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_sectorchart, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Fires for the button losing its check as well as the one gaining it, so the work runs
        // only for the checked button. Example: tapping the week button sets k1w, shows mark_label
        // and sets indexName to "MA", then swaps charts and requests week data.
        line_type_btn_group.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup, @IdRes checkedId: Int) {
                val radioButton = group.findViewById<RadioButton>(checkedId)
                if (radioButton.isChecked) {
                    val lineType: LineType
                    var buttonName = ""
                    when (checkedId) {
                        R.id.btn_day_kline -> {
                            lineType = LineType.k1d
                            mark_label.visibility = View.VISIBLE
                            buttonName = "day_K"
                        }
                        R.id.btn_week_kline -> {
                            lineType = LineType.k1w
                            mark_label.visibility = View.VISIBLE
                            buttonName = "week_K"
                        }
                        R.id.btn_avg -> {
                            lineType = LineType.avg
                            // The label text comes only from the K-line chart's label listener, so
                            // the intraday chart hides it while keeping its space in the layout.
                            mark_label.visibility = View.INVISIBLE
                            buttonName = "fenshi"
                        }
                        else -> {
                            lineType = LineType.k1M
                            mark_label.visibility = View.VISIBLE
                            buttonName = "month_K"
                        }
                    }
                    this@SectorChartFragment.lineType = lineType
                    indexName = maNames[this@SectorChartFragment.lineType]!!
                    // The cache is told the new line type before requestData, so the NORMAL query
                    // below runs against that type.
                    chartQuoteDataProvider.shouldLoadRemote(this@SectorChartFragment.lineType)

                    hideInactiveChart()
                    requestData()
                    SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("click_kechuangban_index_button")
                        .withParam("button_name", buttonName)
                        .track()
                }
                // Runs for every change, including the unchecked button.
                SensorsDataAutoTrackHelper.trackRadioGroup(group, checkedId)
            }
        })
        // Must come before the check call below: that check fires the listener, which uses the
        // cache, both adapters and the gesture listeners.
        initQuoteProvider()
        avgChartAdapter = AvgChartAdapter(context!!)
        klineChartAdapter = AvgLineChart(activity!!)

        gestureListener = KlineGestureListener()
        gestureListener.setCallback(this)
        gestureListener.setStateListener(this)
        gestureListener.setDragListener(this)
        gestureListener.setResetOnRelease(false)
        // Sets the default visible point count to the screen width in dp divided by 7. Example:
        // 1080 px at density 3 is 360 dp, 360 / 7 ≈ 51.4, so 51 points.
        gestureListener.setDefaultPageSize((this.context!!.resources.displayMetrics.widthPixels / this.context!!.resources.displayMetrics.density / 7f).toInt())
        avgChartGestureListener = HighlightGestureListener()
        avgChartGestureListener.setStateListener(this)
        avgChartGestureListener.setResetImmediately(false)

        line_type_btn_group.check(R.id.btn_avg)
        // Also called directly because check does not fire the listener when the intraday button
        // is already checked.
        hideInactiveChart()
    }

    override fun onResume() {
        super.onResume()
        // Re-attaches the receiver and quote callback that onPause cleared, loads today's data,
        // then requests the current line type again.
        subscribeStock()
        if (chartQuoteDataProvider != null) {
            chartQuoteDataProvider.setReceiver(this)
            chartQuoteDataProvider.setQuoteCallback(this)
            chartQuoteDataProvider.loadToday()
        } else {
            initQuoteProvider()
        }
        requestData()
        SensorsDataAutoTrackHelper.trackFragmentResume(this)
    }

    private fun subscribeStock() {
        // The old subscription is closed at once, and the new one is built 200 ms later on the
        // view's queue. If there is no view, nothing is posted and no new subscription is made.
        quoteSubscriber?.close()
        view?.postDelayed({
            quoteSubscriber = QuoteRequestFactory.buildQuoteSubscription(category?.stock)
        }, 200)
    }

    override fun onPause() {
        super.onPause()
        unsubscribeStock()
        // Clears both callbacks so the cache stops calling into the paused fragment, then
        // loadHistory is called.
        chartQuoteDataProvider.setReceiver(null as QuoteListener?)
        chartQuoteDataProvider.setQuoteCallback(null as QuoteCallbacks.QuoteDataCallback?)
        chartQuoteDataProvider.loadHistory()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockPosition) {
        // Only events for this category's stock count. They drive the flash view by the stock's
        // suspended state.
        if (StockConverter.isSameMarketCode(stockEvent, category?.stock)) {
            // The flash view exists only once the avg chart has been inflated in the current view.
            avgChartFlashView?.setFlashVisibility(StockConverter.isSuspended(stockEvent.stock))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unsubscribeStock()
        EventBus.getDefault().unregister(this)
        // Pairs with startQuotePush in initQuoteProvider.
        chartQuoteDataProvider.stopQuotePush()

    }

    private fun unsubscribeStock() {
        quoteSubscriber?.close()
        LogUtil.log("SectorChartFragment", "unSubscribeStock")
    }

    /**
     * Fetches the cache instance for this category. It sets this fragment as receiver but installs
     * an empty quote callback, so the fragment's own onQuoteData receives pushes only after
     * onResume installs it.
     */
    private fun initQuoteProvider() {
        chartQuoteDataProvider = StockChartDataCache.getInstanceById(category)
        chartQuoteDataProvider.shouldLoadRemote(lineType)
        chartQuoteDataProvider.setReceiver(this)
        chartQuoteDataProvider.setQuoteCallback(object : QuoteDataCallback {
            override fun onQuoteData(quoteData: QuoteData?) {
            }
        })
        chartQuoteDataProvider.shouldLoadRemote(lineType)
        chartQuoteDataProvider.startQuotePush()
    }

    /**
     * "DK" forces QFQ. Otherwise the stored fqType (QFQ by default) is used only when
     * ChartDataUtil.isIndividualDaily accepts the line type and category id; any other case gets
     * BFQ. Example: that check failing for the month type gives BFQ.
     */
    private fun getFqType(): FQType {
        return if (indexName == "DK")
            FQType.QFQ
        else
            if (isLineTypeAvailable(lineType)) fqType else FQType.BFQ
    }


    private fun isLineTypeAvailable(lineType: LineType): Boolean {
        return ChartDataUtil.isIndividualDaily(lineType, category?.id)
    }

    /**
     * Shows the chart for the current line type, inflating it on first use, and hides the other.
     * Called from the main thread, runOnUiThread runs the block at once. Without an activity
     * nothing changes.
     */
    private fun hideInactiveChart() {
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                if (lineType == LineType.avg) {
                    initAvgChart()
                    klineChartView?.visibility = View.GONE
                } else {
                    initKlineChart()
                    avgChartFlashView?.visibility = View.GONE
                }
            }
        })
    }

    private fun buildTimerAxis() {
        // The timer axis comes from the category's bondCategory. A null category passes null here.
        timerAxis = TimerAxis.buildFromBondCategory(category?.bondCategory, true)
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initAvgChart() {
        // The avg_chart synthetic view exists only after the stub is inflated. The adapter gets
        // its category and axis before it is attached.
        if (avgChartFlashView == null) {
            view!!.findViewById<ViewStub>(R.id.vstub_avg).inflate()
            avgChartAdapter.categoryInfo = category
            avgChartAdapter.timerAxis = timerAxis
            avgChartFlashView = avg_chart
            avgChartFlashView!!.setOnChartGestureListener(avgChartGestureListener)
            avgChartFlashView!!.setChartAdapter(avgChartAdapter)
        } else {
            avgChartAdapter.timerAxis = timerAxis
            avgChartFlashView!!.visibility = View.VISIBLE
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initKlineChart() {
        if (klineChartView == null) {
            view!!.findViewById<ViewStub>(R.id.vstub_kline).inflate()
            // kline_chart is available only after the stub is inflated, and it is cast to the
            // adapter-typed chart view.
            klineChartView = kline_chart as KlineChartView<AvgLineChart>
            klineChartView!!.setOnChartGestureListener(gestureListener)
            klineChartAdapter.timerAxis = timerAxis
            klineChartAdapter.setCategoryInfo(category)
            klineChartView!!.setChartAdapter(klineChartAdapter)
            klineChartView?.setDrawLineLabel(true)
            // Builds "maName   label1   label2   " with each label in its own colour. mark_label
            // changes only when there is at least one label, so an empty or null list leaves the
            // previous text.
            klineChartView?.setOnDrawLabelListener(object : LabelDrawListener {
                override fun onDrawLabel(labels: List<IndexLabel>?) {
                    val spannable = SpannableStringBuilder()
                    spannable.append(lineType.maName + "   ")
                    if (labels != null && labels.size > 0) {
                        for (i in 0 until labels.size) {
                            val kv = SpannableString(labels[i].text)
                            kv.setSpan(ForegroundColorSpan(labels[i].color), 0, labels[i].text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                            spannable.append(kv)
                            spannable.append("   ")
                        }
                        mark_label.text = spannable
                    }
                }
            })
        } else {
            klineChartAdapter.timerAxis = timerAxis
            klineChartView!!.visibility = View.VISIBLE
        }
    }

    /**
     * Issues a NORMAL query for the current line type. The result arrives later through
     * onDataLoaded.
     */
    private fun requestData() {
        chartQuoteDataProvider.loadQuotes(
            lineType, QueryType.NORMAL, getFqType()
        )
    }

    /**
     * Reads the cached quotes for the current type and moves the visible window to match. The
     * local queryType treats any load as NORMAL while the gesture listener holds no data. NORMAL
     * resets the page size and window, FUTURE only raises the data count, and HISTORY shifts the
     * range by the new length. Example: a FUTURE push arriving while dataCount is 0 resets the
     * window as a full load. FUTURE updates the adapter data; the other query types replace it.
     */
    private fun loadData(queryType: QueryType) {
        val quotes = chartQuoteDataProvider.getQuoteData(lineType, getFqType())
        if (quotes != null) {
            val dataLength = quotes.size
            val queryType = if (gestureListener.dataCount == 0) QueryType.NORMAL else queryType
            if (queryType === QueryType.NORMAL) {
                klineChartAdapter.setPointCount(gestureListener.defaultPageSize)
                gestureListener.resetData(dataLength)
            } else if (queryType === QueryType.FUTURE) {
                gestureListener.updateDataCount(dataLength)
            } else if (queryType === QueryType.HISTORY) {
                gestureListener.shiftRange(dataLength)
            }
            klineChartAdapter.setRange(gestureListener.startIndex,
                gestureListener.endIndex)
            if (queryType === QueryType.FUTURE) {
                klineChartAdapter.updateData(quotes, category, lineType, indexName, getFqType())
            } else {
                klineChartAdapter.setData(quotes, category, lineType, indexName, getFqType())
            }
            onDataLoaded()
        }
    }

    private fun onDataLoaded() {}

    /**
     * Refreshes the adapter only while the intraday chart is active and the cache holds avg data.
     */
    private fun refreshAvgChart() {
        if (lineType === LineType.avg) {
            val quotes = chartQuoteDataProvider.getQuoteData(
                LineType.avg, getFqType()
            )
            if (quotes != null) {
                avgChartAdapter.setData(quotes, category, LineType.avg)
            }
        }
    }

    /**
     * Drag and highlight keep the parent from intercepting touches while they last, and release it
     * when they end.
     */
    override fun onDragEnd() {
        chart_parent.requestDisallowInterceptTouchEvent(false)
    }

    override fun onDrag() {
        chart_parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun onHighlightStart() {
        chart_parent.requestDisallowInterceptTouchEvent(true)
    }

    override fun onHighlightEnd() {
        chart_parent.requestDisallowInterceptTouchEvent(false)
    }

    override fun onReachEnd() {}
    /**
     * At the oldest visible point, older history is requested only for daily types with category
     * type 0, and only until the cache marks it fetched. The result comes back as a HISTORY load
     * that shifts the window.
     */
    override fun onReachStart() {
        if (ChartDataUtil.isDailyType(lineType) && category!!.type == 0) {
            if (!chartQuoteDataProvider.isHistoryFetched(lineType, getFqType())) {
                chartQuoteDataProvider.loadQuotes(lineType, QueryType.HISTORY, getFqType())
            }
        }
    }

    /**
     * The K-line adapter gets every pushed quote. For K-line types the cached data is re-applied
     * as a FUTURE load, and extra FUTURE queries run for "DK" daily data and for minute types.
     */
    override fun onQuoteData(data: QuoteData?) {
        LogUtil.log("SectorChartFragment", "onQuotePriceChanged")
        quoteData = data
        klineChartAdapter.setQuote(quoteData)
        if (ChartDataUtil.isAvgType(lineType)) {
            // isAvgType may accept more than avg, but only LineType.avg refreshes here.
            if (lineType === LineType.avg) {
                refreshAvgChart()
            }
        } else {
            loadData(QueryType.FUTURE)
            if (lineType === LineType.k1d && indexName == "DK") {
                chartQuoteDataProvider.loadQuotes(lineType, QueryType.FUTURE, FQType.QFQ)
            }
            if (ChartDataUtil.isMinuteType(lineType)) {
                chartQuoteDataProvider.loadQuotes(lineType, QueryType.FUTURE, FQType.BFQ)
            }
        }
    }

    override fun isLoading(): Boolean = false

    /**
     * Ignores refresh requests for a line type or price-adjustment type other than the one on
     * screen.
     */
    override fun onRefresh(type: LineType?, fqType: FQType?) {
        if (type != lineType || fqType != getFqType()) {
            return
        }
        chartQuoteDataProvider.loadQuotes(lineType, QueryType.NORMAL, fqType)
    }

    override fun onDataLoaded(data: List<QuoteData>?, categoryId: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
        // Drops results for another category or for a line type the user has already switched away
        // from.
        if (category?.id != categoryId || this.lineType != lineType) {
            return
        }
        activity?.runOnUiThread(object : Runnable {
            override fun run() {
                // A null list, or an empty FUTURE result, leaves the chart as it is. An empty
                // NORMAL or HISTORY result shows the empty icon instead.
                if (data == null || (queryType === QueryType.FUTURE && data.isEmpty())) {
                    return
                }
                if (queryType !== QueryType.FUTURE && data.isEmpty()) {
                    updateEmptyIcon()
                } else {
                    iv_empty.visibility = View.GONE
                    if (timerAxis == null) {
                        buildTimerAxis()
                    }
                    hideInactiveChart()
                    if (this@SectorChartFragment.lineType == LineType.avg) {
                        refreshAvgChart()
                    } else {
                        // K-line results need a non-null queryType; null throws here.
                        loadData(queryType!!)
                    }
                }
            }
        })
    }

    /**
     * The first query start builds the timer axis. Later starts only refresh the empty icon.
     */
    override fun onQueryStarted(categoryId: String, lineType: LineType, queryType: QueryType, fqType: FQType) {
        if (timerAxis == null) {
            buildTimerAxis()
        } else {
            updateEmptyIcon()
        }
    }


    private fun updateEmptyIcon() {
        //avg 使用avg的闪动效果,不显示空view
        if (LineType.avg == lineType) {
            iv_empty.visibility = View.GONE
        } else {
            iv_empty.visibility = View.VISIBLE
        }
    }

    /**
     * Clearing both references makes the next view inflate its stubs again, rather than reusing
     * charts from the destroyed view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        avgChartFlashView = null
        klineChartView = null
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)

        SensorsDataAutoTrackHelper.trackOnHiddenChanged(this, hidden)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SensorsDataAutoTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        SensorsDataAutoTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
