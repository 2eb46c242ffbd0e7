/*
 * Binds each pending-order row. It sets a buy or sell label and background from tradeWay, fills
 * name, time, price and quantity with a placeholder where a value is missing, and registers the
 * cancel button so its taps reach the host's item-child click listener.
 */
package com.belromex.android.simulatetrade.cancelorder

import android.widget.TextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.base.support.widget.DinBoldTextView
import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.util.DateFormatUtil
import com.belromex.android.simulatetrade.util.NumberFormatter

class CancelOrderAdapter : BaseQuickAdapter<DelegateOrder, BaseViewHolder>(R.layout.item_delegate_order) {
    override fun convert(holder: BaseViewHolder, item: DelegateOrder) {
        holder.itemView.run {
            // Every branch sets both text and background, because a recycled row would otherwise
            // keep the previous order's label. Any tradeWay other than 0 or 1 clears both.
            when (item.tradeWay) {
                0 -> {
                    findViewById<TextView>(R.id.tv_trade_way).run {
                        text = "买"
                        background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_trade_way_buy)
                    }
                }
                1 -> {
                    findViewById<TextView>(R.id.tv_trade_way).run {
                        text = "卖"
                        background = ContextCompat.getDrawable(mContext, R.drawable.shape_bg_trade_way_sell)
                    }
                }

                else -> {
                    findViewById<TextView>(R.id.tv_trade_way).run {
                        text = ""
                        background = null
                    }
                }
            }
            // Only an empty name becomes the placeholder; a null name passes null through to the
            // text.
            findViewById<TextView>(R.id.tv_name).text = item.stockName?.let {
                if (it.isEmpty()) "- -" else it
            }
            findViewById<TextView>(R.id.tv_time).text = item.createTime?.let {
                DateFormatUtil.formatDateTime(it)
            } ?: "- -"
            findViewById<DinBoldTextView>(R.id.tv_price).text = item.planTradePrice?.let {
                NumberFormatter.formatDecimal(it)
            } ?: "- -"
            findViewById<DinBoldTextView>(R.id.tv_count).text = item.planTradeNum?.toString() ?: "- -"
        }
        // Without this registration, taps on btn_cancel would not be delivered to the listener
        // passed to setOnItemChildClickListener.
        holder.addOnClickListener(R.id.btn_cancel)
    }
}
