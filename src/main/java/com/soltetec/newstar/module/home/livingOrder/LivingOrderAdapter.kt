/*
 * Binds a sectioned list in which header rows show a date and item rows show the period, teacher,
 * start time, an order button and an appointment count. A full bind goes through convertItem. A
 * partial refresh started by refreshItem rebinds only the order button and count. The adapter
 * registers taps on tv_order as child clicks, so they reach whatever OnItemChildClickListener is
 * set on it.
 */
package com.soltetec.newstar.module.home.livingOrder

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.setGone
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.sina.ggt.httpprovider.data.home.LivingOrderSectionEntity

class LivingOrderAdapter : BaseSectionQuickAdapter<LivingOrderSectionEntity, BaseViewHolder>(R.layout.item_living_order, R.layout.item_living_order_header, arrayListOf()) {

    override fun convert(helper: BaseViewHolder, item: LivingOrderSectionEntity) {
        convertItem(helper, item)
    }

    override fun convertHead(helper: BaseViewHolder, item: LivingOrderSectionEntity) {
        bindHeader(helper, item)
    }

    override fun convertPayloads(helper: BaseViewHolder, item: LivingOrderSectionEntity, payloads: MutableList<Any>) {
        convertPayloadItem(helper, item, payloads)
    }

    protected fun convertPayloadItem(helper: BaseViewHolder, item: LivingOrderSectionEntity, payloads: MutableList<Any>) {
        // A non-empty payload, such as the one refreshItem sends, rebinds only the order state and
        // leaves the rest of the row as it was. Empty payloads go to the base implementation.
        if (payloads.isNotEmpty()) {
            bindOrderState(helper, item)
        } else {
            super.convertPayloads(helper, item, payloads)
        }
    }

    protected fun convertItem(helper: BaseViewHolder, item: LivingOrderSectionEntity?) {
        // Items without an order object are left unbound.
        item ?: return
        val orderInfo = item.t ?: return
        // Rows flagged first hide the top connecting line, and all other rows show it.
        if (orderInfo.first) {
            helper.getView<View>(R.id.v_top_line).setGone()
            helper.getView<View>(R.id.v_space).setVisible()
        } else {
            helper.getView<View>(R.id.v_top_line).setVisible()
            helper.getView<View>(R.id.v_space).setVisible()
        }
        helper.setText(com.soltetec.mars.R.id.tv_content, orderInfo.periodName)
        helper.setText(R.id.tv_teacher_name, orderInfo.teacherName)
        bindOrderState(helper, item)
        helper.setText(com.soltetec.mars.R.id.tv_time, orderInfo.formatStartTime)
        helper.addOnClickListener(com.soltetec.mars.R.id.tv_order)
    }

    private fun bindOrderState(helper: BaseViewHolder, item: LivingOrderSectionEntity) {
        val button = helper.getView<TextView>(com.soltetec.mars.R.id.tv_order)
        // A null order or an isOrder of false both give the unselected button with the plain
        // reserve label.
        if (item.t?.isOrder == true) {
            button.isSelected = true
            button.text = "已预约"
        } else {
            button.isSelected = false
            button.text = "预约"
        }
        // A null order shows a count of 0. Non-null counts are passed through NumberFormatter for
        // display.
        helper.setText(R.id.tv_order_count, NumberFormatter.formatNumber(item.t?.appointmentCount ?: 0L))
    }


    protected fun bindHeader(helper: BaseViewHolder?, item: LivingOrderSectionEntity) {
        // The divider is shown for every header except the one at layout position 0, so the first
        // section starts without a separator.
        helper?.setGone(com.soltetec.mars.R.id.v_line, (helper.layoutPosition != 0))
        helper?.setText(R.id.tv_head_date, item.header)
    }

    fun refreshItem(position: Int) {
        // The payload value itself is never read; any non-empty payload selects the partial path
        // in convertPayloadItem.
        notifyItemChanged(position, 1)
    }

}
