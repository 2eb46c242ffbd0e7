/*
 * Binds each replay row. It loads the cover image with rounded corners, fills the title, teacher
 * and time, registers the row container as a child click target, and shows a divider below every
 * row except the last.
 */
package com.soltetec.newstar.liveroom.adapter

import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.dp
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.liveroom.R
import com.sina.ggt.httpprovider.data.RecommendVideoInfo

/**
 * 直播间直播回看列表适配器
 *
 * */
internal class LiveRoomReviewAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.live_room_item_review) {

    override fun convert(holder: BaseViewHolder, item: Any) {
        bindReview(holder, item as RecommendVideoInfo)
    }

    private fun bindReview(helper: BaseViewHolder, item: RecommendVideoInfo) {
        val view = helper.getView<AppCompatImageView>(R.id.iv_image)
        // 4.dp turns four density-independent pixels into the corner radius in pixels. The same
        // gray drawable is shown both while loading and when loading fails.
        Glide.with(mContext)
            .load(item.periodCoverImage)
            .apply(RequestOptions.bitmapTransform(RoundedCorners(4.dp)))
            .placeholder(R.drawable.glide_gray_bg)
            .error(R.drawable.glide_gray_bg)
            .into(view)

        helper.setText(R.id.tv_title, item.periodName)
        helper.setText(R.id.tv_teacher_name, item.teacherName)
        // A start time of exactly 0 is displayed as "--" instead of being passed to the date
        // formatter.
        helper.setText(R.id.tv_time, if (item.startTime == 0L) "--" else DateFormatUtils.formatSmartDateTime(item.startTime))

        helper.addOnClickListener(R.id.ll_review_layout)

        // The divider is hidden only for the final position: with itemCount 5, position 4 hides it
        // and positions 0 to 3 show it.
        helper.setVisible(R.id.divider_line, helper.adapterPosition != itemCount-1)
    }

}
