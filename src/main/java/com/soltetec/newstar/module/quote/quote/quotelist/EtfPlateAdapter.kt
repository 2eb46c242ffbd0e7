/*
 * Binds ETF plate rows: each row shows the plate name and, from the plate's top-rising list, the
 * first entry's name, price and signed profit, coloured by that profit. convert hands every row to
 * bindItem, which also routes a row click to clickListener with the row's layout position.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.sina.ggt.httpprovider.data.ETFPlate

class EtfPlateAdapter : BaseQuickAdapter<ETFPlate, BaseViewHolder>(R.layout.item_quote_list_mg_etf, arrayListOf<ETFPlate>()) {
    /**
     * Must be assigned before any row is clicked, because reading an unassigned lateinit property
     * throws.
     */
    lateinit var clickListener: (ETFPlate, Int) -> Unit

    override fun convert(helper: BaseViewHolder, item: ETFPlate) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: ETFPlate) {
        val context: Context = helper.itemView.context
        helper.itemView.setOnClickListener {
            clickListener(item, helper.layoutPosition)
        }
        helper.setText(R.id.tv_plate_name, if (item.name.isNotEmpty()) item.name else "--")
        // Only the first top-rising entry is bound; with an empty or null list the top views show
        // "--".
        if (item.maxUp.list?.isNotEmpty() == true) {
            item.maxUp.list?.first()!!.run {
                // Keeps only the text before the first dash, so "ABC-X" shows "ABC"; a name
                // without a dash is shown whole.
                helper.setText(R.id.tv_top_name, name.substringBefore("-"))
                helper.setText(R.id.tv_top_price, StockFormatter.formatByExchange(exchange, diff))
                helper.setText(R.id.tv_top_profit, StockFormatter.formatSigned(formatProfit))
                // One colour, derived from profit, is applied to both the price view and the
                // profit view.
                val color = StockFormatter.getPriceColor(context, profit)
                helper.setTextColor(R.id.tv_top_price, color)
                helper.setTextColor(R.id.tv_top_profit, color)
            }
        } else {
            helper.setText(R.id.tv_top_name, "--")
            helper.setText(R.id.tv_top_price, "--")
            helper.setText(R.id.tv_top_profit, "--")
        }
    }
}
