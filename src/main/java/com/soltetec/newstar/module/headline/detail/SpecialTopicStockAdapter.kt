/*
 * Binds a stock row with its name and its change percent, and colors the text and background by
 * the sign of the price change. The change percent is formatted from the last price and the
 * previous close. A tap on the row passes the stock to onTagClickListener, which must be assigned
 * before a click happens.
 */
package com.soltetec.newstar.module.headline.detail

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.StockPriceChange
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.newstar.R

class SpecialTopicStockAdapter : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.item_special_topic_stock) {

    /**
     * This is lateinit, so tapping a row before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onTagClickListener: (Stock) -> Unit

    override fun convert(helper: BaseViewHolder, item: Stock) {
        bindStock(helper, item)
    }

    protected fun bindStock(helper: BaseViewHolder, stock: Stock) {
        val context = helper.itemView.context
        val tvStockName = helper.getView<TextView>(R.id.tv_stock_name)
        val tvStockRange = helper.getView<TextView>(R.id.tv_stock_range)
        val llStock = helper.getView<LinearLayout>(R.id.ll_stock)
        val priceChange = StockPriceChange.getPriceChange(stock)
        tvStockName.text = stock.name
        // A missing quotation or missing statistics is replaced by 0f, and the percent is
        // formatted to 2 decimals.
        tvStockRange.text = StockTextFormatter.formatChangePercent(if (stock.dynaQuotation == null) 0f else stock.dynaQuotation.lastPrice.toFloat(), if (stock.statistics == null) 0f else stock.statistics.preClosePrice.toFloat(), 2)
        llStock.setOnClickListener {
            onTagClickListener.invoke(stock)
        }
        tvStockName.setTextColor(priceColor(priceChange))
        tvStockRange.setTextColor(priceColor(priceChange))
        llStock.setBackgroundColor(priceBackgroundColor(priceChange))
    }

    /**
     * A positive change, a negative change and exactly zero each get their own text color, and
     * priceBackgroundColor splits the same three cases for the row background.
     */
    fun priceColor(priceChange: Double): Int {
        if (priceChange > 0) {
            return Color.parseColor("#FFF44849")
        } else if (priceChange < 0) {
            return Color.parseColor("#FF229E61")
        } else {
            return Color.parseColor("#FF707A8D")
        }
    }

    fun priceBackgroundColor(priceChange: Double): Int {
        if (priceChange > 0) {
            return Color.parseColor("#FFFCF6F3")
        } else if (priceChange < 0) {
            return Color.parseColor("#FFF5FAF5")
        } else {
            return Color.parseColor("#FFF5F6F9")
        }
    }
}
