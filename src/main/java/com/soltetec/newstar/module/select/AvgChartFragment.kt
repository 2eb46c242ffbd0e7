/*
 * Shows an intraday average-price chart for one category and opens the sector screen when its
 * cover is tapped. onViewCreated binds the per-category StockChartDataCache and configures the
 * chart. onResume registers this fragment as receiver and quote callback, starts push, loads
 * today's data and requests quotes; onPause detaches it and stops push, so cache events only reach
 * it while resumed. onDataLoaded and onQuoteData both end in refreshData, which copies the cached
 * series for the current line type and resolved adjustment type into the adapter, while the timer
 * axis is built on the first query or load.
 */
package com.soltetec.newstar.module.select

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.nortevio.stock.chart.model.CategoryInfo
import com.nortevio.stock.chart.model.FQType
import com.nortevio.stock.chart.model.LineType
import com.nortevio.stock.chart.model.QueryType
import com.nortevio.stock.chart.model.QuoteData
import com.nortevio.stock.chart.model.TimerAxis
import com.nortevio.stock.chart.quote.QuoteCallbacks
import com.nortevio.stock.chart.quote.StockChartDataCache
import com.nortevio.stock.chart.util.ChartDataUtil
import com.nortevio.stock.chart.view.AvgChartFlashView
import com.nortevio.stock.chart.view.AvgChartView
import com.nortevio.stock.chart.view.adapter.AvgChartAdapter
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.module.setctor.SectorMainActivity
import com.sina.ggt.sensorsdata.SensorsDataHelper

class AvgChartFragment: Fragment(), QuoteCallbacks.QuoteListener, QuoteCallbacks.QuoteDataCallback {

    companion object {
        /**
         * Arguments go into a Bundle under "CategoryInfo" and "SectorId"; onCreate reads them back
         * with the same keys, so both sides must change together.
         */
        fun newInstance(category: CategoryInfo, sectorId: String): AvgChartFragment {
            val instance = AvgChartFragment()
            val bundle = Bundle()
            bundle.putParcelable("CategoryInfo", category)
            bundle.putString("SectorId", sectorId)
            instance.arguments = bundle
            return instance
        }
    }

    private var category: CategoryInfo? = null
    /**
     * An empty or null sectorId turns the cover click into a no-op.
     */
    private var sectorId: String? = ""
    /**
     * Assigned in initProvider from onViewCreated; onResume, onPause and onDestroy use it as
     * lateinit, so they depend on the view having been created first.
     */
    private lateinit var chartQuoteDataProvider : StockChartDataCache
    private lateinit var avgChartAdapter : AvgChartAdapter
    /**
     * Stays null until the first onQueryStarted or non-empty onDataLoaded, and updateTimerAxis
     * then builds it.
     */
    private var timerAxis : TimerAxis? = null
    private var subscription: SubscriptionGroup? = null
    private var avgChartView : AvgChartView<AvgChartAdapter>? = null
    private var quoteData : QuoteData? = null
    private var lineType: LineType = LineType.avg
    /**
     * Only used when getFqType decides the series is individual daily; otherwise BFQ is sent.
     */
    private var fqType: FQType = FQType.QFQ

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        category = arguments?.getParcelable("CategoryInfo")
        sectorId = arguments?.getString("SectorId", "")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_avgchart, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initProvider()
        initChart()

        // The click needs a context and a non-empty sectorId; category!! throws if the fragment
        // was created without a category argument.
        requireView().findViewById<FrameLayout>(R.id.fl_cover).setOnClickListener {
            if (context != null && !TextUtils.isEmpty(sectorId)) {
                sectorId?.let { sectorId -> SectorMainActivity.start(context!!, sectorId) }
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("enter_industrystock")
                        .withParam("plate_name", category!!.name)
                        .track()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // subscribe replaces any earlier subscription, and receiver and callback are set before
        // push starts so pushed quotes reach this fragment.
        subscribe()
        chartQuoteDataProvider.setReceiver(this)
        chartQuoteDataProvider.setQuoteCallback(this)
        chartQuoteDataProvider.startQuotePush()
        chartQuoteDataProvider.loadToday()
        requestQuotes()
    }

    /**
     * The ?. call skips closing when nothing is subscribed.
     */
    private fun closeSubscription() = subscription?.close()

    private fun subscribe() {
        // Closing first keeps repeated resumes from leaving an older subscription open alongside
        // the new one.
        closeSubscription()
        subscription = QuoteRequestFactory.buildQuoteSubscription(category?.stock)
    }

    override fun onPause() {
        super.onPause()
        closeSubscription()
        // Clearing receiver and callback stops cache events from reaching the fragment while it is
        // paused.
        chartQuoteDataProvider.receiver = null
        chartQuoteDataProvider.setQuoteCallback(null)
        chartQuoteDataProvider.stopQuotePush()
    }

    /**
     * Push is stopped again here; after onPause this is a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        chartQuoteDataProvider.stopQuotePush()
    }

    private fun initProvider() {
        // The cache is looked up by category, so the receiver set here is replaced by onResume and
        // cleared by onPause.
        chartQuoteDataProvider = StockChartDataCache.getInstanceById(category)
        chartQuoteDataProvider.shouldLoadRemote(lineType)
        chartQuoteDataProvider.receiver = this
        chartQuoteDataProvider.setQuoteCallback(object : QuoteCallbacks.QuoteDataCallback{
            override fun onQuoteData(quote: QuoteData?) {
                // no-op until onResume registers the fragment itself
            }

        })
        chartQuoteDataProvider.shouldLoadRemote(lineType)
    }
    /**
     * Example: if ChartDataUtil.isIndividualDaily(avg, category id) is false the request uses BFQ;
     * if true it uses the stored fqType, QFQ.
     */
    private fun getFqType(): FQType {
        return if (isIndividualDaily(lineType)) fqType else FQType.BFQ
    }
    private fun isIndividualDaily(type: LineType): Boolean {
        return ChartDataUtil.isIndividualDaily(type, category?.id)
    }
    private fun initChart() {
        // context!! requires the fragment to be attached; the adapter starts with a null timerAxis
        // until updateTimerAxis assigns one.
        avgChartAdapter = AvgChartAdapter(context!!)
        avgChartAdapter.categoryInfo = category
        avgChartAdapter.timerAxis = timerAxis
        avgChartView = requireView().findViewById<AvgChartFlashView>(R.id.avg_chart).avgChartView

        // Only the left axis keeps a role, with three forced evenly spaced positions, index 1 as
        // divider and no labels; the right axis and x axis are disabled.
        avgChartView?.let {
            val leftAxis = it.axisLeft
            val rightAxis = it.axisRight
            val xAxis = it.xAxis

            it.setChartAdapter(avgChartAdapter)
            it.setDrawGridBackground(false)
            leftAxis.setDrawGridLines(false)
            leftAxis.setDrawAxisLine(false)
            leftAxis.setLabelCount(3, true)
            leftAxis.setDividerIndices(intArrayOf(1))

            leftAxis.setDrawLabels(false)

            rightAxis.setDrawGridLines(false)
            rightAxis.setDrawAxisLine(false)
            rightAxis.setEnabled(false)

            xAxis.setDrawGridLines(false)
            xAxis.setDrawAxisLine(false)
            xAxis.setEnabled(false)
        }
    }

    private fun updateTimerAxis() {
        // The axis is stored both here and on the adapter, so later setData calls draw against it.
        timerAxis = TimerAxis.buildFromBondCategory(category?.bondCategory,true)
        avgChartAdapter.timerAxis = timerAxis
    }

    private fun requestQuotes() {
        chartQuoteDataProvider.loadQuotes(lineType, QueryType.NORMAL, getFqType())
    }

    private fun refreshData() {
        // When the cache has no series for this line and adjustment type, the adapter keeps what
        // it already shows.
        chartQuoteDataProvider.getQuoteData(lineType, getFqType())?.let {
            avgChartAdapter.setData(it, category, lineType)
        }
    }

    override fun onQuoteData(quote: QuoteData?) {
        quoteData = quote
        refreshData()
    }

    /**
     * Example: a refresh for avg with BFQ while getFqType returns BFQ reloads quotes; a refresh
     * for another line type or another adjustment type is ignored.
     */
    override fun onRefresh(lineType: LineType?, fqType: FQType?) {
        lineType?.let {
            if (it == this.lineType && fqType == getFqType()) {
                chartQuoteDataProvider.loadQuotes(this.lineType, QueryType.NORMAL, fqType)
            }
        }
    }

    /**
     * Results for other categories or line types are dropped. A null list, or an empty FUTURE
     * list, changes nothing; an empty non-future list only hides the empty image; any other list
     * hides it, builds the axis if missing and refreshes the chart.
     */
    override fun onDataLoaded(quoteList: List<QuoteData>?, categoryId: String?, lineType: LineType?, queryType: QueryType?, fqType: FQType?) {
        if (TextUtils.equals(category?.id, categoryId) && this.lineType == lineType) {
            // activity?. drops the update when the fragment is no longer attached to an activity.
            activity?.runOnUiThread {
                if (null == quoteList
                    || queryType == QueryType.FUTURE && quoteList.isEmpty()) {
                    return@runOnUiThread
                }

                if (queryType != QueryType.FUTURE && quoteList.isEmpty()) {
                    hideEmptyView()
                } else {
                    val emptyView = view?.findViewById<ImageView>(R.id.iv_empty)
                    emptyView?.visibility = View.GONE
                    if (timerAxis == null) {
                        updateTimerAxis()
                    }
                    refreshData()
                }

            }
        }
    }

    /**
     * The first query builds the timer axis; later queries hide the empty image instead.
     */
    override fun onQueryStarted(categoryId: String, lineType: LineType, queryType: QueryType, fqType: FQType) {
        if (timerAxis == null) {
            updateTimerAxis()
        } else {
            hideEmptyView()
        }
    }

    private fun hideEmptyView() {
        val emptyView = view?.findViewById<ImageView>(R.id.iv_empty)
        emptyView?.visibility = View.GONE
    }

    /**
     * Always reports not loading to the cache.
     */
    override fun isLoading(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
