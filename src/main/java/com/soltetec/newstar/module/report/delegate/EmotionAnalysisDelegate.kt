/*
 * Draws a line chart for one stock with two randomly generated score series, labelled as report
 * sentiment and its 30-day average line. The chart view is looked up and styled once in
 * onViewCreated. It is filled only when renderChart runs, which pauseAndStop also calls, and that
 * must come after onViewCreated because lineChart is lateinit.
 */
package com.soltetec.newstar.module.report.delegate

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.lorneza.data.Stock
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.data.LineData
import com.soltetec.newstar.R
import com.soltetec.newstar.provider.mock.MockData
import com.soltetec.newstar.support.utils.ChartDataBuilder
import com.soltetec.newstar.support.utils.ChartStyleHelper

class EmotionAnalysisDelegate(private val stock: Stock) : ViewDelegate<StatefulPresenter<*, *>>(), View.OnClickListener {

    private lateinit var lineChart: LineChart

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_stock_emotion_analysis_layout, null, false)
    }

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        initChart(rootView)
    }


    private fun initChart(view: View) {
        lineChart = view.findViewById(R.id.line_chart)
        // Styling is applied once here, and renderChart later replaces only the data without
        // restyling.
        ChartStyleHelper.disableLineChart(lineChart)
    }

    override fun onClick(v: View) {

    }

    fun resumeIfReady() {
    }

    fun pauseAndStop() {
        renderChart()
    }


    /**
     * 渲染本地假数据
     * */
    fun renderChart() {
        val researchColor = context.resources.getColor(R.color.quote_tab_financial_bar_blue)
        val averageColor = context.resources.getColor(R.color.quote_tab_financial_bar_yellow)
        // A new LineData is built on every call, so calling again replaces both series rather than
        // adding more lines.
        val lineData = LineData()
        lineData.addDataSet(ChartDataBuilder.buildLineDataSet(MockData.randomScores(), "研报情感", researchColor))
        lineData.addDataSet(ChartDataBuilder.buildLineDataSet(MockData.randomScores(), "情感30日均线", averageColor))
        lineChart.data = lineData
        // Assigning data does not repaint the chart by itself, so invalidate triggers the redraw.
        lineChart.invalidate()
    }
}
