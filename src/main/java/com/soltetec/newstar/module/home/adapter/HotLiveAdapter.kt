/*
 * Binds hot live cards through a custom view holder that looks up its views once. convertHotLive
 * casts each item to HomeHotLive, fills the name and title with valueOrDash and loads the avatar.
 * It then picks a background, a count icon, a label layout and an avatar border color from
 * roomType. The chosen label layout is inflated fresh into the label container on each bind, and
 * the time text and live GIF inside it are filled only when that layout has them. Finally, the
 * count text, the container background and the card click are set.
 */
package com.soltetec.newstar.module.home.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.load.DecodeFormat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.AmountFormatUtils
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.GlideHelper
import com.soltetec.newstar.support.utils.valueOrDash
import com.sina.ggt.httpprovider.data.live.HomeHotLive
import de.hdodenhof.circleimageview.CircleImageView

class HotLiveAdapter :
    BaseQuickAdapter<Any, HotLiveAdapter.HotLiveViewHolder>(R.layout.item_home_hot_live) {

    override fun convert(helper: HotLiveViewHolder, item: Any) {
        return convertHotLive(helper, item as HomeHotLive)
    }

    protected fun convertHotLive(helper: HotLiveViewHolder, hotLive: HomeHotLive) {
        val context = helper.itemView.context

        helper.getNameView()?.text = hotLive.teacherName.valueOrDash()

        GlideHelper.with(context)
            .loadPath(hotLive.photoUrl)
            .withPlaceholderId(R.mipmap.ic_default_avatar_no_stroke)
            .withErrorId(R.mipmap.ic_default_avatar_no_stroke)
            .into(helper.getAvatarView()!!)

        helper.getTitleView()?.text = hotLive.periodName.valueOrDash()

        // These defaults stay for any roomType other than 0, 1 or 2. roomType 1 also keeps all of
        // them, except that a text live switches the layout.
        @DrawableRes
        var containerDrawableRes: Int = R.mipmap.bg_home_hot_live_blue

        @DrawableRes
        var iconDrawableRes: Int = R.mipmap.ic_home_hot_live_user

        @LayoutRes
        var layoutRes: Int = R.layout.layout_home_hot_live_video_living

        @ColorInt
        var borderColor = Color.parseColor("#FFD3E0EB")

        when (hotLive.roomType) {
            1 -> {
                if (hotLive.isVideoLive()) containerDrawableRes = R.mipmap.bg_home_hot_live_blue
                if (hotLive.isTextLive()) layoutRes = R.layout.layout_home_hot_live_text_living

                borderColor = Color.parseColor("#FFD3E0EB")
            }
            // roomType 2 and roomType 0 each replace all four values with their own background,
            // icon, layout and border color.
            2 -> {
                containerDrawableRes = R.mipmap.bg_home_hot_live_red
                iconDrawableRes = R.mipmap.ic_home_hot_live_play
                layoutRes = R.layout.layout_home_hot_live_previous

                borderColor = Color.parseColor("#FFEBD3D5")
            }
            0 -> {
                containerDrawableRes = R.mipmap.bg_home_hot_live_yellow
                iconDrawableRes = R.mipmap.ic_home_hot_live_book
                layoutRes = R.layout.layout_home_hot_live_future

                borderColor = Color.parseColor("#FFEBDED3")
            }
        }
        helper.getAvatarView()?.setBorderColor(borderColor)

        /**
         * 设置直播标签
         */
        helper.getLabelContainer()?.removeAllViews()
        // Inflating against itemView with attachToRoot set to false gives the child layout params
        // from that parent without attaching it there. The child is then added to the label
        // container.
        val child = LayoutInflater.from(context)
            .inflate(layoutRes, helper.itemView as ViewGroup, false)
        helper.getLabelContainer()?.addView(child)

        child?.findViewById<TextView>(R.id.tv_label_time)?.apply {
            // A null start time is formatted as 0L.
            text = DateFormatUtils.formatMonthDayRelative(hotLive.startTime ?: 0L)
        }

        /**
         * 设置热度或订阅人数
         */
        helper.getCountView()?.apply {
            // A null hit count is shown as 0, and the icon chosen above is placed at the start of
            // the count text.
            text = AmountFormatUtils.formatLongAmount((hotLive.hit ?: 0).toLong())

            setCompoundDrawablesWithIntrinsicBounds(iconDrawableRes, 0, 0, 0)
        }

        // Only label layouts that contain iv_label_live get the animated GIF, decoded as
        // ARGB_8888.
        child?.findViewById<ImageView>(R.id.iv_label_live)?.apply {
            GlideHelper.with(context)
                .asGif().withFormat(DecodeFormat.PREFER_ARGB_8888)
                .loadResourceId(R.mipmap.ic_home_hot_live_living)
                .withPlaceholderId(R.mipmap.ic_home_hot_live_living)
                .withErrorId(R.mipmap.ic_home_hot_live_living)
                .into(this)
        }


        /**
         * 设置背景
         */
        helper.getContainerLayout()?.setBackgroundResource(containerDrawableRes)

        helper.addOnClickListener(R.id.cl_hot_live_item)
    }

    class HotLiveViewHolder(view: View?) : BaseViewHolder(view) {
        /**
         * Each view is looked up once when the holder is created. A missing view or id leaves that
         * field null, which is why the getters return nullable types.
         */
        private val containerLayout: ConstraintLayout? = view?.findViewById(R.id.cl_hot_live_item)

        private val labelContainer: LinearLayout? = view?.findViewById(R.id.vs_label_container)

        private val titleView: TextView? = view?.findViewById(R.id.tv_live_title)

        private val avatarView: CircleImageView? = view?.findViewById(R.id.civ_teacher_avatar)

        private val nameView: TextView? = view?.findViewById(R.id.tv_teacher_name)

        private val countView: TextView? = view?.findViewById(R.id.tv_live_count)

        fun getContainerLayout(): ConstraintLayout? {
            return containerLayout
        }

        fun getLabelContainer(): LinearLayout? {
            return labelContainer
        }

        fun getTitleView(): TextView? {
            return titleView
        }

        fun getAvatarView(): CircleImageView? {
            return avatarView
        }

        fun getNameView(): TextView? {
            return nameView
        }

        fun getCountView(): TextView? {
            return countView
        }
    }
}
