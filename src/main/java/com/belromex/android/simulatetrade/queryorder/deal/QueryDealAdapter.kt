/*
 * Binds each deal order in the list to one row of item_query_deal, filling time, date, name, code,
 * price, quantity, amount and a buy or sell badge. The list is typed as Any, so rows holding
 * anything other than a DealOrder are skipped. Every missing value is shown as "- -" through the
 * formatNullable extension. The tradeWay value picks the badge text and its background drawable.
 */
package com.belromex.android.simulatetrade.queryorder.deal

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.sina.ggt.httpprovider.simulatetrade.DealOrder
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.util.DateFormatUtil
import com.belromex.android.simulatetrade.util.NumberFormatter
import kotlinx.android.synthetic.main.item_query_deal.view.*

class QueryDealAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_query_deal) {

    companion object {}

    override fun convert(helper: BaseViewHolder, item: Any) {
        // Non-DealOrder items return without touching the views, so those views keep whatever they
        // last showed.
        if (item !is DealOrder) {
            return
        }

        helper.itemView.run {
            tv_time.text = item.dealTime.formatNullable { DateFormatUtil.formatTime(it) }
            tv_date.text = item.dealTime.formatNullable { DateFormatUtil.formatDate(it) }
            tv_name.text = if (item.stockName.isNullOrBlank()) "- -" else item.stockName
            tv_code.text = if (item.stockCode.isNullOrBlank()) "- -" else item.stockCode
            tv_deal_price.text = item.dealPrice.formatNullable {
                NumberFormatter.formatDecimal(item.dealPrice!!)
            }
            tv_count.text = item.dealNum.formatNullable { it.toString() }
            tv_count2.text = item.totalMoney.formatNullable {
                NumberFormatter.formatVolume(it, 2, false)
            }
            when (item.tradeWay) {
                0 -> {//买入
                    tv_trade_way.text = "买"
                    tv_trade_way.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shape_bg_trade_way_buy)
                }
                1 -> {//卖出
                    tv_trade_way.text = "卖"
                    tv_trade_way.background =
                        ContextCompat.getDrawable(mContext, R.drawable.shape_bg_trade_way_sell)
                }
                else -> {
                    // Any other tradeWay clears both text and background, so a recycled row does
                    // not keep the previous badge.
                    tv_trade_way.text = ""
                    tv_trade_way.background = null
                }
            }

        }
    }

    // A null receiver yields "- -" without calling block. For example, dealNum 5 becomes "5" and a
    // null dealNum becomes "- -".
    fun <T> T?.formatNullable(
        block: (T) -> String
    ): String {
        return this?.let {
            block(it)
        } ?: "- -"
    }
}
