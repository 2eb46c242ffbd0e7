/*
 * Binds ResearchReportNuggetInfo rows for the arbitrage-space list. Each row always gets the
 * title, organization name and relative publish day. The straddle value is added as a red
 * two-decimal percentage whenever it parses as a number. The list base class calls convert once
 * per row and inflates the layout named by getLayoutId.
 */
package com.soltetec.newstar.module.report.adapter

import android.graphics.Color
import com.soltetec.mars.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.support.widget.BaseViewHolder2
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo

/**
 * 套利空间分析
 */
class ArbitrageSpaceReportAdapter : BaseListAdapter<ResearchReportNuggetInfo>() {

    override fun convert(
        viewHolder: BaseViewHolder2,
        nuggetInfo: ResearchReportNuggetInfo
    ) {


        viewHolder.apply {
            // R here is com.soltetec.mars.R, while the visibility ids come from
            // com.soltetec.newstar.R, so the shared layout must declare ids from both.
            setText(R.id.tv_title, nuggetInfo.title)
            setText(R.id.tv_name, nuggetInfo.orgName)
            setText(R.id.tv_time, DateFormatUtils.formatRelativeDay(nuggetInfo.publishDate))
            // The exact string "0", or a value that is not a number, hides both target-price views.
            // Both are set visible again in the else branch because rows are reused.
            if ("0" == nuggetInfo.straddle || nuggetInfo.straddle?.toFloatOrNull() == null) {
                setVisible(com.soltetec.newstar.R.id.tv_target_price_tip, false)
                setVisible(com.soltetec.newstar.R.id.tv_target_price, false)
            } else {
                setVisible(com.soltetec.newstar.R.id.tv_target_price_tip, true)
                setVisible(com.soltetec.newstar.R.id.tv_target_price, true)

                setText(com.soltetec.newstar.R.id.tv_target_price_tip, "套利空间：")

                // Example: straddle "3.5" becomes "3.50%". The value "0.0" still reaches this
                // branch, because only the exact string "0" is screened out.
                val rate = String.format("%.2f", nuggetInfo.straddle.toFloat()) + "%"
                setText(com.soltetec.newstar.R.id.tv_target_price, rate)
                // The color is only set on shown rows; hidden rows keep whatever color they had.
                setTextColor(com.soltetec.newstar.R.id.tv_target_price, Color.parseColor("#E63535"))

            }

        }

    }

    /**
     * This is the same row layout that the other research-report adapters use, with the
     * target-price views reused for the straddle.
     */
    override fun getLayoutId() = com.soltetec.newstar.R.layout.item_latest_research_report


}
