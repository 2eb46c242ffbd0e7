/*
 * Binds one row of the delegated-order list: items that are not DelegateOrder are skipped, each
 * nullable field is formatted into its view or replaced by a "- -" placeholder, and tradeWay picks
 * both the buy/sell label and its background.
 */
package com.belromex.android.simulatetrade.queryorder.delegate

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.base.support.widget.DinBoldTextView
import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.util.DateFormatUtil
import com.belromex.android.simulatetrade.util.NumberFormatter

class QueryDelegateAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_query_delegate){
    override fun convert(helper: BaseViewHolder, item: Any) {
        // The adapter is typed on Any, so a row bound to any other item type returns here and
        // keeps whatever text its recycled view last showed.
        if (item !is DelegateOrder) {
            return
        }
        helper.itemView.run {
            // Every nullable field falls back to "- -", so a missing value reads as a placeholder
            // instead of blank or "null" text.
            findViewById<TextView>(R.id.tv_date).text = item.createTime?.let { DateFormatUtil.formatDate(it) } ?: "- -"
            findViewById<TextView>(R.id.tv_name).text = item.stockName ?: "- -"
            findViewById<DinBoldTextView>(R.id.tv_delegate_price).text = item.planTradePrice?.let { NumberFormatter.formatDecimal(it) } ?: "- -"
            findViewById<DinBoldTextView>(R.id.tv_deal_price).text = item.dealPrice?.let { NumberFormatter.formatDecimal(it) } ?: "- -"
            findViewById<DinBoldTextView>(R.id.tv_deal_count).text = item.dealNum?.toString() ?: "- -"
            findViewById<DinBoldTextView>(R.id.tv_delegate_count).text = item.planTradeNum?.toString() ?: "- -"
            findViewById<TextView>(R.id.tv_state).text = item.getTradeStateText()
            findViewById<TextView>(R.id.tv_trade_way).run {
                // tradeWay 0 shows 买 with the buy background and 1 shows 卖 with the sell
                // background; the drawable is fetched through mContext on every bind.
                when (item.tradeWay) {
                    0 -> {
                        text = "买"
                        background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_trade_way_buy)

                    }
                    1 -> {
                        text = "卖"
                        background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_trade_way_sell)
                    }
                    else -> {
                        // Any other code clears both text and background, so a recycled view that
                        // last showed buy or sell does not keep that label.
                        text = ""
                        background = null
                    }
                }
            }
        }
    }

    companion object
}
