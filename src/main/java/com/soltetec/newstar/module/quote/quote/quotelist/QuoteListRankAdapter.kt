/*
 * Binds one ranked stock per row: an exchange tag, the name, the code, the price colored by
 * percent, and a right-hand value column chosen by sortConfig.subTitle. The subtitle is read at
 * bind time, so after sortConfig changes, rows show the new column only once they are rebound. A
 * click reports the quote together with its current layout position.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudFormatUtils
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote

@Suppress("MemberVisibilityCanBePrivate")
class QuoteListRankAdapter(
    sortConfig: RankSortConfig = DEFAULT_SORT_CONFIG
) :
    BaseQuickAdapter<SimpleQuote, BaseViewHolder>(R.layout.item_quote_list_rank, arrayListOf()) {

    /**
     * Must be set before a row is clicked; the position passed is read from the holder when the
     * click happens, not when the row is bound.
     */
    lateinit var clickListener: ((SimpleQuote, position: Int) -> Unit)
    var sortConfig: RankSortConfig = sortConfig

    companion object {
        /**
         * Used when no config is passed; its subtitle matches neither literal case in
         * bindRankItem, so rows show the signed percent.
         */
        private val DEFAULT_SORT_CONFIG: RankSortConfig =
            RankSortConfig(name = "涨幅榜", subTitle = "涨跌幅")
    }

    override fun convert(helper: BaseViewHolder, item: SimpleQuote) {
        bindRankItem(helper, item)
    }

    protected fun bindRankItem(helper: BaseViewHolder, item: SimpleQuote) {
        val context = helper.itemView.context
        helper.itemView.setOnClickListener {
            clickListener(item, helper.layoutPosition)
        }
        helper.setImageResource(
            R.id.iv_tag, `StockFormatter`.getExchangeLabel(item.exchange)
        )
        helper.setText(com.soltetec.mars.R.id.tv_name, item.name)
        helper.setText(com.soltetec.mars.R.id.tv_code, item.code)
        helper.setTextColor(
            com.soltetec.mars.R.id.tv_price,
            `StockFormatter`.getPriceColor(context, item.percent)
        )
        helper.setText(
            com.soltetec.mars.R.id.tv_price, `StockFormatter`.formatByExchange(
                item.exchange,
                item.price
            )
        )
        // Only these exact subtitle strings switch the column, and any other value falls back to
        // the signed percent.
        when (sortConfig.subTitle) {
            "成交量" -> {
                // Volume and share totals use a one-decimal volume format and a fixed color that
                // does not depend on the price move.
                helper.setText(
                    com.soltetec.mars.R.id.tv_percent, StockCloudFormatUtils.formatVolumeOneDecimal(
                        item.totalVolume
                    )
                )
                helper.setTextColor(com.soltetec.mars.R.id.tv_percent, Color.parseColor("#091428"))
            }
            "市值" -> {
                helper.setText(
                    com.soltetec.mars.R.id.tv_percent, StockCloudFormatUtils.formatVolumeOneDecimal(
                        item.totalShare
                    )
                )
                helper.setTextColor(com.soltetec.mars.R.id.tv_percent, Color.parseColor("#091428"))
            }
            else -> {
                helper.setText(
                    com.soltetec.mars.R.id.tv_percent,
                    `StockFormatter`.formatSigned(item.percent)
                )
                // Uses the same color as the price, both derived from percent.
                helper.setTextColor(
                    com.soltetec.mars.R.id.tv_percent,
                    `StockFormatter`.getPriceColor(context, item.percent)
                )
            }
        }
    }
}
