/*
 * Binds LivingOrder entries into item_liv_order rows for a booking list, with date headers,
 * teacher details, avatar and a booking button. Clicks on the button or the row content go to
 * callBack with the item, the clicked view id and the position, so the booking work itself is left
 * to the caller.
 */
package com.soltetec.newstar.module.living.adapter

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.jetbrains.anko.sdk27.coroutines.onClick
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.home.LivingOrder

/**
 * Description:直播预约
 */
class LivOrderAdapter constructor(val callBack: (LivingOrder, Int, Int) -> Unit) : BaseQuickAdapter<LivingOrder, BaseViewHolder>(R.layout.item_liv_order) {

    override fun convert(helper: BaseViewHolder, item: LivingOrder) {
        // The first row shows only date2. Later rows hide date2 and show date1 only when
        // item.first is true. setVisible hides line as INVISIBLE, so the line keeps its space.
        if (helper.layoutPosition == 0) {
            helper.setGone(R.id.date1, false)
            helper.setGone(R.id.date2, true)
        } else {
            helper.setGone(R.id.date1, !item.first)
            helper.setGone(R.id.date2, false)
        }
        helper.setVisible(R.id.line, item.last)
        helper.setText(R.id.time, item.formatStartTime)
        helper.setText(R.id.name, item.teacherName)
        helper.setText(R.id.title, item.periodName)
        setOrderButton(helper, item)
        Glide.with(mContext)
            .load(item.photoUrl)
            .placeholder(R.mipmap.ic_login_avatar_default)
            .error(R.mipmap.ic_login_avatar_default)
            .into(helper.getView<ImageView>(R.id.header))
        helper.setText(R.id.date1, item.date)
        helper.setText(R.id.date2, item.date)
        helper.itemView.findViewById<TextView>(R.id.tv_order).apply {
            // The position is read when the click happens, not when the row is bound. Each bind
            // replaces the listener, so a recycled view reports its current item.
            onClick {
                callBack.invoke(item, R.id.tv_order, helper.layoutPosition)
            }
        }
        helper.itemView.findViewById<ConstraintLayout>(R.id.liv_order_content).apply {
            onClick {
                callBack.invoke(item, R.id.liv_order_content, helper.layoutPosition)
            }
        }
    }

    /**
     * Both branches set the selected state, text, colour and background, so a recycled button
     * never keeps the other state's look.
     */
    private fun setOrderButton(holder: BaseViewHolder, order: LivingOrder) {
        val tvOrder = holder.getView<TextView>(R.id.tv_order)
        if (order.isOrder) {
            tvOrder.isSelected = true
            tvOrder.text = "已预约"
            tvOrder.setTextColor(tvOrder.resources.getColor(R.color.color_999999))
            tvOrder.setBackgroundResource(R.drawable.shape_f5_r_2)
        } else {
            tvOrder.isSelected = false
            tvOrder.text = "预约"
            tvOrder.setTextColor(tvOrder.resources.getColor(R.color.white))
            tvOrder.setBackgroundResource(R.drawable.bg_btn_common_normal)
        }
    }
}
