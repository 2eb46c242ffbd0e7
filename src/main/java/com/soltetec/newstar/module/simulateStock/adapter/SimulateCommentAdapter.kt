/*
 * Renders comment rows: the nickname, or "--" when it is empty, a recent-minute time,
 * emoticon-parsed content in white, and an avatar loaded through GlideHelper with a default image
 * for loading and errors. updateLikeState sets the like icon and count. It runs on a full bind and
 * also through refreshLikeView, so a caller can refresh one row's like views in place after
 * changing the item's like fields, without rebinding the whole row. Clicks on ll_like are passed
 * to the adapter's child click listener.
 */
package com.soltetec.newstar.module.simulateStock.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.utils.TextSpanUtils
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointReviewsInfo

class SimulateCommentAdapter : BaseQuickAdapter<ViewPointReviewsInfo, BaseViewHolder>(R.layout.item_td_home_comment_info) {

    override fun convert(helper: BaseViewHolder, item: ViewPointReviewsInfo?) {
        convertItem(helper, item!!)
    }

    protected fun convertItem(helper: BaseViewHolder, item: ViewPointReviewsInfo) {
        when {
            // With no context the row is left unbound, because the emoticon text and the image
            // load below both need mContext.
            mContext == null -> return
            else -> {

                helper.setText(com.soltetec.mars.R.id.tv_name, if (TextUtils.isEmpty(item.nickName)) "--" else item.nickName)
                helper.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.formatRecentMinute(item.createTime))
                val viewpointInfo = helper.getView<TextView>(com.soltetec.mars.R.id.tv_content)
                TextSpanUtils.setEmoticonText(mContext, viewpointInfo, item.content)
                viewpointInfo.setTextColor(Color.WHITE)
                GlideHelper.with(mContext)
                        .load(item.image)
                        .placeholder(R.mipmap.ic_login_avatar_default)
                        .error(R.mipmap.ic_login_avatar_default)
                        .into(helper.getView<ImageView>(R.id.iv_avatar))

                val tvLikeNum = helper.getView<TextView>(R.id.tv_like_num)
                val ivViewpointLike = helper.getView<ImageView>(R.id.iv_viewpoint_like)
                updateLikeState(ivViewpointLike, tvLikeNum, item)

                helper.addOnClickListener(R.id.ll_like)
            }
        }
    }

    /**
     * The non-null casts need getViewByPosition to find both views, so position must refer to a
     * row that is currently laid out.
     */
    fun refreshLikeView(position: Int, item: ViewPointReviewsInfo) {
        val tvLikeNum = getViewByPosition(position, R.id.tv_like_num) as TextView
        val ivLike = getViewByPosition(position, R.id.iv_viewpoint_like) as ImageView
        updateLikeState(ivLike, tvLikeNum, item)
    }

    private fun updateLikeState(ivLike: ImageView, tvLikeNum: TextView, item: ViewPointReviewsInfo) {
        // isSupport 0 gives the normal icon, and a zero count shows the word 点赞 in place of a
        // number. Any other value gives the pressed icon and always shows the formatted count,
        // even when it is 0.
        if (item.isSupport == 0) {
            ivLike.setImageResource(R.mipmap.ic_td_home_comment_like_normal)
            if (0L == item.supportCount) {
                tvLikeNum.text = "点赞"
            } else {
                tvLikeNum.text = NumberFormatter.formatNumberOrEmpty(item.supportCount)
            }

        } else {
            ivLike.setImageResource(R.mipmap.ic_td_home_comment_like_pressed)
            tvLikeNum.text = NumberFormatter.formatNumberOrEmpty(item.supportCount)

        }
    }
}
