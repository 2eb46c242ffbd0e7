/*
 * Binds one stock quote per row of a rank list: exchange tag, name, code, price, percent and
 * change. One color, computed from the percent, is applied to all three number views. Tapping a
 * row hands its quote to clickListener, which the owning screen must set.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote

class QuoteRankAdapter : BaseQuoteRankAdapter<SimpleQuote>(R.layout.item_quote_rank) {

    /**
     * Read only inside the row's click handler, so it must be assigned before a user taps a row,
     * or the access throws.
     */
    lateinit var clickListener: (SimpleQuote) -> Unit

    override fun convert(helper: BaseViewHolder, item: SimpleQuote) {
        bindRankItem(helper, item)
    }

    protected fun bindRankItem(helper: BaseViewHolder, item: SimpleQuote): Unit = with(helper) {
        val ctx = helper.itemView.context
        itemView.setOnClickListener {
            clickListener(item)
        }
        setImageResource(R.id.iv_tag, StockFormatter.getExchangeLabel(item.exchange))
        setText(R.id.tv_name, item.name)
        setText(R.id.tv_code, item.code)
        setText(R.id.tv_price, StockFormatter.formatByExchange(item.exchange, item.price))
        setText(R.id.tv_percent, StockFormatter.formatSigned(item.percent))
        setText(R.id.tv_diff, StockFormatter.formatSignedByExchange(item.exchange, item.change))
        val color = StockFormatter.getPriceColor(ctx, item.percent)
        setTextColor(R.id.tv_percent, color)
        setTextColor(R.id.tv_diff, color)
        setTextColor(R.id.tv_price, color)
    }

}
