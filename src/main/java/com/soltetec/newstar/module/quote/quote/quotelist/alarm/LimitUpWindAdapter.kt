/*
 * Binds each LimitUpViewAdapterBean to a grid card, choosing an empty-state look or a chart look
 * from the first top text. Header layout and value colour also depend on the item's adapter
 * position. The order in which the caller supplies items therefore decides which card gets the
 * two-value header and which gets sign-based colouring.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.alarm

import android.view.View
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.support.widget.LimitUpWindDirectionChartView
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpViewAdapterBean

class LimitUpWindAdapter : BaseQuickAdapter<LimitUpViewAdapterBean, BaseViewHolder>(
    R.layout.item_home_limit_up,
    ArrayList()
) {
    /**
     * item布局
     * @param helper    BaseViewHolder
     * @param item      数据item
     */
    override fun convert(helper: BaseViewHolder, item: LimitUpViewAdapterBean) {
        convertLimitUp(helper, item)
    }

    /**
     * setText returns the holder itself, so setter and helper address the same views. The empty
     * branch matches only the spaced "- -" that the fragment's placeholder beans carry; a "--"
     * fallback from the mapper goes through the chart branch.
     */
    protected fun convertLimitUp(helper: BaseViewHolder, item: LimitUpViewAdapterBean) {
        val context = helper.itemView.context
        var leftColor = context.resources.getColor(R.color.common_quote_red)
        val setter = helper.setText(R.id.tv1_first_top, item.topText1)
        setter.setText(R.id.tv2_first_top, item.topText2)
        setter.setText(R.id.tv_other_two_top, item.topText1)
        if ("- -" == item.topText1) {
            helper.itemView.setBackgroundResource(R.mipmap.ic_empty_ztfx)
            helper.getView<View>(R.id.ll_first_top).hide()
            helper.getView<View>(R.id.tv_other_two_top).show()
            helper.getView<View>(R.id.tv_bottom).hide()
            helper.setTextColor(
                R.id.tv_other_two_top,
                context.color(R.color.text_commom_gray)
            )
            helper.getView<View>(R.id.limit_up_chart_view).hide()
        } else {
            helper.itemView.setBackgroundResource(R.drawable.item_hot_bk_plate_bg)
            helper.getView<View>(R.id.tv_bottom).show()
            helper.getView<View>(R.id.limit_up_chart_view).show()
            // Position 0 shows the two-value header ll_first_top; every other position shows the
            // single tv_other_two_top instead.
            helper.setGone(R.id.ll_first_top, helper.layoutPosition == 0)
            helper.setGone(R.id.tv_other_two_top, helper.layoutPosition != 0)
            // Colour of the single value: any position other than 1 is yellow. Position 1 stays
            // red unless its text has both "-" and "%", so "-1.20%" is green, "2.10%" is red and
            // "--" is red.
            if (helper.layoutPosition != 1) {
                leftColor = ContextCompat.getColor(context, R.color.common_quote_yellow)
            } else if (item.topText1?.contains("-") == true &&
                item.topText1!!.contains("%")
            ) { // 确保负数，并且包括%时才是绿色。
                leftColor = context.resources.getColor(R.color.common_quote_green)
            }
            setter.setTextColor(
                R.id.tv_other_two_top,
                leftColor
            ).setText(R.id.tv_bottom, item.bottomText)
            // The chart is redrawn with the item's list on every bind, because RecyclerView reuses
            // holders across cards.
            helper.getView<LimitUpWindDirectionChartView>(R.id.limit_up_chart_view)
                .updateChart(item.limitUpChartCommonDataList)
        }
    }
}
