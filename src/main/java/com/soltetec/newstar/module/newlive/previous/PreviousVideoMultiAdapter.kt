/*
 * Binds PreviousVideoItem entries to rows of a multi-type quick adapter. Only item type 2 has a
 * layout registered, so items must carry that type. convert sets the teacher avatar, tag, name,
 * time and title only when the video has a teacher. For every row it then hides the living icon
 * and follow view, sets the play count and cover, and registers two click targets.
 */
package com.soltetec.newstar.module.newlive.previous

import android.view.View
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.module.newlive.model2.PreviousVideoItem
import com.soltetec.newstar.support.helpers.image.headViewSrcUrl
import com.soltetec.newstar.support.helpers.image.videoSrcUrl

class PreviousVideoMultiAdapter :
    BaseMultiItemQuickAdapter<PreviousVideoItem, BaseViewHolder>(emptyList()) {

    init {
        // An item with any other type has no layout registered in this adapter.
        addItemType(2, R.layout.item_view_previous_video)
    }

    override fun convert(helper: BaseViewHolder, item: PreviousVideoItem) {
        val video = item.video
        val recordTeacher = video.teacher
        recordTeacher?.let {
            if (video.teacher != null) {
                helper.getView<android.widget.ImageView>(com.soltetec.mars.R.id.iv_avater).headViewSrcUrl(it.logo)
                helper.setVisible(com.soltetec.mars.R.id.iv_teacher_tag, true)
                helper.setText(com.soltetec.mars.R.id.tv_name, it.name ?: "--")
            }
            // reportBeginTime is converted with toLong before formatting. If attribute or
            // reportBeginTime is null, the time view gets an empty string.
            val time = video.attribute?.reportBeginTime?.let { DateFormatUtils.formatRecent(it.toLong()) }
            helper.setText(com.soltetec.mars.R.id.tv_time, time ?: "")
            helper.setText(R.id.tv_video_title, video.title)
        }

        helper.getView<View>(com.soltetec.mars.R.id.tv_living_icon).hide()
        helper.setText(
            R.id.tv_count, mContext.getString(
                R.string.video_play_times, NumberFormatter.formatNumberOrEmpty(video.hit)
            )
        )
        helper.getView<android.widget.ImageView>(R.id.iv_conver).videoSrcUrl(video.img, true)
        // Clicks on the title and on the video area go to the adapter's child-click listener, so
        // the host tells them apart by view id.
        helper.addOnClickListener(R.id.tv_video_title)
        helper.addOnClickListener(R.id.rl_video_area)
        // Passing false to setGone sets the follow view to GONE.
        helper.setGone(com.soltetec.mars.R.id.tv_follow, false)
    }
}
