/*
 * Binds research report nuggets into the same row layout that the emotion adapter uses, showing a
 * fixed type label, the straddle as a percentage, the source organization and the title. convert
 * casts each item to ResearchReportNuggetInfo for bindItem, so other types throw
 * ClassCastException.
 */
package com.soltetec.newstar.module.report.home.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo

class NuggetHomeSpaceAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_research_nugget_home_space_list) {
    public override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as ResearchReportNuggetInfo)
    }

    protected fun bindItem(helper: BaseViewHolder, item: ResearchReportNuggetInfo) {
        val context = helper.itemView.context

        // Only this label and the value format differ from the emotion adapter. A null straddle,
        // like a non-numeric one, shows "--".
        helper.getView<TextView>(R.id.tv_type).text = "套利空间"
        // The straddle value gets two decimals and a percent sign, for example 12.3 becomes
        // "12.30%"; a value that is not a number shows "--".
        helper.setText(com.soltetec.mars.R.id.tv_price, item.straddle?.toFloatOrNull()?.let { "%.2f".format(it) + "%" } ?: "--")

        helper.getView<TextView>(R.id.tv_source).text = item.orgName
        helper.getView<TextView>(com.soltetec.mars.R.id.tv_title).text = item.title
    }

}
