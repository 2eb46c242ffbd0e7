/*
 * Binds research report nuggets into rows that show the title joined to the content, the source
 * organization as a tag, and a background chosen by list position. convert casts each item to
 * ResearchReportNuggetInfo and passes it to bindItem, so any other item type throws
 * ClassCastException.
 */
package com.soltetec.newstar.module.report.home.adapter

import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.report.ResearchReportNuggetInfo

class NuggetHomeMorningAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_research_nugget_home_morning_list) {
    public override fun convert(holder: BaseViewHolder, item: Any) {
        bindItem(holder, item as ResearchReportNuggetInfo)
    }

    protected fun bindItem(helper: BaseViewHolder, item: ResearchReportNuggetInfo) {
        val context = helper.itemView.context

        // The title and content are joined by a full-width colon into one text.
        helper.getView<TextView>(com.soltetec.mars.R.id.tv_content).text = "${item.title}：${item.content}"
        val bgView = helper.getView<RelativeLayout>(R.id.rl_background)
        val iconView = helper.getView<TextView>(com.soltetec.mars.R.id.tv_title).apply {
            text = item.orgName
        }

        // Backgrounds rotate through three styles by position
        when (helper.adapterPosition % 3) {
            // Every branch sets both views, so a recycled row never keeps the previous row's
            // style. For example, position 4 gives 4 % 3 = 1 and uses the second set.
            0 -> {
                bgView.setBackgroundResource(R.mipmap.bg_research_home_morning_1)
                iconView.setBackgroundResource(R.mipmap.tag_research_home_morning_1)
            }
            1 -> {
                bgView.setBackgroundResource(R.mipmap.bg_research_home_morning_2)
                iconView.setBackgroundResource(R.mipmap.tag_research_home_morning_2)
            }
            2 -> {
                bgView.setBackgroundResource(R.mipmap.bg_research_home_morning_3)
                iconView.setBackgroundResource(R.mipmap.tag_research_home_morning_3)
            }
        }

    }

}
