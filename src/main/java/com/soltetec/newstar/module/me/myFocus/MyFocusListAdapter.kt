/*
 * Binds one followed-teacher row per FocusTeacherInfo: the avatar, a shortened name, the
 * introduction, the follow button and the live indicator. Rows are recycled, so every branch sets
 * each view's state explicitly instead of relying on layout defaults. Taps on the follow button
 * and the avatar container are only registered here. They arrive through the adapter's item-child
 * click callback, which whoever owns the adapter handles.
 */
package com.soltetec.newstar.module.me.myFocus

import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.utils.TextFormatter
import com.sina.ggt.httpprovider.data.teacher.FocusTeacherInfo

class MyFocusListAdapter : BaseQuickAdapter<FocusTeacherInfo, BaseViewHolder>(R.layout.view_my_focus_list_adapter) {

    override fun convert(helper: BaseViewHolder, item: FocusTeacherInfo) {
        bindItem(helper, item)
    }

    /**
     * The placeholder and error image are the same default avatar, so a missing or failing image
     * URL still shows an avatar.
     */
    protected fun bindItem(helper: BaseViewHolder, item: FocusTeacherInfo) {
        GlideHelper.with(helper.itemView.context)
                .load(item.image)
                .placeholder(R.mipmap.ic_login_avatar_default)
                .error(R.mipmap.ic_login_avatar_default)
                .into(helper.getView<ImageView>(R.id.iv_avatar))

        val authorName: String? = item.name
        // Names longer than 10 characters keep their first 10 plus "...". For example, a
        // 13-character name shows 10 characters and "...", while a 10-character name shows in
        // full. A null name goes straight to valueOrDash.
        helper.setText(R.id.tv_name, TextFormatter.valueOrDash(if (authorName != null && authorName.length > 10) {
            authorName.take(10) + "..."
        } else {
            authorName
        }))

        helper.setText(R.id.tv_intro, item.introduction)
        if (item.recentUpdateTime != 0L) {
            DateUtils2.formatPastTime(item.recentUpdateTime)
        }

        val tvFocus = helper.getView<TextView>(R.id.tv_focus)
        // The selected state drives any state-list styling on the button and is kept in step with
        // the label below.
        tvFocus.isSelected = item.isConcern()
        tvFocus.text = if (item.isConcern()) {
            //已关注
            "已关注"
        } else {
            //关注
            "关注"
        }

        val ivLivingLottie = helper.getView<LottieAnimationView>(R.id.iv_living)
        val tvLivingIcon = helper.getView<TextView>(R.id.tv_living_icon)
        val ivTeacherTag = helper.getView<ImageView>(R.id.iv_teacher_tag)
        // Both branches set all three views and either start or cancel the animation. Otherwise a
        // recycled row would keep the previous item's live state.
        if (item.isLive()) {
            ivLivingLottie.visible()
            ivLivingLottie.playAnimation()
            tvLivingIcon.visible()
            ivTeacherTag.gone()
        } else {
            ivLivingLottie.gone()
            ivLivingLottie.cancelAnimation()
            tvLivingIcon.gone()
            ivTeacherTag.visible()
        }

        helper.addOnClickListener(R.id.tv_focus)
        helper.addOnClickListener(R.id.rl_avatar_container)
    }

}
