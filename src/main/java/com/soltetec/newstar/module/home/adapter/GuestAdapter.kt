/*
 * Binds guest teacher rows. Each item is cast to GuestInfo, the row gets a rounded filled
 * background, the logo loads into the round avatar with a default image, and the name and
 * introduction are set. The follow button and the live indicators are driven by isFocus and
 * isLiving. Both the row and the follow button report taps through the adapter's child click
 * listener.
 */
package com.soltetec.newstar.module.home.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.goneView
import com.soltetec.android.kotlin.ext.hideView
import com.soltetec.android.kotlin.ext.showView
import com.soltetec.mars.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.module.home.model2.GuestInfo
import de.hdodenhof.circleimageview.CircleImageView

class GuestAdapter(layoutId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutId) {
    override fun convert(helper: BaseViewHolder, item: Any) {
        return convertGuest(helper, item as GuestInfo)
    }

    protected fun convertGuest(helper: BaseViewHolder, info: GuestInfo) {
        // A new background drawable is built on every bind, with a divider fill color, a radius of
        // 2 and a white stroke.
        helper.getView<ConstraintLayout>(R.id.ll_live_container).background =
            ShapeDrawables.createBuilder(mContext)
                .setFillColor(ContextCompat.getColor(mContext, com.soltetec.newstar.R.color.divider_F5F5F5))
                .setRadius(2f)
                .setStrokeColor(Color.WHITE).build()

        helper.getView<CircleImageView>(R.id.iv_avater).apply {
            GlideHelper.with(mContext)
                    .load(info.logo)
                    .placeholder(com.soltetec.newstar.R.mipmap.ic_login_avatar_default)
                    .error(com.soltetec.newstar.R.mipmap.ic_login_avatar_default)
                    .into(this)
            helper.getView<TextView>(R.id.tv_name).text = info.teacherName
            helper.getView<TextView>(R.id.tv_introduction).text = info.introduction
            helper.getView<TextView>(R.id.tv_focus).also {
                // A followed guest shows a selected, disabled button with the followed text, so it
                // accepts no further taps. An unfollowed guest shows the enabled follow button.
                it.isSelected = info.isFocus()
                it.text = if (info.isFocus()) "已关注" else "关注"
                it.isEnabled = !info.isFocus()
            }
            helper.addOnClickListener(R.id.ll_live_container)
            helper.addOnClickListener(R.id.tv_focus)
            val livingQueue = helper.getView<LottieAnimationView>(R.id.iv_living)
            val livingIcon = helper.getView<TextView>(R.id.tv_living_icon)
            val staticIcon = helper.getView<ImageView>(R.id.iv_teacher_tag)
            // The live and not-live states swap the animation and the live text icon against the
            // static teacher tag.
            if (info.isLiving()) {
                livingQueue.showView()
                livingIcon.showView()
                staticIcon.hideView()
            } else {
                livingQueue.goneView()
                livingIcon.goneView()
                staticIcon.showView()
                setBorderWidth(0)
            }
        }
    }
}
