/*
 * Binds the newest research report nuggets: the title, the source organization with a rating icon
 * on its right, an optional target price and the publish date. convert casts each item to
 * ResearchReportNuggetInfo for bindItem, so other item types throw ClassCastException.
 */
package com.soltetec.newstar.module.report.home.adapter

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo

class NuggetHomeNewestAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_research_nugget_home_newest_list) {
    public override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as ResearchReportNuggetInfo)
    }

    protected fun bindItem(helper: BaseViewHolder, item: ResearchReportNuggetInfo) {
        val context = helper.itemView.context

        helper.getView<TextView>(com.soltetec.mars.R.id.tv_title).text = item.title
        helper.getView<TextView>(R.id.tv_source).apply {
            text = item.orgName
            // ratingId is matched as a string. Only "1", "2", "3", "5" and "7" get an end
            // drawable. Any other value, such as "4" or "6", clears the drawable so a recycled row
            // keeps no stale icon.
            when (item.ratingId) {
                "1" -> setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_research_report_sell, 0)
                "2" -> setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_research_report_reduction, 0)
                "3" -> setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_research_report_neutral, 0)
                "5" -> setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_research_report_overweight, 0)
                "7" -> setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.ic_research_report_buy, 0)
                else -> setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
        // A target price of zero hides the whole price row. The else branch must set the row
        // VISIBLE again, because a recycled row may have been hidden before. For example, a target
        // price of 15.5 shows as "15.50".
        if (item.tarPrice.toFloat() == 0f) {
            helper.getView<LinearLayout>(R.id.ll_price).visibility = View.GONE
        } else {
            helper.getView<LinearLayout>(R.id.ll_price).visibility = View.VISIBLE
            helper.setText(com.soltetec.mars.R.id.tv_price, "%.2f".format(item.tarPrice.toFloat()))
        }
        helper.getView<TextView>(R.id.tv_date).text = DateFormatUtils.formatMillisStringAlt(item.publishDate)

    }

}
