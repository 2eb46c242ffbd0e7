/*
 * Renders one row of market indices. The single adapter item is a whole List<SimpleQuote>, and
 * each quote fills one child view of ll_item_container. For every quote it sets a two-character
 * name, an exchange-formatted price, a signed percent, an up or down arrow and a trend color. It
 * also wires a click that calls clickListener and then reports the click to Sensors Data.
 */
package com.soltetec.newstar.module.home.adapter

import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IndexAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_home_index_stock, mutableListOf()) {

    /**
     * Must be assigned before a bound index view is clicked, or the click throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener:(quotes: SimpleQuote)->Unit

    override fun convert(helper: BaseViewHolder, item: Any) {
        bindItems(helper, item as List<SimpleQuote>)
    }

    protected fun bindItems(helper: BaseViewHolder, item: List<SimpleQuote>) {
        val context = helper.itemView.context
        var index = 0

        // Quotes map to every second child of the container (0, 2, 4, …), so odd-indexed children
        // are skipped; for example, the third quote goes to child 4.
        item.forEach { quote ->
            val itemView = helper.getView<LinearLayout>(R.id.ll_item_container).getChildAt(index++ * 2)
            val tvStockName = itemView.findViewById<TextView>(com.soltetec.mars.R.id.tv_stock_name)
            val tvStockPrice = itemView.findViewById<TextView>(R.id.tv_stock_price)
            val tvStockProfit = itemView.findViewById<TextView>(R.id.tv_stock_profit)
            itemView.setOnClickListener {
                clickListener(quote)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            // Only the first two characters of the name are shown.
            tvStockName.text = quote.name.take(2)
            val market = quote.market
            tvStockPrice.text = StockFormatter.formatByExchange(market, quote.price)
            tvStockProfit.text = StockFormatter.formatSigned(quote.percent)
            // A positive percent shows the up arrow and a negative one the down arrow. Exactly
            // zero passes 0, which clears any arrow left by an earlier binding.
            tvStockPrice.setCompoundDrawablesWithIntrinsicBounds(if (quote.percent > 0) {
                R.mipmap.ic_index_quote_up
            } else if (quote.percent < 0) {
                R.mipmap.ic_index_quote_down
            } else 0,
                0, 0, 0)
            // Price and percent share one color, and that color is derived from the percent alone.
            val trendColor = StockFormatter.getPriceColor(context, quote.percent)
            tvStockPrice.setTextColor(trendColor)
            tvStockProfit.setTextColor(trendColor)
        }
    }
}
