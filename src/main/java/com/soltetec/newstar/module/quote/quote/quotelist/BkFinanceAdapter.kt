/*
 * Draws one horizontal row of bars per adapter item, where each item is a list of BKFinance
 * records and each record becomes one bar. Bar height is the absolute formatMainIn value, while
 * bar colour and value-label colour follow its sign. The label printed above each bar is the
 * signed amount, read back from the record stored on the bar entry. The shared colour arrays are
 * resolved lazily from mContext, and cloudColors is rewritten on every bind before it feeds the
 * value-text colours.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.github.mikephil.charting.utils.ViewPortHandler
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.widget.TruncatedLabelFormatter
import com.sina.ggt.httpprovider.data.BKFinance
import kotlin.math.abs

class BkFinanceAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_quote_list_bk_finance, ArrayList()) {

    /**
     * Must be assigned before any chart is tapped, otherwise the lateinit access throws; it
     * receives the row's layout position.
     */
    lateinit var clickListener: (Int) -> Unit

    /**
     * When true, each bind replays a 500 ms linear Y animation.
     */
    var animate = true

    /**
     * Indexed by bar position, so a list may hold at most six records; index 0 takes the first red
     * shade.
     */
    private val redColors by lazy {
        val red = ContextCompat.getColor(mContext, R.color.kc_main_red_one)
        val red2 = ContextCompat.getColor(mContext, R.color.kc_main_red_two)
        val red3 = ContextCompat.getColor(mContext, R.color.kc_main_red_three)
        val red4 = ContextCompat.getColor(mContext, R.color.kc_main_red_four)
        val red5 = ContextCompat.getColor(mContext, R.color.kc_main_red_five)
        val red6 = ContextCompat.getColor(mContext, R.color.kc_main_red_six)
        arrayOf(red, red2, red3, red4, red5, red6)
    }

    /**
     * Stored in reverse order and read as greenColors[5 - index], so bar 0 gets green one and bar
     * 5 gets green six.
     */
    private val greenColors by lazy {
        val green6 = ContextCompat.getColor(mContext, R.color.kc_main_green_six)
        val green5 = ContextCompat.getColor(mContext, R.color.kc_main_green_five)
        val green4 = ContextCompat.getColor(mContext, R.color.kc_main_green_four)
        val green3 = ContextCompat.getColor(mContext, R.color.kc_main_green_three)
        val green2 = ContextCompat.getColor(mContext, R.color.kc_main_green_two)
        val green1 = ContextCompat.getColor(mContext, R.color.kc_main_green_one)
        arrayOf(green6, green5, green4, green3, green2, green1)
    }

    /**
     * Mutable per-position value-text colours, overwritten entry by entry in bindChart; positions
     * past the current list keep whatever an earlier bind left.
     */
    private val cloudColors by lazy {
        val cloud7 = ContextCompat.getColor(mContext, R.color.cloud_one)
        val cloud6 = ContextCompat.getColor(mContext, R.color.cloud_one)
        val cloud5 = ContextCompat.getColor(mContext, R.color.cloud_one)
        val cloud4 = ContextCompat.getColor(mContext, R.color.cloud_seven)
        val cloud3 = ContextCompat.getColor(mContext, R.color.cloud_seven)
        val cloud2 = ContextCompat.getColor(mContext, R.color.cloud_seven)
        arrayOf(cloud7, cloud6, cloud5, cloud4, cloud3, cloud2)
    }

    override fun convert(helper: BaseViewHolder, item: Any?) {
        // The item is cast without a check; a null item yields a chart with no bars.
        bindChart(helper, item as List<BKFinance>?)
    }



    protected fun bindChart(helper: BaseViewHolder, item: List<BKFinance>?) {

        // Used only for value-label colours; bar colours come from the indexed palettes.
        val colorUp = ContextCompat.getColor(mContext, R.color.kc_main_red_one)
        val colorDown = ContextCompat.getColor(mContext, R.color.kc_main_green_six)
        val colorEqual = ContextCompat.getColor(mContext, R.color.common_quote_gray)
        val barChart = helper.getView<BarChart>(R.id.chart_view)
        barChart.setOnClickListener {
            clickListener(helper.layoutPosition)
        }
        barChart.setBorderWidth(0.5f) //设置边框线条粗细
        barChart.setBorderColor(ContextCompat.getColor(mContext, R.color.divider)) //设置边框颜色
        barChart.setDrawBorders(true) //绘制边框
        val barEntries = ArrayList<BarEntry>() //柱状图数据容器
        val labels = ArrayList<String>()
        item?.forEachIndexed { index, bkFinance ->
            val s = abs(bkFinance.formatMainIn).toFloat()
            // The BKFinance is attached as entry data because BkFinanceValueFormatter reads it
            // back to print the signed value.
            val barEntry = BarEntry(index.toFloat(),s, bkFinance)

            // Sign picks the palette: for example, -3.2 at index 1 draws a 3.2-high bar in
            // greenColors[4] with colorDown text, and 0 draws gray.
            when {
                bkFinance.formatMainIn > 0 -> {
                    barEntry.color = redColors[index]
                    cloudColors[index] = colorUp
                }
                bkFinance.formatMainIn < 0 -> {
                    barEntry.color = greenColors[5 - index]
                    cloudColors[index] = colorDown
                }
                else -> {
                    barEntry.color = colorEqual
                    cloudColors[index] = colorEqual
                }
            }

            barEntries.add(barEntry)
            labels.add(bkFinance.SecurityName)
        }

        val barDataSet = BarDataSet(barEntries, "")

        val barData = BarData(listOf<IBarDataSet>(barDataSet))
        barData.setValueTextSize(9f) //设置柱状图上数值的字体大小

        // Text colours are matched to entries by index, which is why cloudColors is filled in the
        // same order as barEntries.
        barData.setValueTextColors(cloudColors.map { it.toInt() })
        barData.setValueFormatter(BkFinanceValueFormatter)

        barData.barWidth = 0.5f //设置柱形图的宽度

        val xAxis = barChart.xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM //设置X轴在底部
        xAxis.setDrawGridLines(true) //绘制网格线
        xAxis.setDrawAxisLine(true) //绘制X轴轴线
        xAxis.setAvoidFirstLastClipping(false) //设置不避免头尾数据的绘制
        xAxis.setGridColor(ContextCompat.getColor(mContext, R.color.divider)) //设置网格颜色
        xAxis.setCenterAxisLabels(true)//设置数据居中显示
        xAxis.setGranularity(1F) //根据图表放大缩小倍数 坐标轴位置也跟着换

        // Labels line up with bars because each entry's x equals its index in labels.
        xAxis.setValueFormatter(TruncatedLabelFormatter(labels))
        // One label per bar, combined with granularity 1, keeps a single label on each x position.
        xAxis.setLabelCount(barEntries.size)
        xAxis.setYOffset(5f)

        xAxis.setTextSize(10f)
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.common_text_deep_black))

        val axisRight = barChart.axisRight
        axisRight.setDrawAxisLine(false)
        axisRight.setDrawGridLines(false)
        axisRight.setDrawLabels(false)

        val axisLeft = barChart.axisLeft
        // Bars are absolute values, so the axis starts at zero.
        axisLeft.setAxisMinimum(0f)
        axisLeft.setDrawGridLines(false)
        axisLeft.setDrawAxisLine(false)
        axisLeft.setDrawLabels(false)

        val description = barChart.description //获取图表描述对象
        description.isEnabled = false //不启用描述

        barChart.setExtraBottomOffset(5f) //X周刻度所在的y轴

        barChart.setExtraTopOffset(0f)
        val legend = barChart.legend
        legend.isEnabled = false

        barChart.setScaleEnabled(false)

        barChart.data = barData //将数据放到表中



        if (animate) {
            barChart.animateY(500, Easing.EasingOption.Linear)
        }

        barChart.invalidate() //刷新表
    }

    /**
     * Shows the original signed formatMainIn with two decimals instead of the plotted absolute
     * value; it fails if an entry carries no BKFinance data.
     */
    object BkFinanceValueFormatter : IValueFormatter {
        override fun getFormattedValue(value: Float, entry: Entry?, dataSetIndex: Int, viewPortHandler: ViewPortHandler?): String {
            val item = entry!!.data as BKFinance
            return StockFormatter.formatTwoDecimals(item.formatMainIn)
        }

    }
}
