/*
 * Binds each recommended video row with its title, teacher name and formatted start time. It
 * registers the row container as a child click target, so taps reach the adapter's item-child
 * click listener.
 */
package com.soltetec.newstar.liveroom.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.liveroom.R
import com.sina.ggt.httpprovider.data.RecommendVideoInfo

/**
 * 直播间推荐视频列表适配器
 *
 * */
internal class LiveRoomRecommendAdapter : BaseQuickAdapter<Any, BaseViewHolder>(
    R.layout.live_room_item_recommend) {

    /**
     * Items are typed Any, so any item that is not a RecommendVideoInfo throws ClassCastException
     * here.
     */
    override fun convert(holder: BaseViewHolder, item: Any) {
        bindRecommend(holder, item as RecommendVideoInfo)
    }

    private fun bindRecommend(helper: BaseViewHolder, item: RecommendVideoInfo) {
        helper.setText(R.id.tv_recommend_title, item.periodName)
        helper.setText(R.id.tv_teacher_name, item.teacherName)
        helper.setText(R.id.tv_start_time, DateFormatUtils.formatSmartDateTime(item.startTime))

        helper.addOnClickListener(R.id.cl_recommend)
    }

}
