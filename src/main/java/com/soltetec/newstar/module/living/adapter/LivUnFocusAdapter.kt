/*
 * Binds LivNullFollowTeacher entries into item_liv_un_focus rows showing avatar, name, intro, a
 * live indicator and a follow button. A full bind runs convert. A partial refresh with the
 * CONCERN_STATE_CHANGE payload runs convertPayloads and redraws only the follow button. Clicks on
 * the follow button and the info area reach the adapter's child-click listener.
 */
package com.soltetec.newstar.module.living.adapter

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.newstar.R
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.utils.TextFormatter
import com.sina.ggt.httpprovider.data.live.LivNullFollowTeacher

/**
 * Description:提醒关注显示内容
 */
class LivUnFocusAdapter : BaseQuickAdapter<LivNullFollowTeacher, BaseViewHolder>(R.layout.item_liv_un_focus) {

    override fun convertPayloads(helper: BaseViewHolder, item: LivNullFollowTeacher, payloads: List<Any>) {
        // Only the first payload is checked, and any other value leaves the row unchanged. A
        // follow toggle therefore reloads no avatar and does not restart the animation.
        when (payloads[0]) {
            CONCERN_STATE_CHANGE -> setFollowButton(helper, item)
        }
    }

    private fun setFollowButton(holder: BaseViewHolder, teacher: LivNullFollowTeacher) {
        holder.getView<TextView>(R.id.tv_follow).apply {
            isSelected = teacher.isConcern
            text = if (teacher.isConcern) "已关注" else "关注"
        }
    }

    override fun convert(helper: BaseViewHolder, item: LivNullFollowTeacher) {
        GlideHelper.with(mContext)
            .load(item.photoUrl)
            .placeholder(R.mipmap.ic_login_avatar_default)
            .error(R.mipmap.ic_login_avatar_default)
            .into(helper.getView<ImageView>(R.id.iv_avatar))
        helper.setText(R.id.tv_name, TextFormatter.valueOrDash(item.teacherName))
        val tvLivingTxt = helper.getView<TextView>(R.id.tv_living_icon)
        val tvTag = helper.getView<ImageView>(R.id.iv_tag)
        val intro = helper.getView<TextView>(R.id.tv_intro)
        intro.text = item.introduction
        val ivLiving = helper.getView<LottieAnimationView>(R.id.iv_living)
        // Live rows swap the tag for the Lottie icon and live text and start the animation. Other
        // rows cancel it, so a recycled view stops playing.
        if (item.isLive) {
            ivLiving.visible()
            tvLivingTxt.visible()
            tvTag.gone()
            ivLiving.playAnimation()
        } else {
            ivLiving.gone()
            tvLivingTxt.gone()
            tvTag.visible()
            ivLiving.cancelAnimation()
        }
        setFollowButton(helper, item)
        helper.addOnClickListener(R.id.tv_follow)
        helper.addOnClickListener(R.id.rl_information)
    }

    companion object {
        const val CONCERN_STATE_CHANGE = 1
    }
}
