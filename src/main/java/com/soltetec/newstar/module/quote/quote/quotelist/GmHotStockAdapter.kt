/*
 * Renders each GMHotStock as a row with name, exchange-aware price and change, and signed
 * percentage, and tints all three numeric fields with one color taken from item.profit. A tap
 * hands the item to clickListener and then to the analytics tracker.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.GMHotStock

internal class GmHotStockAdapter : BaseQuickAdapter<GMHotStock, BaseViewHolder>(R.layout.item_quote_list_gm_stock, mutableListOf()) {

    /**
     * Must be set before the first tap; an unset lateinit listener throws when a row is clicked.
     */
    lateinit var clickListener: (GMHotStock) -> Unit

    override fun convert(helper: BaseViewHolder, item: GMHotStock) {
        renderItem(helper, item)
    }

    private fun renderItem(helper: BaseViewHolder, item: GMHotStock) {
        val context = helper.itemView.context

        // Rebound on every convert so a recycled view always reports the item it currently
        // displays.
        helper.itemView.setOnClickListener { view ->
            clickListener(item)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 股票名称
        helper.setText(R.id.tv_stock_name, if (item.name.isNotEmpty()) item.name else "--")
        // 股票价格
        helper.setText(R.id.tv_stock_price, StockFormatter.formatByExchange(item.exchange, item.price))
        // 股票涨跌
        helper.setText(R.id.tv_stock_diff, StockFormatter.formatSignedByExchange(item.exchange, item.diff))
        // 股票涨幅
        helper.setText(R.id.tv_stock_profit, StockFormatter.formatSigned(item.formatProfit))
        // 文字颜色
        val color = StockFormatter.getPriceColor(context, item.profit)
        // One color from profit, not from diff, is applied to price, diff and percentage, so all
        // three follow the sign of the percentage.
        helper.setTextColor(R.id.tv_stock_price, color)
        helper.setTextColor(R.id.tv_stock_diff, color)
        helper.setTextColor(R.id.tv_stock_profit, color)
    }

}
