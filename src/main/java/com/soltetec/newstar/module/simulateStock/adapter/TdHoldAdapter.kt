/*
 * Binds rows for gold (Au) and silver (Ag) contracts and works out profit locally from reference
 * prices passed to setBasePrices. For each row it picks the price for that metal and takes last
 * minus open when tradeWay is 0 (多), or open minus last otherwise. bindProfitAndRate turns that
 * difference into an amount, a rate and colours, or shows dashes while the needed price is still
 * 0. Backhand is disabled when exactly two rows share a contract name. Neither setter rebinds
 * rows, so new prices or a new selection appear only after the list is refreshed.
 */
package com.soltetec.newstar.module.simulateStock.adapter

import android.content.res.Resources
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.AmountFormatUtils
import com.soltetec.newstar.support.utils.StringUtils
import com.soltetec.newstar.support.utils.TextFormatter
import com.sina.ggt.httpprovider.data.simulateStock.TDHold

class TdHoldAdapter : BaseQuickAdapter<TDHold, TdHoldAdapter.TDHoldHolder>(R.layout.item_td_hold) {

    companion object {
        const val GOLD = "Au"
        const val SILVER = "Ag"
    }

    /**
     * Reference prices per metal; 0.0 means not yet set, and bindProfitAndRate then shows dashes.
     */
    private var auPrice: Double = 0.0
    private var agPrice: Double = 0.0
    private var selectedPosition = 0
    override fun convert(helper: TDHoldHolder, item: TDHold?) {
        convertItem(helper, item!!)
    }

    /**
     * 合约名称换成中文
     */
    private fun formatContractName(contactName: String): String {
        return contactName.replace(GOLD, "黄金", false).replace(SILVER, "白银", false)
    }

    protected fun convertItem(helper: TDHoldHolder, item: TDHold) {
        val resources = mContext.resources
        helper.name.text = formatContractName(StringUtils.checkStr(item.contractName))
        helper.number.text = TextFormatter.intValueOrDash(item.tradeNum)
        helper.profit.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)

        // Names containing Ag use the silver price; every other name, including one with neither
        // symbol, uses the gold price.
        val lastPrice = if (item.contractName.contains(SILVER)) agPrice else auPrice

        when {
            isSilver(item.contractName) -> helper.price.text = QuotationUtils.formatNumber(item.openPrice.toDouble(), true, 0)
            else -> helper.price.text = QuotationUtils.formatNumber(item.openPrice.toDouble(), true, 2)
        }
        // Both directions are computed, but only the one matching tradeWay is used. E.g. open 400
        // and last 405 give 5 for long and -5 for short.
        val profitLong = (lastPrice - item.openPrice)
        val profitShort = (item.openPrice - if (item.contractName.contains(SILVER)) agPrice else auPrice)
        // This colour, taken from item.profit, is overwritten in bindProfitAndRate by one based on
        // the locally computed difference.
        helper.rate.setTextColor(QuotationUtils.priceColorOf(mContext, item.profit ?: 0f))
        if (item.tradeWay == 0) {
            helper.position.text = "多"
            bindProfitAndRate(helper, item, profitLong, R.color.common_quote_green, R.drawable.bg_td_operate_sell_backhand_green, resources)
        } else {
            helper.position.text = "空"
            bindProfitAndRate(helper, item, profitShort, R.color.common_quote_red, R.drawable.bg_td_operate_buy_backhand_red, resources)
        }

        helper.backhand.isEnabled = canBackhand(item.contractName)
        helper.rate.setTextSize(TypedValue.COMPLEX_UNIT_PX, helper.profit.textSize)

        helper.addOnClickListener(R.id.tv_close_hold)
        helper.addOnClickListener(R.id.tv_backhand)
        helper.addOnClickListener(R.id.tv_quotation)
        helper.addOnClickListener(R.id.ll_content_container)

        // When selectedPosition is past the end of the data this step is skipped, so a recycled
        // holder keeps the container visibility from its previous bind.
        if (selectedPosition <= data.size - 1) {
            helper.operateContainer.visibility = if (data.indexOf(item) == selectedPosition) View.VISIBLE else View.GONE
        }
    }

    fun setBasePrices(au: Double, ag: Double) {
        auPrice = au
        agPrice = ag
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    /**
     * profitValueF is the per-unit price difference, already signed for the direction; it sets
     * both text colours.
     */
    private fun bindProfitAndRate(helper: TDHoldHolder, item: TDHold, profitValueF: Double, colorId: Int, backHandDrawable: Int, resources: Resources) {
        helper.profit.setTextColor(QuotationUtils.priceColorOf(mContext, profitValueF.toFloat()))
        helper.rate.setTextColor(QuotationUtils.priceColorOf(mContext, profitValueF.toFloat()))
        helper.backhand.setTextColor(resources.getColor(if (canBackhand(item.contractName)) colorId else R.color.common_pager_divide_light))
        helper.backhand.background = resources.getDrawable(if (canBackhand(item.contractName)) backHandDrawable else R.drawable.bg_td_operate_backhand_enable)
        if (isSilver(item.contractName)) {
            if (agPrice == 0.0) {
                helper.profit.text = "--"
                helper.rate.text = "--"
                return
            }
            // Silver amount is difference × lots, and the rate divides that by 0.09 × open × lots.
            // E.g. difference 50, open 5000 and 2 lots give amount 100 and rate 10000/900 =
            // 11.11%.
            helper.profit.text = AmountFormatUtils.formatIntegerPrice(profitValueF * item.tradeNum)
            helper.rate.text = QuotationUtils.formatNumber(profitValueF * item.tradeNum * 100 / (item.openPrice * 1 * item.tradeNum * 0.09), true, 2) + "%"
        } else {
            if (auPrice == 0.0) {
                helper.profit.text = "--"
                helper.rate.text = "--"

                return
            }
            // Gold multiplies by 1000 per lot, and the ×100/100 leaves the value unchanged. The
            // rate divides by 0.08 × open × 1000 × lots. E.g. difference 2, open 400 and 1 lot
            // give amount 2000 and rate 200000/32000 = 6.25%.
            helper.profit.text = AmountFormatUtils.formatIntegerPrice(item.tradeNum * profitValueF * 1000 * 100 / 100)
            helper.rate.text = QuotationUtils.formatNumber(profitValueF * item.tradeNum * 1000 * 100 / (item.openPrice * 1000 * item.tradeNum * 0.08), true, 2) + "%"
        }
    }

    private fun isSilver(contactName: String): Boolean {
        return !TextUtils.isEmpty(contactName) && contactName.contains(SILVER)
    }

    private fun isGold(contactName: String): Boolean {
        return !TextUtils.isEmpty(contactName) && contactName.contains(GOLD)
    }

    /**
     * Counts the rows whose contract name equals this one, for gold and silver names separately.
     * Exactly two matches returns false; one match, or three or more, returns true, and so does a
     * name with neither symbol. It scans the whole list on every call, and each bind calls it
     * three times.
     */
    private fun canBackhand(contactName: String): Boolean {
        if (data != null && data.isNotEmpty()) {
            var countGold = 0
            var countSilver = 0
            for (bean in data!!) {
                if (bean.contractName == contactName && isGold(contactName)) {
                    countGold++
                }
                if (bean.contractName == contactName && isSilver(contactName)) {
                    countSilver++
                }
            }
            if (countGold == 2 && isGold(contactName)) {
                return false
            }
            if (countSilver == 2 && isSilver(contactName)) {
                return false
            }
        }
        return true
    }

    class TDHoldHolder(item: View) : BaseViewHolder(item) {

        val operateContainer = itemView.findViewById<LinearLayout>(R.id.ll_operate_container)
        val name = itemView.findViewById<TextView>(R.id.tv_contact_name)
        val position = itemView.findViewById<TextView>(R.id.tv_contact_orientation)
        val number = itemView.findViewById<TextView>(R.id.tv_contact_number)
        val price = itemView.findViewById<TextView>(R.id.tv_contact_price)
        val profit = itemView.findViewById<TextView>(R.id.tv_contact_profit)
        val rate = itemView.findViewById<TextView>(R.id.tv_contact_profit_rate)
        val backhand = itemView.findViewById<TextView>(R.id.tv_backhand)
    }
}
