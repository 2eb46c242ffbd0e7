/*
 * Binds HomeHotLive entries into item_play_living rows, showing live or replay status, follow
 * mark, teacher name, period title, a rounded cover image and a formatted hit count. Each convert
 * call sets every view state again, because recycled holders keep whatever the previous item left.
 */
package com.soltetec.newstar.module.living.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.dp
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.module.NBApplication
import com.sina.ggt.httpprovider.data.live.HomeHotLive
import com.soltetec.newstar.support.glide.RoundedCornersTransformation

/**
 * Description: 热门走播
 */
class AnchorAdapter : BaseQuickAdapter<HomeHotLive, BaseViewHolder>(R.layout.item_play_living) {

    override fun convert(helper: BaseViewHolder, item: HomeHotLive) {
        helper.getView<RelativeLayout>(R.id.rl_status).apply {
            background = ContextCompat.getDrawable(mContext, R.drawable.bg_living_order_status)
            // Selected state follows the live flag. With setGone, true means VISIBLE and false
            // means GONE, so fl appears only for live items, while replays hide it and get the
            // replay label instead.
            isSelected = item.isVideoLiving
            if (item.isVideoLiving) {
                helper.setGone(R.id.fl, true)
                helper.setText(R.id.tv_status_desc, "")
            } else {
                helper.setGone(R.id.fl, false)
                helper.setText(R.id.tv_status_desc, "回放")
            }
        }
        helper.setGone(R.id.iv_status_playing, item.isVideoLiving)
        helper.setGone(R.id.tv_concern_status, item.isConcern)
        helper.setText(R.id.tv_author_name, item.teacherName)
        helper.setText(R.id.tv_title, item.periodName)
        // The cover is center-cropped first and then given rounded corners with a 4.dp radius.
        // RESOURCE disk caching stores the transformed image rather than the source.
        Glide.with(mContext)
            .load(item.image)
            .apply(RequestOptions().transforms(CenterCrop(),
                RoundedCornersTransformation(
                    NBApplication.getInstance(),
                    4.dp,
                    0,
                    0,
                    0,
                    12
                )
                
            ).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .placeholder(R.drawable.shape_ee_top_r_4)
            .error(R.drawable.shape_ee_top_r_4)
            .into(helper.getView<ImageView>(R.id.iv_cover_bg))
        // A null hit passes null into formatNumber, and the returned value is turned into text.
        helper.setText(R.id.tv_online_count, NumberFormatter.formatNumber(item.hit?.toLong()).toString())
    }
}
