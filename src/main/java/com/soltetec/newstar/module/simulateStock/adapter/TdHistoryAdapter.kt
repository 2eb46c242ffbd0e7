/*
 * Binds history rows through TDHistoryHolder, which looks up its views once per holder rather than
 * on every bind. Each row shows the contract name with Au and Ag replaced by Chinese words, the
 * direction from tradeWay, the close date and time, the lot count, the open and close prices, the
 * profit and the profit rate. Contracts whose name contains Ag show prices with zero decimals, and
 * all others with two. Profit and rate share one colour, derived from the profit value.
 */
package com.soltetec.newstar.module.simulateStock.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.support.utils.StringUtils
import com.soltetec.newstar.support.utils.TextFormatter
import com.soltetec.newstar.support.utils.ThemeColorUtils
import com.sina.ggt.httpprovider.data.simulateStock.TDHistory

class TdHistoryAdapter : BaseQuickAdapter<TDHistory, TdHistoryAdapter.TDHistoryHolder>(R.layout.item_td_history) {

    override fun convert(helper: TDHistoryHolder, item: TDHistory?) {
        convertItem(helper, item!!)
    }

    /**
     * 合约名称换成中文
     */
    private fun formatContractName(contactName: String): String {
        // The match is case-sensitive and replaces every occurrence, e.g. "Au(T+D)" becomes
        // "黄金(T+D)", while a lowercase "au" is left unchanged.
        return contactName.replace("Au", "黄金", false).replace("Ag", "白银", false)
    }

    protected fun convertItem(helper: TDHistoryHolder, item: TDHistory) {
        helper.name.text = formatContractName(StringUtils.checkStr(item.contractName))
        // Only tradeWay 0 shows 多; every other value shows 空.
        helper.orientation.text = if (item.tradeWay == 0) "多" else "空"
        helper.closeDate.text = DateFormatUtils.formatDotDate(item.closeTime)
        helper.closeTime.text = DateFormatUtils.formatTimeOnly(item.closeTime)
        helper.number.text = TextFormatter.intValueOrDash(item.number)

        helper.closePrice.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        // The empty check runs first, so a null or empty name takes the two-decimal branch and
        // never reaches contains.
        if (!TextUtils.isEmpty(item.contractName) && item.contractName.contains("Ag")) {
            helper.openPrice.text = QuotationUtils.formatNumber(item.openPrice.toDouble(), true, 0)
            helper.closePrice.text = QuotationUtils.formatNumber(item.closePrice.toDouble(), true, 0)
        } else {
            helper.openPrice.text = QuotationUtils.formatNumber(item.openPrice.toDouble(), true, 2)
            helper.closePrice.text = QuotationUtils.formatNumber(item.closePrice.toDouble(), true, 2)
        }

        // Re-applies the current pixel size, so openPrice keeps whatever size the layout or an
        // earlier bind gave it, while closePrice and profit are pinned to 15dp.
        helper.openPrice.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.openPrice.textSize)
        helper.profit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
        helper.profit.text = QuotationUtils.formatNumber(item.profit.toDouble(), true, 2)
        helper.profit.setTextColor(ThemeColorUtils.getPriceColorForContext(mContext, item.profit.toDouble()))
        // profitRate is multiplied by 100 before formatting, e.g. 0.0523 becomes 5.23, shown with
        // two decimals.
        helper.rate.text = QuotationUtils.formatPercent(item.profitRate.toDouble() * 100, true, 2, true)
        helper.rate.setTextColor(ThemeColorUtils.getPriceColorForContext(mContext, item.profit.toDouble()))
        // Copies profit's 15dp size, read back in pixels, so rate always matches profit.
        helper.rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.profit.textSize)
    }

    class TDHistoryHolder(item: View) : BaseViewHolder(item) {

        val name = itemView.findViewById<TextView>(R.id.tv_contact_name)
        val orientation = itemView.findViewById<TextView>(R.id.tv_contact_orientation)
        val closeDate = itemView.findViewById<TextView>(R.id.tv_close_date)
        val closeTime = itemView.findViewById<TextView>(R.id.tv_close_time)
        val number = itemView.findViewById<TextView>(R.id.tv_contact_number)
        val openPrice = itemView.findViewById<TextView>(R.id.tv_contact_open_price)
        val closePrice = itemView.findViewById<TextView>(R.id.tv_contact_close_price)
        val profit = itemView.findViewById<TextView>(R.id.tv_contact_profit)
        val rate = itemView.findViewById<TextView>(R.id.tv_contact_profit_rate)

    }
}
