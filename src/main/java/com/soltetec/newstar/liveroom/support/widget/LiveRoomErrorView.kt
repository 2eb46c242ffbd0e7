/*
 * Inflates the error tip's layout into itself and offers two adjustments: loading a blurred,
 * darkened cover image as the tip's background, and moving the message's bottom margin.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.base.support.util.DisplayUtils2
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import jp.wasabeef.glide.transformations.ColorFilterTransformation

/**
 * The live room player's error tip over the blurred cover; its message sits 120dp above the
 * bottom unless the player is a landscape one.
 */
class LiveRoomErrorView(context: Context) : BaseErrorView(context) {

    private val messageView: TextView

    init {
        LayoutInflater.from(context).inflate(R.layout.live_room_video_error_view, this, true)
        messageView = findViewById(R.id.msg)
    }

    fun setErrorBg(url: String) {
        // Decoded as RGB_565, two bytes per pixel, then blurred and overlaid with a translucent
        // black colour filter; the loading image shows until the cover arrives.
        Glide.with(findViewById<ImageView>(R.id.iv_error_bg))
            .load(url)
            .placeholder(R.mipmap.ic_live_room_bg_loading)
            .format(DecodeFormat.PREFER_RGB_565)
            .transform(BlurTransformation(1f, 50, 12), ColorFilterTransformation(0x88000000.toInt()))
            .into(findViewById<ImageView>(R.id.iv_error_bg))
    }

    fun setPostionParams(show: Boolean) {
        // The message's parent must be a FrameLayout for this cast; the new margin takes effect
        // when the params are set back.
        val params = messageView.layoutParams as FrameLayout.LayoutParams
        // true gives no margin, false lifts the message by 120 dp.
        params.bottomMargin = if (show) 0 else DisplayUtils2.dp2px(context, 120f)
        messageView.layoutParams = params
    }
}
