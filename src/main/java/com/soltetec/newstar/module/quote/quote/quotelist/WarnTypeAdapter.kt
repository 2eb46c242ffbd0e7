/*
 * Binds selectable type labels, where each item's selectable flag becomes the label's selected
 * state and that state picks one of two text colors. Taps on the label are delivered through the
 * adapter's child-click callback.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.TransactionTypeData

@Suppress("MemberVisibilityCanBePrivate")
class WarnTypeAdapter :
    BaseQuickAdapter<TransactionTypeData, BaseViewHolder>(R.layout.item_transaction_type) {


    override fun convert(helper: BaseViewHolder, item: TransactionTypeData) {
        bindTypeItem(helper, item)
    }

    protected fun bindTypeItem(helper: BaseViewHolder, item: TransactionTypeData) {
        val tvName = helper.getView<TextView>(com.soltetec.mars.R.id.tv_name)
        val context = helper.itemView.context
        val resources = context.resources
        tvName.text = item.name
        tvName.isSelected = item.selectable
        // Both branches set a color, so a recycled label never keeps the previous item's color.
        if (!tvName.isSelected) {
            tvName.setTextColor(resources.getColor(R.color.ggt_buy_sell_volume_color))
        } else {
            tvName.setTextColor(resources.getColor(R.color.common_blue))
        }
        // Registers tv_name with BaseQuickAdapter so that taps reach its item-child click
        // listener.
        helper.addOnClickListener(com.soltetec.mars.R.id.tv_name)
    }
}
