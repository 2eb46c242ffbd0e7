/*
 * Binds latest-report rows with title, organization and relative publish day. It hides the
 * target-price views that the shared row layout contains.
 */
package com.soltetec.newstar.module.report.adapter

import com.soltetec.mars.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.support.widget.BaseViewHolder2
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo

/**
 * 最新研报
 */
class LatestReportAdapter() : BaseListAdapter<ResearchReportNuggetInfo>() {

    override fun convert(
        viewHolder: BaseViewHolder2,
        nuggetInfo: ResearchReportNuggetInfo
    ) {

        viewHolder.apply {
            setText(R.id.tv_title, nuggetInfo.title)
            setText(R.id.tv_name, nuggetInfo.orgName)
            setText(R.id.tv_time, DateFormatUtils.formatRelativeDay(nuggetInfo.publishDate))
            // Both views are hidden on every bind because item_latest_research_report includes
            // them, and this list never shows a price.
            setVisible(com.soltetec.newstar.R.id.tv_target_price_tip, false)
            setVisible(com.soltetec.newstar.R.id.tv_target_price, false)

        }

    }

    /**
     * The layout is shared with the arbitrage, emotion and research-report adapters.
     */
    override fun getLayoutId() = com.soltetec.newstar.R.layout.item_latest_research_report


}
