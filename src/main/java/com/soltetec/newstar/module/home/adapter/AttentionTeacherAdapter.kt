/*
 * Binds rows of followed teachers. Every item in the adapter's list is cast to
 * AttentionTeacherInfo, so an item of any other type throws ClassCastException during binding. For
 * each row, the logo loads into the round avatar, with a default avatar image while loading and on
 * failure. The name is then set, the live container is registered as a clickable child, and the
 * live animation and live icon are switched on or off from isLive.
 */
package com.soltetec.newstar.module.home.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.android.kotlin.ext.goneView
import com.soltetec.android.kotlin.ext.hideView
import com.soltetec.android.kotlin.ext.showView
import com.soltetec.mars.R
import com.soltetec.newstar.module.GlideHelper
import com.sina.ggt.httpprovider.data.AttentionTeacherInfo
import de.hdodenhof.circleimageview.CircleImageView

class AttentionTeacherAdapter(@LayoutRes layoutResId: Int) : BaseQuickAdapter<Any, BaseViewHolder>(layoutResId) {

    private val teachers = mutableSetOf<AttentionTeacherInfo>()

    override fun convert(helper: BaseViewHolder, item: Any) {
        convertTeacher(helper, item as AttentionTeacherInfo)
    }


    protected fun convertTeacher(helper: BaseViewHolder, info: AttentionTeacherInfo) {
        // The teacher tag shows only for a teacher who is not live, and the live animation shows
        // only for a live one, so at most one of the two is visible at a time.
        helper.getView<ImageView>(R.id.iv_teacher_tag).visibility =
            if (info.isTeacher() && !info.isLive()) View.VISIBLE else View.GONE
        helper.getView<CircleImageView>(R.id.iv_avater).apply {
            val livingIcon = helper.getView<TextView>(R.id.tv_living_icon)
            GlideHelper.with(mContext)
                    .load(info.logo)
                    .placeholder(com.soltetec.newstar.R.mipmap.ic_login_avatar_default)
                    .error(com.soltetec.newstar.R.mipmap.ic_login_avatar_default)
                    .into(this)
            helper.getView<TextView>(R.id.tv_name).text = info.name
            // Taps on the live container reach the adapter's item child click listener rather than
            // the row click listener.
            helper.addOnClickListener(R.id.ll_live_container)
            val livingQueue = helper.getView<LottieAnimationView>(R.id.iv_living)
            if (info.isLive()) {
                livingQueue.showView()
                livingIcon.showView()
            } else {
                livingQueue.goneView()
                livingIcon.hideView()
                setBorderWidth(0.dpToPx())
            }
        }
    }
}
