/*
 * Binds SimpleQuote rows for BaseQuickAdapter and routes taps to one optional listener set through
 * setOnItemClickListener.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.starmarket.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote

/**
 * The rows of the 科创板 concept and component lists: name, code, price and signed change, coloured
 * by the change; a tapped row is handed to the listener with its position.
 */
class QuoteListKCPercentAdapter : BaseQuickAdapter<SimpleQuote, BaseViewHolder>(R.layout.item_quote_list_rank, arrayListOf()) {

    /**
     * Null until set, so taps before that do nothing.
     */
    private var itemClickListener: ((SimpleQuote, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (SimpleQuote, Int) -> Unit) {
        itemClickListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: SimpleQuote) {
        // One colour from the change percent is shared by the price and change texts.
        val color = StockFormatter.getPriceColor(helper.itemView.context, item.percent)
        // The lambda reads layoutPosition when the tap happens, so the position stays current
        // after rows shift. The listener is also looked up at tap time, so one set later still
        // applies.
        helper.itemView.setOnClickListener { itemClickListener?.invoke(item, helper.layoutPosition) }
        helper.setImageResource(R.id.iv_tag, StockFormatter.getExchangeLabel(item.exchange))
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_code, item.code)
            .setText(R.id.tv_price, StockFormatter.formatByExchange(item.exchange, item.price))
            .setText(R.id.tv_percent, StockFormatter.formatSigned(item.percent))
            .setTextColor(R.id.tv_price, color)
            .setTextColor(R.id.tv_percent, color)
    }
}
