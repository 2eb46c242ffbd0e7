/*
 * Adds a single play-state image button to a floating vod controller. The button is shown and
 * hidden together with the controller, and tapping it calls changePlayState. Playback changes
 * switch the button's visibility and the controller's auto-hide flag.
 */
package com.soltetec.player.example.support

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.controller.TCVodControllerBase

/**
 * Floating vod controller with a single play-state button.
 */
class FloatTCVisionControllerView(
    context: Context,
    attrs: AttributeSet
) : TCVodControllerBase(context, attrs), View.OnClickListener {

    /**
     * Declared above the init block because Kotlin runs property initializers and init blocks in
     * textual order. If placed below, the null initializer would overwrite the view that initView
     * sets.
     */
    private var playStateView: ImageView? = null
    private lateinit var context: Context

    init {
        initView(context)
    }

    override fun onShow() {
        super.onShow()
        showStateView()
    }

    override fun onHide() {
        super.onHide()
        hideStateView()
    }


    private fun initView(context: Context) {
        this.context = context
        mLayoutInflater.inflate(R.layout.float_vod_vision_controller_view, this)

        playStateView = findViewById<View>(R.id.player_state) as ImageView
        playStateView?.setOnClickListener(this)
    }


    fun hideStateView() {
        playStateView?.hide()
    }


    private fun showStateView() {
        playStateView?.show()
    }

    override fun onClick(view: View) {
        if (view.id == R.id.player_state) {
            changePlayState()
        }
    }


    /**
     * While playing, auto-hide is on and the button is gone. When paused, the button shows the
     * play icon and stays visible, and auto-hide is off.
     */
    override fun onPlayStateChanged(playing: Boolean) {
        super.onPlayStateChanged(playing)
        if (playing) {
            setAutoHidden(true)
            playStateView?.visibility = View.GONE
        } else {
            playStateView?.setImageResource(R.mipmap.ic_live_room_living_play)
            setAutoHidden(false)
            playStateView?.visibility = View.VISIBLE
        }
    }


    /**
     * Touches are consumed only while auto-hide is off, which onPlayStateChanged sets when
     * playback stops.
     */
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        return !isAutoHidden()
    }

}
