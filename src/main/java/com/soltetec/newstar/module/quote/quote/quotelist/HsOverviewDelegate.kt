/*
 * Shows a market overview made of a percentage widget and an eleven-bar chart of stock counts per
 * change bucket. onViewCreated draws the chart once with all-zero values; resumeIfReady fetches
 * the distribution, observes it on the main thread and feeds the same response to the widget and
 * to renderChart. Only one request is held in subscription: every fetch cancels the previous one
 * and onViewUnbound cancels the last. pauseAndStop registers the delegate with EventBus so each
 * RefreshEvent re-runs resumeIfReady until unregisterEventBus is called.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ColoredLabelRenderer
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.OverviewDistribution
import com.sina.ggt.httpprovider.data.Result
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.delegate_quote_list_hs_overview.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.dip
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class HsOverviewDelegate : ViewDelegate<StatefulPresenter<*, *>>(), LayoutContainer {

    /**
     * Assigned in initChart from onViewCreated; calling renderChart before that would throw on the
     * uninitialized property.
     */
    private lateinit var chartView: BarChart
    /**
     * Holds the single in-flight distribution request, or null before the first fetch.
     */
    private var subscription: Subscription? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_quote_list_hs_overview, container, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        initChart()
    }

    private fun initChart() {
        chartView = contentView.findViewById(R.id.chart_view)
        // Eleven zeros match the eleven axis labels and color slots, so the chart has its full
        // layout before any data arrives.
        renderChart(arrayOf(0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0))
    }

    fun resumeIfReady() {
        // Cancelling first keeps an older response from arriving after a newer one and overwriting
        // it.
        cancelSubscription(subscription)
        subscription = HttpApiFactory.getQuoteListApi().overviewDistribution.observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<Result<OverviewDistribution>>() {
                override fun onNext(t: Result<OverviewDistribution>) {
                    renderDistribution(t)
                }

                // The widget and the chart read the same response, so both show one snapshot.
                private fun renderDistribution(t: Result<OverviewDistribution>) {
                    // 渲染百分比条形图
                    percent_widget.updateDistribution(t.data)
                    // 渲染个股分布图
                    renderChart(t.data.getList())
                }

            })
    }

    fun pauseAndStop() {
        // The check keeps repeated calls from registering twice, which EventBus rejects with an
        // exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    fun unregisterEventBus() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    //全局刷新事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshEvent(@Suppress("UNUSED_PARAMETER") event: RefreshEvent) {
        // Delivered on the main thread because of ThreadMode.MAIN, so the fetch restarts from
        // there.
        resumeIfReady()
    }

    /**
     * Expects eleven values: bar i takes colors[i], colorLabels[i] and the i-th axis label, so an
     * array longer than eleven would index past colors. For example, a value 3 at index 1 draws a
     * bar of height 3 above the ">7%" label.
     */
    private fun renderChart(integers: Array<Int>) {
        // 数据
        val colors = arrayOf(
            "", "", "", "", "",
            "", "", "", "", "", ""
        )

        val colorLabels = arrayOf(
            "", "", "", "", "",
            "", "", "", "", "", ""
        )

        val colorAxis = arrayOf(
            "", "", "", "", "",
            "", "", "", "", "", ""
        )

        // Indices 0, 5 and 10 have blank labels; the other eight name change ranges, four on each
        // side of index 5.
        val axisValues = arrayOf("", ">7%", "7~5%", "5~2%", "2~0%", "", "0~2%", "2~5%", "5~7%", "7%<", "")
        // Each bar's x is its index, which lets IndexAxisValueFormatter map x = 2 to the label
        // "7~5%".
        val entrys = integers.mapIndexed { index, i -> BarEntry(index.toFloat(), i.toFloat()).also { it.color = Color.parseColor(colors[index]) } }
        val dataSet = BarDataSet(entrys, "")
        val data = BarData(listOf(dataSet))
        // value
        data.setValueTextSize(9f)
        data.setValueTextColors(colorLabels.mapIndexed { index, _ -> Color.parseColor(colorLabels[index]) })
        // Bar values are counts, printed without decimals through IntValueFormatter.
        data.setValueFormatter(IntValueFormatter)
        // width
        data.barWidth = 0.7f
        // axis
        chartView.xAxis.let {
            it.position = XAxis.XAxisPosition.BOTTOM
            it.setDrawGridLines(true)
            it.setDrawAxisLine(false)
            it.setAvoidFirstLastClipping(false)
            it.setCenterAxisLabels(true)
            // Granularity 1 with a label count equal to the number of bars yields one label per
            // bar position.
            it.setGranularity(1f)
            it.valueFormatter = IndexAxisValueFormatter(axisValues)
            it.setLabelCount(entrys.size)
            it.setYOffset(5f)
            it.setTextSize(9f)
            it.setTextColor(Color.parseColor(""))
        }
        chartView.axisLeft.let {
            // A fixed minimum of 0 keeps bars anchored at the base even when every value is zero.
            it.setAxisMinimum(0f)
            it.setDrawAxisLine(false)
            it.setDrawGridLines(false)
            it.setDrawLabels(false)
        }
        chartView.axisRight.let {
            it.setDrawAxisLine(false)
            it.setDrawGridLines(false)
            it.setDrawLabels(false)
        }
        // x轴标签颜色
        chartView.setXAxisRenderer(
            ColoredLabelRenderer(
                chartView.viewPortHandler, chartView.xAxis,
                chartView.getTransformer(YAxis.AxisDependency.LEFT), colorAxis.map { Color.parseColor(it) }
            )
        )
        // padding
        val left = chartView.context!!.dip(5).toFloat()
        val top = chartView.context!!.dip(20).toFloat()
        val right = chartView.context!!.dip(5.0f).toFloat()
        val bottom = chartView.context!!.dip(20).toFloat()
        // Offsets are dp converted to pixels: 5 on each side and 20 at top and bottom, leaving
        // room for value labels above the bars and axis labels below.
        chartView.setViewPortOffsets(left, top, right, bottom)
        // 描述
        chartView.description.isEnabled = false
        // 图例
        chartView.legend.isEnabled = false
        // 禁止缩放
        chartView.setScaleEnabled(false)
        // 赋值
        chartView.data = data
        // Every render, refreshes included, replays a 500 ms linear rise along Y before the final
        // invalidate.
        chartView.animateY(500, Easing.EasingOption.Linear)
        chartView.invalidate()
    }

    override val containerView: View?
        get() = contentView

    override fun onViewUnbound() {
        super.onViewUnbound()
        // Cancels the pending request on unbind so its callback does not render into a view that
        // is no longer bound.
        cancelSubscription(subscription)
    }

    private fun cancelSubscription(subscription: Subscription?) {
        // Null or already finished subscriptions are left as they are.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
