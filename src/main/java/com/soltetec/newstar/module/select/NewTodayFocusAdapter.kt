/*
 * Binds each sector row of a quick-adapter list: the sector's name, description and signed change,
 * up to two constituent stocks ranked by profit, and a chart for the sector. convert casts every
 * item to QuoteSector and hands it to bindItem. bindItem fills the row, routes stock taps to
 * clickListener and swaps a chart fragment into the hosting activity's fragment manager.
 * clickListener must be assigned before any stock row is tapped, and item views must belong to a
 * FragmentActivity.
 */
package com.soltetec.newstar.module.select

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.nortevio.stock.chart.model.CategoryInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.mars.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.sina.ggt.httpprovider.data.QuoteSector
import com.sina.ggt.httpprovider.data.SubStock

class NewTodayFocusAdapter protected constructor() : BaseQuickAdapter<Any, BaseViewHolder>(0) {
    /**
     * Receives the SubStock behind a tapped stock row; because it is lateinit, a tap before
     * assignment throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (SubStock) -> Unit
    /**
     * Reassigned from the item view's activity on every bind and only read inside bindItem.
     */
    private lateinit var fragmentManager: FragmentManager

    override fun convert(holder: BaseViewHolder, o: Any) {
        // Items of any other type fail this cast with ClassCastException.
        bindItem(holder, o as QuoteSector)
    }

    protected fun bindItem(helper: BaseViewHolder, item: QuoteSector) {
        val context = helper.itemView.context

        helper.setText(R.id.tv_plate_name, item.name)
            .setText(R.id.tv_desc, item.introduction)

        helper.getView<TextView>(R.id.tv_plate_profit)
            .apply {
                text = StockFormatter.formatSigned(item.upDown)
                background = StockFormatter.getPriceBackground(context, item.upDown)
            }

        val container1 = helper.getView<LinearLayout>(R.id.ll_stock_container_1)
        val container2 = helper.getView<LinearLayout>(R.id.ll_stock_container_2)

        // Slot 1 takes index 0 of a highest-profit-first ordering; e.g. profits 1.5, -2.0, 3.2
        // sort to 3.2, 1.5, -2.0, so the 3.2 stock lands here and the 1.5 stock in slot 2.
        if (item.elementStocks.isNotEmpty()) {
            val sortData = item.elementStocks.sortedWith(FirstSlotComparator())[0]
            val color = StockFormatter.getPriceColor(context, sortData.formatProfit)
            container1.apply {
                findViewById<TextView>(R.id.tv_stock_name_1).text = sortData.name
                findViewById<TextView>(R.id.tv_stock_profit_1).text = StockFormatter.formatSigned(sortData.formatProfit)
                findViewById<TextView>(R.id.tv_stock_profit_1).setTextColor(color)
                // A zero profit maps to resource id 0, which clears the right-hand arrow so a
                // recycled row does not keep a previous stock's icon.
                val drawableId = when {
                    sortData.formatProfit > 0 -> com.soltetec.newstar.R.mipmap.ic_index_quote_up
                    sortData.formatProfit < 0 -> com.soltetec.newstar.R.mipmap.ic_index_quote_down
                    else -> 0
                }
                findViewById<TextView>(R.id.tv_stock_profit_1).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
                setOnClickListener {
                    clickListener.invoke(sortData)
                }
            }
        }

        // Needs at least two stocks; index 1 of this descending sort is the second-highest profit.
        if (item.elementStocks.size > 1) {
            val sortData = item.elementStocks.sortedWith(SecondSlotComparator())[1]
            val color = StockFormatter.getPriceColor(context, sortData.formatProfit)
            container2.apply {
                findViewById<TextView>(R.id.tv_stock_name_2).text = sortData.name
                findViewById<TextView>(R.id.tv_stock_profit_2).text = StockFormatter.formatSigned(sortData.formatProfit)
                findViewById<TextView>(R.id.tv_stock_profit_2).setTextColor(color)
                val drawableId = when {
                    sortData.formatProfit > 0 -> com.soltetec.newstar.R.mipmap.ic_index_quote_up
                    sortData.formatProfit < 0 -> com.soltetec.newstar.R.mipmap.ic_index_quote_down
                    else -> 0
                }
                findViewById<TextView>(R.id.tv_stock_profit_2).setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
                setOnClickListener {
                    clickListener.invoke(sortData)
                }
            }
        }

        //如果只有一个股票，第一个可见，第二个GONE
        container1.visibility = if (item.elementStocks.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Both visibilities are set on every bind, so a recycled row that once showed two stocks
        // hides the slots this sector cannot fill.
        container2.visibility = if (item.elementStocks.size > 1) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A tap on the whole row goes through the adapter's child-click callback, separate from
        // clickListener.
        helper.addOnClickListener(R.id.rl_item_container)

        // Throws ClassCastException if the item view's context is not a FragmentActivity; each
        // bind commits a fresh AvgChartFragment into rl_chart, replacing whatever the previous
        // bind put there.
        fragmentManager = (context as FragmentActivity).supportFragmentManager
        fragmentManager
            .beginTransaction()
            .replace(com.soltetec.newstar.R.id.rl_chart, AvgChartFragment.newInstance(toCategoryInfo(item), ""))
            .commit()
    }

    // Orders stocks by profit, highest first
    private class FirstSlotComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val data1 = o1 as SubStock
            val data2 = o2 as SubStock

            return compareValues(data2.formatProfit, data1.formatProfit)
        }
    }

    // Orders stocks by profit, highest first
    private class SecondSlotComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            val data1 = o1 as SubStock
            val data2 = o2 as SubStock

            return compareValues(data2.formatProfit, data1.formatProfit)
        }
    }

    /**
     * Describes the sector to the chart as an HS_TYPE plate keyed by its market and code.
     */
    private fun toCategoryInfo(sector: QuoteSector): CategoryInfo {
        val categoryInfo = CategoryInfo()
        categoryInfo.setMarketCode(sector.market, sector.code)
        categoryInfo.type = CategoryInfo.HS_TYPE
        categoryInfo.isPlate = true
        categoryInfo.isHkUsHsgt = true
        categoryInfo.name = sector.name
        return categoryInfo
    }
}
