/*
 * Binds StarTeacher cards in a RecyclerView, one per item. Each bind sets the item margins, a
 * bordered white background, the avatar, the name, either the introduction or a summary of
 * yesterday's activity, the follow button and the live indicator. Every view is set on each bind
 * because holders are recycled between items. Only the card container and the follow button have
 * clicks registered. Both reach the adapter's item-child click callback.
 */
package com.soltetec.newstar.module.me.myFocus

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.dp
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.utils.TextFormatter
import com.sina.ggt.httpprovider.data.teacher.StarTeacher
import de.hdodenhof.circleimageview.CircleImageView

class StarTeacherAdapter : BaseQuickAdapter<StarTeacher, BaseViewHolder>(R.layout.item_recommend_guest) {
    override fun convert(helper: BaseViewHolder, item: StarTeacher) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, startTeacher: StarTeacher) {
        // Margins are recomputed on every bind. In a list of 3, position 0 gets a 16dp left
        // margin, position 2 gets a 16dp right margin, and position 1 gets none. A single item
        // gets both margins.
        val position: Int = helper.adapterPosition
        var layoutParams = helper.itemView.layoutParams as RecyclerView.LayoutParams
        layoutParams.rightMargin = if (position == data.size - 1) 16.dp else 0
        layoutParams.leftMargin = if (position == 0) 16.dp else 0
        helper.itemView.layoutParams = layoutParams
        val liveContainer = helper.getView<ConstraintLayout>(R.id.ll_live_container)
        // A new drawable is built on every bind, with a white fill, a 2f stroke in the divider
        // color, radius 1f, and no ripple or pressed state.
        val liveBg = ShapeDrawables.createBuilder(mContext)
            .setRadius(1f)
            .setStrokeColor(ContextCompat.getColor(mContext, R.color.divider_F5F5F5))
            .setRippleEnabled(false).setPressedEnabled(false).setStrokeWidth(2f).setFillColor(Color.WHITE).build()
        liveContainer.background = liveBg

        val ivAvatar = helper.getView<CircleImageView>(R.id.iv_avater)
        GlideHelper.with(mContext).load(startTeacher.logo)
            .placeholder(com.soltetec.newstar.R.mipmap.ic_login_avatar_default)
            .error(com.soltetec.newstar.R.mipmap.ic_login_avatar_default)
            .into(ivAvatar)

        // The full text returned by valueOrDash is what tv_name shows.
        val teacherName = TextFormatter.valueOrDash(startTeacher.teacherName)
        val trueName = if (teacherName != null && teacherName.length > 5) {
            teacherName.take(5)
        } else {
            teacherName
        }
        helper.getView<TextView>(R.id.tv_name).text = teacherName
        // This compares text, not numbers. Only exactly "0" shows the introduction. Any other
        // value builds the summary: yesterdayNum "3" and interactNum "12" give
        // "昨天发布了3条动态，获得12次互动".
        if (startTeacher.yesterdayNum == "0") {
            helper.getView<TextView>(R.id.tv_introduction).text =
                startTeacher.introduction
        } else {
            helper.getView<TextView>(R.id.tv_introduction).text =
                "昨天发布了" + startTeacher.yesterdayNum + "条动态，获得" + startTeacher.interactNum + "次互动"
        }

        helper.getView<TextView>(R.id.tv_focus).isSelected = startTeacher.isConcern()
        val concerned = if (startTeacher.isConcern()) {
            "已关注"
        } else {
            "关注"
        }
        helper.getView<TextView>(R.id.tv_focus).text = concerned

        helper.addOnClickListener(R.id.ll_live_container)
        helper.addOnClickListener(R.id.tv_focus)

        val ivLive = helper.getView<LottieAnimationView>(R.id.iv_living)
        val tvLivingIcon = helper.getView<TextView>(R.id.tv_living_icon)
        val ivTeacherTag = helper.getView<ImageView>(R.id.iv_teacher_tag)
        // Only a true result counts as live. When not live, the live views become INVISIBLE rather
        // than GONE, so they still take up their space in the layout.
        if (startTeacher.isLive() == true) {
            ivLive.visibility = View.VISIBLE
            tvLivingIcon.visibility = View.VISIBLE
            ivTeacherTag.visibility = View.GONE
        } else {
            ivLive.visibility = View.INVISIBLE
            tvLivingIcon.visibility = View.INVISIBLE
            ivTeacherTag.visibility = View.VISIBLE
            // Avatars that are not live get a zero border width.
            ivAvatar.borderWidth = 0.dp
        }
    }

}
