/*
 * Extends SuperPlayerView with holders for the room's source details, a lookup of the overlay
 * child, the play position in whole seconds, and a flag that follows whichever of onResume and
 * onPause ran last.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.SuperPlayerView

/**
 * The live room's player: the SuperPlayerView with what the room tells of its source (the
 * screen angle, the push type and the pushing device's size) and the layer laid over the video
 * (its child rl_top_over).
 */
class LivePlayerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SuperPlayerView(context, attrs) {

    private var screenAngle = 0
    private var pushType = 0
    private var deviceWidth = 0
    private var deviceHeight = 0

    fun setScreenAngle(angle: Int) {
        screenAngle = angle
    }

    fun setPushType(type: Int) {
        pushType = type
    }

    fun setDeviceWidth(width: Int) {
        deviceWidth = width
    }

    fun setDeviceHeight(height: Int) {
        deviceHeight = height
    }

    /** Whether the player was playing when last asked to pause or resume. */
    var isResumed = false
        /**
         * Set after the superclass call returns, so during super.onResume or super.onPause it
         * still holds the previous value.
         */
        private set

    val topOverView: View
        get() = findViewById(R.id.rl_top_over)

    /** The played position in seconds. */
    val currentTime: Long
        get() = (vodPlayer?.currentPlaybackTime ?: 0f).toLong()

    fun seekTo(seconds: Int) {
        // Widens to Long so that the superclass's Long overload does the seek.
        seekTo(seconds.toLong())
    }

    override fun onResume() {
        super.onResume()
        isResumed = true
    }

    override fun onPause() {
        super.onPause()
        isResumed = false
    }
}
