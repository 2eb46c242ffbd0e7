/*
 * Player controller for live rooms: it never intercepts touches, reports zero push duration and
 * zero maximum shift time, and manages one mode-toggle button. setListener decides whether the
 * button is shown for this stream. After that, entering full screen hides it, returning to window
 * mode shows it, and a tap on it switches between the two modes.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.soltetec.newstar.liveroom.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.PlayMode
import com.tencent.liteav.demo.play.controller.BaseController

/**
 * 直播控制器
 *
 */
class LivingController : BaseController {

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {}

    override fun isInterceptTouchEvent(): Boolean {
        return false
    }

    override fun getLivePushDuration(): Long = 0

    override fun getMaxShiftTime(): Int = 0

    /**
     * A live stream gets a visible button with a new click listener. Anything else hides the
     * button with GONE, and no listener is set.
     */
    fun setListener(isLiveStream: Boolean) {
        val changeModeBtn = findViewById<ImageView>(R.id.iv_change_mode)
        if (isLiveStream) {
            changeModeBtn.visibility = View.VISIBLE
            changeModeBtn.setOnClickListener(ChangeModeClickListener(changeModeBtn, this, isLiveStream))
        } else {
            changeModeBtn.visibility = View.GONE
        }
    }

    override fun playInFullScreen() {
        super.playInFullScreen()
        findViewById<ImageView>(R.id.iv_change_mode).visibility = View.GONE
    }

    override fun playInWindow() {
        super.playInWindow()
        findViewById<ImageView>(R.id.iv_change_mode).visibility = View.VISIBLE
    }

    private class ChangeModeClickListener(
            private val view: ImageView,
            private val controller: LivingController,
            private val isLiveStream: Boolean
    ) : View.OnClickListener {
        override fun onClick(v: View) {
            // Checks the mode at tap time. From FULLSCREEN it returns to window mode and resets
            // the icon. Otherwise it goes full screen and hides the button it was tapped on.
            if (controller.playMode == PlayMode.FULLSCREEN) {
                view.visibility = View.VISIBLE
                controller.playInWindow()
                view.setImageResource(R.mipmap.ic_live_room_play_mode)
            } else {
                controller.playInFullScreen()
                view.visibility = View.GONE
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
