/*
 * Binds research-report-emotion rows. Each row shows title, organization and relative day, and
 * adds the score as a red two-decimal value labelled "研报情感：". The target-price views of the shared
 * layout hold the score, and they are hidden when the score is "0", null or empty.
 */
package com.soltetec.newstar.module.report.adapter

import android.graphics.Color
import android.text.TextUtils
import com.soltetec.mars.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.support.widget.BaseViewHolder2
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo

/**
 * 研报情绪
 */
class ResearchEmotionReportAdapter() : BaseListAdapter<ResearchReportNuggetInfo>() {

    override fun convert(
        viewHolder: BaseViewHolder2,
        nuggetInfo: ResearchReportNuggetInfo
    ) {
        viewHolder.apply {
            setText(R.id.tv_title, nuggetInfo.title)
            setText(R.id.tv_name, nuggetInfo.orgName)
            setText(R.id.tv_time, DateFormatUtils.formatRelativeDay(nuggetInfo.publishDate))

            // TextUtils.isEmpty covers both null and "", so the else branch always has a non-empty
            // score.
            if ("0" == nuggetInfo.score || TextUtils.isEmpty(nuggetInfo.score)) {
                setVisible(com.soltetec.newstar.R.id.tv_target_price_tip, false)
                setVisible(com.soltetec.newstar.R.id.tv_target_price, false)
            } else {
                setVisible(com.soltetec.newstar.R.id.tv_target_price_tip, true)
                setVisible(com.soltetec.newstar.R.id.tv_target_price, true)

                // The label is set on every shown row because the same views show other labels in
                // other adapters.
                setText(com.soltetec.newstar.R.id.tv_target_price_tip, "研报情感：")
                // The score must be numeric, or toFloat throws NumberFormatException. Example:
                // "0.856" becomes "0.86", with no percent sign.
                val rate = String.format("%.2f", nuggetInfo.score.toFloat())
                setText(com.soltetec.newstar.R.id.tv_target_price, rate)
                // Red is applied only to shown rows.
                setTextColor(com.soltetec.newstar.R.id.tv_target_price, Color.parseColor("#E63535"))
            }

        }
    }

    override fun getLayoutId() = com.soltetec.newstar.R.layout.item_latest_research_report


}
