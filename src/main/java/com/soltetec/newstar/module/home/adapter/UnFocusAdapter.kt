/*
 * Renders followable StarTeacher rows. Each row shows an avatar loaded through Glide with a
 * default image, the name, an optional certification tag, a formatted fan count, an introduction
 * and a live indicator. A full bind runs convert. A partial refresh with Int payload 1 runs
 * convertPayloads, which redraws only the follow button. Both paths set that button through
 * updateFollowState, so they show the same follow state. Clicks on the follow button and on the
 * information area are routed as child clicks.
 */
package com.soltetec.newstar.module.home.adapter

import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.utils.TextFormatter
import com.sina.ggt.httpprovider.data.teacher.StarTeacher

class UnFocusAdapter : BaseQuickAdapter<StarTeacher, BaseViewHolder>(R.layout.item_un_focus) {

    companion object {}

    override fun convertPayloads(helper: BaseViewHolder, item: StarTeacher, payloads: MutableList<Any>) {
        // Only the first payload is checked; any other type or value leaves the row as it was.
        val payload = payloads[0]
        if (payload is Int) {
            if (1 == payload) {
                //只刷新关注按钮的状态
                updateFollowState(helper, item)
            }
        }
    }

    /**
     * Both the selected state and the text come from isConcern, so a follow toggle needs only this
     * method to redraw the button.
     */
    private fun updateFollowState(holder: BaseViewHolder, teacher: StarTeacher) {
        val followView = holder.getView<TextView>(com.soltetec.mars.R.id.tv_follow)
        followView.isSelected = teacher.isConcern()
        val followText = if (teacher.isConcern()) "已关注" else "关注"
        followView.text = followText
    }

    override fun convert(helper: BaseViewHolder, item: StarTeacher) {
        //头像
        val avatarView = helper.getView<ImageView>(R.id.iv_avatar)
        GlideHelper.with(mContext)
            .load(item.logo)
            .placeholder(R.mipmap.ic_login_avatar_default)
            .error(R.mipmap.ic_login_avatar_default)
            .into(avatarView)
        //名字
        helper.setText(com.soltetec.mars.R.id.tv_name,TextFormatter.valueOrDash(item.teacherName))
        val tvRank = helper.getView<TextView>(R.id.tv_rank)
        // TextUtils.isEmpty is true for null as well as for an empty string, so either hides the
        // tag.
        tvRank.visibility = if (TextUtils.isEmpty(item.certification)) View.GONE else View.VISIBLE
        tvRank.text = item.certification
        val fanCount = helper.getView<TextView>(R.id.tv_fan_count)
        val livingNotify = helper.getView<TextView>(com.soltetec.mars.R.id.tv_living_icon)
        val tvTag = helper.getView<ImageView>(R.id.iv_tag)
        // A null concernCount is shown as 0 before NumberFormatter formats it.
        fanCount.text = "粉丝数${NumberFormatter.formatNumber(item.concernCount?.toLong() ?: 0L)}"
        // A new rounded background drawable is built on every bind.
        fanCount.background = ShapeDrawables.createBuilder(mContext)
            .setRadius(2F)
            .setRippleEnabled(false)
            .setFillColorRes(R.color.color_F5F5F5)
            .build()
        //简介
        val introTxt = helper.getView<TextView>(com.soltetec.mars.R.id.tv_intro)
        introTxt.text = item.introduction
        val livingIcon = helper.getView<LottieAnimationView>(com.soltetec.mars.R.id.iv_living)
        //是否正在直播
        if (item.isLive()) {
            livingIcon.show()
            livingNotify.show()
            tvTag.hide()
            livingIcon.playAnimation()
        } else {
            livingIcon.hide()
            livingNotify.hide()
            tvTag.show()
            livingIcon.cancelAnimation()
        }
        updateFollowState(helper,item)
        //关注
        helper.addOnClickListener(com.soltetec.mars.R.id.tv_follow)
        helper.addOnClickListener(R.id.rl_information)


    }

}
