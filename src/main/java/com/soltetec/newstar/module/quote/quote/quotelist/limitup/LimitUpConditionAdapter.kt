/*
 * Binds limit-up wind condition items into rows that show a name and a value, and styles each row
 * by its checked flag. Checked rows get blue text and a light fill with a blue border; unchecked
 * rows get grey text and a plain grey fill. The adapter starts with an empty list, so items must
 * be supplied later.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import android.content.Context
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.color
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpWindConditionBean

class LimitUpConditionAdapter : BaseQuickAdapter<LimitUpWindConditionBean, BaseViewHolder>(R.layout.item_limit_up_wind_condition, arrayListOf()) {
    override fun convert(helper: BaseViewHolder, item: LimitUpWindConditionBean) {
        bindCondition(helper, item)
    }

    /**
     * Runs on every bind, so both checked states set the text color and the background explicitly;
     * without this, a recycled row would keep the previous item's styling.
     */
    protected fun bindCondition(helper: BaseViewHolder, item: LimitUpWindConditionBean) {
        helper.setText(R.id.tv_condition_name, item.name)
        helper.setText(R.id.tv_condition_value, item.value.toString())
        val context = helper.itemView.context
        val textColor = getConditionColor(context, item.isChecked)
        helper.setTextColor(R.id.tv_condition_name, textColor)
        helper.setTextColor(R.id.tv_condition_value, textColor)
        helper.itemView.findViewById<LinearLayout>(R.id.ll_condition_item).setBackground(
                if (item.isChecked) {
                    ShapeDrawables.createBuilder(helper.itemView.context)
                            .setRadius(2.0f)
                            .setFillColorRes(R.color.color_F6FAFF)
                            .setStrokeWidth(1.0f)
                            .setStrokeColorRes(R.color.common_blue)
                            .build()
                } else {
                    ShapeDrawables.createBuilder(helper.itemView.context)
                            .setRadius(2.0f)
                            .setFillColorRes(R.color.color_F5F5F5)
                            .build()
                }
        )
    }

    /**
     * Used for both the name and the value, so the two texts always share one color for a given
     * checked state.
     */
    fun getConditionColor(context: Context, isChecked: Boolean): Int {
        return context.color(if (isChecked) R.color.common_blue else R.color.color_666666)
    }

}
