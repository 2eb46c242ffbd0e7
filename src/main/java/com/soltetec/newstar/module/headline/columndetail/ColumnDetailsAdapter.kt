/*
 * Binds each article in an original-column list: an optional top icon before the title, read
 * state, summary, time, read and comment counts, and like state. Comment, like and whole-item taps
 * are registered as child clicks for the owner to handle.
 */
package com.soltetec.newstar.module.headline.columndetail

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.base.support.widget.TopIconSpan
import com.soltetec.newstar.support.widget.LikeStatusTextView
import com.sina.ggt.httpprovider.data.RecommendInfo

/**
 * 原创数据栏目适配器
 *
 */
class ColumnDetailsAdapter : BaseQuickAdapter<RecommendInfo, BaseViewHolder>(R.layout.item_column_details) {

    override fun convert(helper: BaseViewHolder, item: RecommendInfo) {
        bindItem(helper, item)
    }

    /**
     * 设置item
     */
    protected fun bindItem(helper: BaseViewHolder, item: RecommendInfo) {
        val tvTitle = helper.getView<TextView>(com.soltetec.mars.R.id.tv_title)
        val tvContent = helper.getView<TextView>(com.soltetec.mars.R.id.tv_content)
        val tvLike = helper.getView<LikeStatusTextView>(com.soltetec.mars.R.id.tv_like)
        // Three leading spaces leave room for the top icon, which replaces only the first
        // character via the span over [0, 1).
        val title = "   ${item.title}"//存在置顶可能
        val spanStr = SpannableStringBuilder(title)
        spanStr.setSpan(TopIconSpan(mContext, R.mipmap.icon_view_point_top), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        //处理文章title显示
        if (item.isTop) {
            tvTitle.text = spanStr
        } else {
            tvTitle.text = item.title
        }
        //文章是否已读
        tvTitle.isSelected = item.isRead
        tvContent.isSelected = item.isRead
        tvContent.text = item.introduction
        // An empty summary removes its view entirely rather than leaving a blank line.
        if (TextUtils.isEmpty(item.introduction)) {
            tvContent.gone()
        } else {
            tvContent.visible()
        }
        val time = DateFormatUtils.formatTimeOrDate(item.showTime)
        helper.setText(com.soltetec.mars.R.id.tv_time, time)
        helper.setText(com.soltetec.mars.R.id.tv_read, NumberFormatter.formatNumber(item.hitCount) + "阅")
        // Hides the read count when the formatted hit count parses back to 0.
        helper.setVisible(com.soltetec.mars.R.id.tv_read, NumberFormatter.formatNumber(item.hitCount).toInt() != 0)
        // Zero comments shows the plain label "评论" instead of the number 0.
        val reviewCountStr = if (item.reviewCount == 0L) "评论" else NumberFormatter.formatNumberOrEmpty(item.reviewCount)
        helper.setText(com.soltetec.mars.R.id.tv_comment, reviewCountStr)
        //点赞状态
        tvLike.like(item.praisesCount, item.supports(), true)
        //来源
        helper.getView<LikeStatusTextView>(com.soltetec.mars.R.id.tv_like).source = "column_list_dianzan"
        //评论、点赞点击事件
        helper.addOnClickListener(com.soltetec.mars.R.id.tv_comment)
        helper.addOnClickListener(com.soltetec.mars.R.id.tv_like)
        //item点击事件
        helper.addOnClickListener(com.soltetec.mars.R.id.ll_container_layout)

    }
}
