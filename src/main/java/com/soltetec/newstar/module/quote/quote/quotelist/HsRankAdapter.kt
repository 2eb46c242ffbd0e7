/*
 * Binds HSRankQuote rows for a ranking list whose percent column depends on request.allAEi, which
 * selects both its text format and its color. Row taps and the trailing "more" area are raised as
 * child click events through addOnClickListener for the owner to handle. rl_end_more is set
 * visible only on the row whose adapterPosition equals data.size - 1.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.color
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.sina.ggt.httpprovider.data.HSRankQuote
import com.sina.ggt.httpprovider.data.HSRankQuoteRequest

/**
 * request is a var, so rows bound after it is replaced use the new allAEi.
 */
internal class HsRankAdapter(var request: HSRankQuoteRequest) : BaseQuickAdapter<HSRankQuote, BaseViewHolder>(R.layout.item_quote_list_hs_rank, mutableListOf()) {

    override fun convert(helper: BaseViewHolder, item: HSRankQuote) {
        renderItem(helper, item)
    }

    private fun renderItem(helper: BaseViewHolder, item: HSRankQuote) {
        val context = helper.itemView.context
        // 交易标签
        val resId = StockFormatter.getExchangeLabel(item.getExchange())
        helper.setImageResource(R.id.iv_tag, resId)
        // 股票名称
        helper.setText(R.id.tv_name, item.SecurityName)
        // 股票代码
        helper.setText(R.id.tv_code, item.getCode())
        // 股票价格
        val price = StockFormatter.formatByExchange(item.getExchange(), item.LsPri)
        helper.setText(R.id.tv_price, price)
        // 股票价格颜色
        if (request.allAEi == 1101) {
            helper.setTextColor(R.id.tv_price, StockFormatter.getPriceColor(context, item.Rate))
            helper.setTextColor(R.id.tv_percent, StockFormatter.getPriceColor(context, item.Rate))
        } else if (request.allAEi == 1000006) {
            helper.setTextColor(R.id.tv_price, StockFormatter.getPriceColor(context, item.LsPri - item.PreClPri))
            helper.setTextColor(R.id.tv_percent, mContext.color(R.color.ggt_stock_red_color))
        } else {
            // 价格
            helper.setTextColor(R.id.tv_price, StockFormatter.getPriceColor(context, item.LsPri - item.PreClPri))
            helper.setTextColor(R.id.tv_percent, mContext.color(R.color.common_text_deep_black))
        }
        // 涨幅
        val percent = when (request.allAEi) {
            1000004 -> StockFormatter.formatNumber(item.Rate)
            1101 -> StockFormatter.formatSigned(item.formatRate)
            else -> StockFormatter.formatNumber(item.formatRate, 2, "")
        }
        // The text is set after the colors above, and the color choice never depends on the text.
        helper.setText(R.id.tv_percent, percent)
        // 仅最后一项显示
        helper.setGone(R.id.rl_end_more, helper.adapterPosition == (data.size - 1))
        // 事件
        helper.addOnClickListener(R.id.rl_container)
        // 更多
        helper.addOnClickListener(R.id.rl_end_more)
    }
}
