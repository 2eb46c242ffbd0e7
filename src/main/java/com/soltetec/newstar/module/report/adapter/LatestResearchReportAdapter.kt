/*
 * Binds latest research-report rows. Each row shows title, organization and relative day, a rating
 * icon chosen by ratingId, and a two-decimal target price unless tarPrice is "0". The icon
 * visibility and the price visibility are set on every bind, so reused rows do not keep views from
 * a previous item.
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
class LatestResearchReportAdapter() : BaseListAdapter<ResearchReportNuggetInfo>() {
    override fun convert(viewHolder: BaseViewHolder2, nuggetInfo: ResearchReportNuggetInfo) {
        viewHolder.apply {
            setText(R.id.tv_title, nuggetInfo.title)
            setText(R.id.tv_name, nuggetInfo.orgName)
            setText(R.id.tv_time, DateFormatUtils.formatRelativeDay(nuggetInfo.publishDate))
            // Visibility is decided first. A null or unlisted ratingId hides the tag, so a stale
            // image left from a reused row is never seen.
            setVisible(com.soltetec.newstar.R.id.iv_tag, nuggetInfo.ratingId in listOf("7", "5", "3", "2", "1"))
            // A null ratingId skips the image step; the tag is already hidden above.
            nuggetInfo.ratingId?.let {
                // Each of the five accepted codes maps to its own mipmap icon. The else branch
                // does nothing, because those rows are already hidden.
                when (it) {
                    "7" -> {
                        setImageResource(com.soltetec.newstar.R.id.iv_tag, com.soltetec.newstar.R.mipmap.ic_research_report_buy)
                    }
                    "5" -> {
                        setImageResource(com.soltetec.newstar.R.id.iv_tag, com.soltetec.newstar.R.mipmap.ic_research_report_overweight)
                    }
                    "3" -> {
                        setImageResource(com.soltetec.newstar.R.id.iv_tag, com.soltetec.newstar.R.mipmap.ic_research_report_neutral)

                    }
                    "2" -> {
                        setImageResource(com.soltetec.newstar.R.id.iv_tag, com.soltetec.newstar.R.mipmap.ic_research_report_reduction)

                    }
                    "1" -> {
                        setImageResource(com.soltetec.newstar.R.id.iv_tag, com.soltetec.newstar.R.mipmap.ic_research_report_sell)
                    }
                    else -> {
                    }
                }


            }

            // Only the exact string "0" hides the price; values such as "0.00" are shown.
            if ("0" == nuggetInfo.tarPrice) {
                setVisible(com.soltetec.newstar.R.id.tv_target_price_tip, false)
                setVisible(com.soltetec.newstar.R.id.tv_target_price, false)
            } else {
                setVisible(com.soltetec.newstar.R.id.tv_target_price_tip, true)
                setVisible(com.soltetec.newstar.R.id.tv_target_price, true)

                setText(com.soltetec.newstar.R.id.tv_target_price_tip, "目标价：")

                // tarPrice must parse as a number here, or toFloat throws NumberFormatException.
                // Example: "12.5" becomes "12.50", with no percent sign, unlike the arbitrage
                // list.
                val rate = String.format("%.2f", nuggetInfo.tarPrice.toFloat())
                setText(com.soltetec.newstar.R.id.tv_target_price, rate)
            }

        }

    }

    override fun getLayoutId() = com.soltetec.newstar.R.layout.item_latest_research_report


}
