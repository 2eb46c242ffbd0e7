/*
 * Binds hot live-stream cards in two layouts chosen by item type: 0 uses the large card and 2 the
 * regular one. bindItem first applies the parts common to both: the status badge, the live or
 * replay label, the playing indicator, the followed tag, the teacher and period names, and a
 * rounded cover loaded by Glide. It then applies per-type details, namely the badge background on
 * large cards and the viewer-count wording.
 */
package com.soltetec.newstar.module.home.adapter

import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.dp2px
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.formatNumber
import com.sina.ggt.httpprovider.data.home.HomeHotLiveMultipleItem

class LivingHomeAdapter : BaseMultiItemQuickAdapter<HomeHotLiveMultipleItem, BaseViewHolder>(mutableListOf()) {
    /**
     * Used as the RoundedCorners radius: 2dp converted to pixels, resolved lazily on first use.
     */
    private val spanCount:Int by lazy{ 2.dp2px() }

    init {
        // These type numbers must match the itemType the items report for the right layout to be
        // inflated.
        addItemType(0, R.layout.item_play_living_big)
        addItemType(2, R.layout.item_play_living)
    }

    override fun convert(helper: BaseViewHolder, item: HomeHotLiveMultipleItem) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: HomeHotLiveMultipleItem) {
        val hotLiveBean = item.hotLive

        val rl_status = helper.getView<RelativeLayout>(R.id.rl_status)
        // The default badge background is set on every bind, so a recycled type-0 view, which
        // swaps in another drawable below, is reset; the badge's selected state mirrors
        // isVideoLiving.
        rl_status.background = ContextCompat.getDrawable(mContext, R.drawable.bg_living_order_status)
        rl_status.isSelected = hotLiveBean.isVideoLiving
        // In this library setGone(id, true) makes the view visible, so fl shows only while the
        // stream is live. The same rule means the playing indicator shows when live and the
        // concern tag when followed.
        if (hotLiveBean.isVideoLiving) {
            helper.setGone(R.id.fl, true)
            helper.setText(R.id.tv_status_desc, "直播")
        } else {
            helper.setGone(R.id.fl, false)
            helper.setText(R.id.tv_status_desc, "回放")
        }

        //设置直播动画标志是否显示
        helper.setGone(R.id.iv_status_playing, hotLiveBean.isVideoLiving)
        //设置关注的老师
        helper.setGone(R.id.tv_concern_status, hotLiveBean.isConcern)
        helper.setText(R.id.tv_author_name, hotLiveBean.teacherName)
        helper.setText(com.soltetec.mars.R.id.tv_title, hotLiveBean.periodName)

        // The cover is center-cropped and then rounded. DiskCacheStrategy.RESOURCE caches the
        // transformed result, and the gray drawable covers both loading and failure.
        Glide.with(mContext)
                .load(hotLiveBean.periodCoverImage)
                .apply(RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(spanCount))
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                )
                .placeholder(R.drawable.glide_gray_bg)
                .error(R.drawable.glide_gray_bg)
                .into(helper.getView<ImageView>(R.id.iv_cover_bg))

        // Branches on hotLive's own itemType; any other value leaves tv_online_count as it was.
        when (hotLiveBean.itemType) {
            0 -> {
                // Large cards show the bare formatted hit count and replace the default badge
                // background set above.
                helper.setText(R.id.tv_online_count, formatNumber(hotLiveBean.hit?.toLong()))
                val rl_status = helper.getView<RelativeLayout>(R.id.rl_status)
                rl_status.background = ContextCompat.getDrawable(mContext, R.drawable.bg_living_status_left_top_bottom_radius)
            }
            2 -> {
                // Regular cards append 人在线 (online) when live or 次观看 (views) otherwise, so a hit
                // of 1200 reads as formatNumber(1200) followed by that suffix; a null hit is
                // passed to formatNumber as null.
                helper.setText(R.id.tv_online_count, "${formatNumber(hotLiveBean.hit?.toLong())}${if (hotLiveBean.isVideoLiving) "人在线" else "次观看"}")
            }
        }
    }
}
