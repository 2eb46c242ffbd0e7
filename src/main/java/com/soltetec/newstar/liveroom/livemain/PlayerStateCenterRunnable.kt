/*
 * Runnable that moves the player-state icon so it sits vertically centred over the video, using
 * the player view's height when it is present and the fragment's video height otherwise.
 */
package com.soltetec.newstar.liveroom.livemain

import android.widget.ImageView
import android.widget.RelativeLayout
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.support.widget.LivePlayerView
import com.sina.ggt.httpprovider.data.NewLiveRoom

class PlayerStateCenterRunnable(private val room: NewLiveRoom, private val fragment: NiceLiveFragment) :
    Runnable {
    override fun run() {
        fragment.view?.findViewById<ImageView>(R.id.player_state)?.apply {
            val layoutParam = layoutParams as RelativeLayout.LayoutParams
            var height = fragment.getVideoHeight()
            val livePlayerView = fragment.view?.findViewById<LivePlayerView>(R.id.spv_player)
            if (livePlayerView != null) {
                height = livePlayerView.height
            }
            // Centres the icon: player 600 px high and icon 80 px gives a top margin of (600 - 80)
            // / 2 = 260; the icon must already be laid out for its height to be non-zero.
            layoutParam.topMargin = (height - this.height) / 2
            layoutParams = layoutParam
        }
    }

}
