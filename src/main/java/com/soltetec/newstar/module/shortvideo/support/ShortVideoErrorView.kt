/*
 * Error overlay for the video player: it inflates its layout, forwards retry taps to the
 * onRetryClickListener inherited from BaseErrorView, and sets the message text from the error
 * code.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.content.Context
import android.view.LayoutInflater
import android.widget.TextView
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.tips.error.BaseErrorView

/**
 * 短视频播放出错时的view
 */
class ShortVideoErrorView(context: Context) : BaseErrorView(context) {

    init {
        initViews()
    }

    private fun initViews() {
        val inflater = context.applicationContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

        inflater.inflate(R.layout.short_video_error_view, this)

        findViewById<TextView>(R.id.retry).setOnClickListener { v ->
            onRetryClickListener?.onRetryClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
        // Being clickable, the overlay consumes taps, so they do not reach the player views
        // beneath it.
        isClickable = true
    }

    /**
     * Code -2301 always shows its own fixed text and ignores message. Other codes show message, or
     * a fixed fallback when it is null. If the msg view is missing, nothing happens.
     */
    override fun updateTips(code: Int, message: String?) {
        if (code == -2301) {
            //该错误码单独提示视频加载出错
            findViewById<TextView>(R.id.msg)?.let {
                it.text = "视频加载出错了"
            }
        } else {
            findViewById<TextView>(R.id.msg)?.let {
                it.text = message ?: "网络不给力"
            }
        }
    }


}
