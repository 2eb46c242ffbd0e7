/*
 * Builds the overlay that interrupts playback on a network change: it inflates its own layout,
 * shows a message, and forwards taps on the continue button to the base class's net-change
 * listener, reporting each tap to the click tracker. Callers can also move the continue button
 * between two bottom margins and load a blurred, color-filtered cover image as the backdrop
 * through Glide.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.soltetec.newstar.base.support.util.DisplayUtils2
import com.soltetec.newstar.liveroom.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import jp.wasabeef.glide.transformations.ColorFilterTransformation

/**
 * 打断加载、网络状态显示 业务布局
 */
class LiveRoomNetChangeView(context: Context) : BaseNetChangeView(context) {
    private var msgView: TextView? = null
    /**
     * This is 120dp converted to pixels. It is computed once on first use and reused by every
     * later setPostionParams(false) call.
     */
    private val mbottomMargin by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        DisplayUtils2.dp2px(context, 120f)
    }

    init {
        initView()
    }

    private fun initView() {
        val view = LayoutInflater.from(context).inflate(R.layout.live_room_widget_netchange_view, this, true)
        view.findViewById<View>(R.id.continue_play).setOnClickListener {
            onNetChangeClickListener?.onContinuePlay()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        msgView = view.findViewById(R.id.msg)
        // Marks the overlay clickable so taps on it are consumed here instead of reaching the
        // player views underneath.
        isClickable = true
    }

    override fun setMessage(msg: CharSequence?) {
        msgView?.text = msg
    }

    /**
     * 调整继续播放按钮的底部间距
     */
    fun setPostionParams(show: Boolean) {
        val continuePlayLayout = findViewById<TextView>(R.id.continue_play)
        val layoutParam = continuePlayLayout.layoutParams as ConstraintLayout.LayoutParams

        // When show is true, the button sits flush on its bottom constraint with a margin of 0.
        // When it is false, the button is lifted by the 120dp value.
        if (show) {
            layoutParam.bottomMargin = 0
        } else {
            layoutParam.bottomMargin = mbottomMargin
        }
        // Assigning the params back makes the view request a new layout, so the changed margin
        // takes effect.
        continuePlayLayout.layoutParams = layoutParam
    }

    /**
     * 设置背景图
     */
    fun setNetChangeBg(coverUrl: String) {
        Glide.with(findViewById<ImageView>(R.id.iv_net_change_bg))
            .load(coverUrl)
            .placeholder(R.mipmap.ic_live_room_bg_loading)
            .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565)
            .transform(BlurTransformation(1f, 50, 12), ColorFilterTransformation(0x88000000.toInt()))
            .into(findViewById<ImageView>(R.id.iv_net_change_bg))
    }
}
