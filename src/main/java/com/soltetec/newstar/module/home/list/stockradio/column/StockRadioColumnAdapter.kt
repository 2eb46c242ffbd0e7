/*
 * Binds each TeacherInfo to an item_stock_radio_list row with its name, introduction and a
 * round-cornered avatar loaded through GlideHelper. Tapping a row opens PublisherHomeActivity for
 * that teacher with the "audio" value and records a NativeAppClick analytics event.
 * StockRadioListHolder looks up the row views once per holder.
 */
package com.soltetec.newstar.module.home.list.stockradio.column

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
import com.soltetec.newstar.support.utils.DensityUtil
import com.sina.ggt.httpprovider.data.TeacherInfo
import com.sina.ggt.sensorsdata.SensorsDataHelper

class StockRadioColumnAdapter : BaseQuickAdapter<TeacherInfo, StockRadioColumnAdapter.StockRadioListHolder>(R.layout.item_stock_radio_list) {

    override fun convert(helper: StockRadioListHolder, teacherInfo: TeacherInfo?) {
        bindTeacher(helper, teacherInfo)
    }

    protected fun bindTeacher(helper: StockRadioListHolder, teacherInfo: TeacherInfo?) {
        // A null or empty name shows "--", while a null or empty introduction shows an empty
        // string.
        helper.authorNameView?.text = (if (TextUtils.isEmpty(teacherInfo?.name)) "--" else teacherInfo?.name)

        helper.titleView?.text = (if (TextUtils.isEmpty(teacherInfo?.introduction)) "" else teacherInfo?.introduction)

        helper.itemView?.apply {
            // The listener is set on every bind, so a recycled row always opens its current
            // teacher.
            setOnClickListener {
                PublisherHomeActivity.start(mContext, teacherInfo!!.id, "audio")

                SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("click_radio_teacher")
                        .withParam("teacher_name", teacherInfo?.name)
                        .withParam("teacher_id", teacherInfo?.id)
                        .track()
            }
            // The 3dp corner radius is converted to pixels for the screen density and truncated to
            // an Int for RoundedCorners; at density 2.0 it becomes 6 px.
            val radius = DensityUtil.dpToPxFloat(resources, 3f)
            GlideHelper.with(context)
                    .load(teacherInfo?.logo)
                    .apply(RequestOptions.bitmapTransform(RoundedCorners(radius.toInt())))
                    .into(helper.avatarView!!)

        }
    }

    /**
     * Each view field is null when the holder is built with a null view.
     */
    class StockRadioListHolder(view: View?) : BaseViewHolder(view) {
        val avatarView: ImageView? = view?.findViewById(R.id.iv_avatar)
        val authorNameView: TextView? = view?.findViewById(R.id.tv_author_name)
        /**
         * The title id comes from the com.soltetec.mars R class, unlike the other two ids.
         */
        val titleView: TextView? = view?.findViewById(com.soltetec.mars.R.id.tv_title)

    }
}
