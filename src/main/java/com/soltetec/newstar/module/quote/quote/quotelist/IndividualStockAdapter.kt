/*
 * Binds rows of individual stock alerts, each showing the alert time, stock name, rule name and
 * result. A row with no name shows the "- -" placeholder in gray in all four fields and gets no
 * click listener. Named rows color the type and number by passing the rule type as a number to
 * StockFormatter.getPriceColor, and only these rows register ll_item_stock for the adapter's
 * child-click callback.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.color
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.TransactionTypes
import com.sina.ggt.httpprovider.data.IndividualStockBeanResult

class IndividualStockAdapter(private val context: Context) : BaseQuickAdapter<IndividualStockBeanResult.IndividualStockBean, BaseViewHolder>(R.layout.item_individual_stocks) {

    private val placeholder = "- -"

    override fun convert(holder: BaseViewHolder?, item: IndividualStockBeanResult.IndividualStockBean) {
        // The holder is asserted non-null before delegating to bindItem.
        bindItem(holder!!, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: IndividualStockBeanResult.IndividualStockBean) {
        val tvTime = helper.getView<TextView>(com.soltetec.mars.R.id.tv_time)
        val tvName = helper.getView<TextView>(com.soltetec.mars.R.id.tv_name)
        val tvType = helper.getView<TextView>(R.id.tv_type)
        val tvNumber = helper.getView<TextView>(R.id.tv_number)

        // Null or empty names both take the placeholder branch.
        if (item.Name.isNullOrEmpty()) {
            tvTime.text = placeholder
            tvName.text = placeholder
            tvType.text = placeholder
            tvNumber.text = placeholder

            // The gray must be set explicitly because recycled views would otherwise keep the
            // colors of the item bound before.
            tvType.setTextColor(context.color(R.color.text_commom_gray))
            tvNumber.setTextColor(context.color(R.color.text_commom_gray))
            tvName.setTextColor(context.color(R.color.text_commom_gray))
            tvTime.setTextColor(context.color(R.color.text_commom_gray))
        } else {
            tvTime.text = DateFormatUtils.formatTimeOnlySeconds(item.Alarmtime)
            tvName.text = item.Name
            tvType.text = TransactionTypes.getRuleName(item.RuleType)
            tvNumber.text = item.Result

            tvType.setTextColor(StockFormatter.getPriceColor(context, item.RuleType.toDouble()))
            tvNumber.setTextColor(StockFormatter.getPriceColor(context, item.RuleType.toDouble()))

            // Only rows with data become clickable, so a placeholder row never sends a
            // child-click.
            helper.addOnClickListener(R.id.ll_item_stock)
        }
    }

}
