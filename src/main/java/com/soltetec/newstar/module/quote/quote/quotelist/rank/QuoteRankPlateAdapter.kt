/*
 * Binds one plate row: exchange tag, name, code, signed rate and topName, coloring only the rate
 * view from the rate value. Row taps call clickListener, which must be assigned before the first
 * tap.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateQuote

class QuoteRankPlateAdapter : BaseQuoteRankAdapter<PlateQuote>(R.layout.item_quote_rank_plate) {

    /**
     * Set by QuoteRankPlateFragment in initViews and read only when a row is tapped.
     */
    lateinit var clickListener: (PlateQuote) -> Unit

    override fun convert(helper: BaseViewHolder, item: PlateQuote) {
        bindRankItem(helper, item)
    }

    protected fun bindRankItem(helper: BaseViewHolder, item: PlateQuote): Unit = with(helper) {
        val ctx = helper.itemView.context
        itemView.setOnClickListener {
            clickListener(item)
        }
        setImageResource(R.id.iv_tag, StockFormatter.getExchangeLabel(item.exchange))
        setText(R.id.tv_name, item.name)
        setText(R.id.tv_code, item.code)
        setText(R.id.tv_percent, StockFormatter.formatSigned(item.rate))
        setText(R.id.tv_top_name, item.topName)
        setTextColor(R.id.tv_percent, StockFormatter.getPriceColor(ctx, item.rate))
    }

}
