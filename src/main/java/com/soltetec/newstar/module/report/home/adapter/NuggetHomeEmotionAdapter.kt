/*
 * Binds one research report nugget per row: a fixed type label, its score, the source organization
 * and the title. convert casts each item to ResearchReportNuggetInfo for bindItem, so any other
 * item type throws ClassCastException.
 */
package com.soltetec.newstar.module.report.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo

class NuggetHomeEmotionAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_research_nugget_home_space_list) {
    public override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as ResearchReportNuggetInfo)
    }

    protected fun bindItem(helper: BaseViewHolder, item: ResearchReportNuggetInfo) {
        val context = helper.itemView.context

        helper.getView<TextView>(R.id.tv_type).text = "研报情感"
        // The score is turned into a Float and printed with two decimals, so 7.456 shows as
        // "7.46".
        helper.setText(com.soltetec.mars.R.id.tv_price, "%.2f".format(item.score.toFloat()))

        helper.getView<TextView>(R.id.tv_source).text = item.orgName
        helper.getView<TextView>(com.soltetec.mars.R.id.tv_title).text = item.title
    }

}
