/*
 * Binds SimpleQuote rows through BaseListAdapter, which gets its row layout from getLayoutId.
 * Unlike QuoteListKCPercentAdapter, it sets no click handling of its own.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.starmarket.adapter

import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.support.widget.BaseViewHolder2

/**
 * The rows of the full 科创板 concept or component list: name, code, price and signed change,
 * coloured by the change.
 */
class StarMarketAdapter : BaseListAdapter<SimpleQuote>() {

    /**
     * Shares its row layout with QuoteListKCPercentAdapter, so both lists look alike.
     */
    override fun getLayoutId(): Int = R.layout.item_quote_list_rank

    override fun convert(holder: BaseViewHolder2, item: SimpleQuote) {
        // The change percent decides one colour used for both the price and the change text, and
        // the price is formatted by the quote's exchange.
        val color = StockFormatter.getPriceColor(holder.itemView.context, item.percent)
        holder.setImageResource(R.id.iv_tag, StockFormatter.getExchangeLabel(item.exchange))
            .setText(R.id.tv_name, item.name)
            .setText(R.id.tv_code, item.code)
            .setText(R.id.tv_price, StockFormatter.formatByExchange(item.exchange, item.price))
            .setText(R.id.tv_percent, StockFormatter.formatSigned(item.percent))
            .setTextColor(R.id.tv_price, color)
            .setTextColor(R.id.tv_percent, color)
    }
}
