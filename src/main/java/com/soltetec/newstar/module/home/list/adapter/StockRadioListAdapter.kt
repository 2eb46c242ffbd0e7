/*
 * Binds each TeacherInfo to a stock-radio row showing a name, an introduction and a rounded
 * avatar. A tap on the row opens the teacher's publisher page and logs an analytics click. The
 * holder finds its views once for each row it creates, and convert fills them on every bind.
 */
package com.soltetec.newstar.module.home.list.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.headline.publisher.PublisherHomeActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.TeacherInfo
import com.sina.ggt.sensorsdata.SensorsDataHelper

/**
 * 股市广播适配器
 */
class StockRadioListAdapter :
    BaseQuickAdapter<TeacherInfo, StockRadioListAdapter.StockRadioListHolder>(R.layout.item_stock_radio_list) {

    override fun convert(helper: StockRadioListHolder, item: TeacherInfo?) {
        // A null or empty name or introduction shows "--" instead.
        helper.nameView?.text = if (TextUtils.isEmpty(item?.name)) "--" else item?.name
        helper.introView?.text = if (TextUtils.isEmpty(item?.introduction)) "--" else item?.introduction
        // The listener is replaced on each bind, so it captures the item this row now shows.
        helper.itemView?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 跳转到自媒体主页
                PublisherHomeActivity.start(mContext, item!!.id, "audio")
                // Records a NativeAppClick event tagged click_radio_teacher, with the teacher's
                // name and id.
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_radio_teacher")
                    .withParam("teacher_name", item?.name)
                    .withParam("teacher_id", item?.id)
                    .track()
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        });
        helper.itemView?.let {
            GlideHelper.with(it.context)
                .load(item?.logo)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(20)))
                .into(helper.avatarView!!)
        }
    }

    /**
     * Looks up the views once per row; a missing id leaves that field null.
     */
    class StockRadioListHolder(view: View?) : BaseViewHolder(view) {
        val avatarView: ImageView? = view?.findViewById(R.id.iv_avatar)
        val nameView: TextView? = view?.findViewById(R.id.tv_author_name)
        val introView: TextView? = view?.findViewById(com.soltetec.mars.R.id.tv_title)
    }
}
