/*
 * Runnable that places the player-state icon at the video's vertical centre below the fragment's
 * top margin, taking the icon's height as a fixed 64 dp instead of its measured height, so it
 * works before the icon is laid out.
 */
package com.soltetec.newstar.liveroom.livemain

import android.widget.ImageView
import android.widget.RelativeLayout
import com.soltetec.newstar.base.support.util.DisplayUtils2
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.liveroom.support.widget.LivePlayerView
import com.sina.ggt.httpprovider.data.NewLiveRoom

class PlayerStateOffsetRunnable(private val room: NewLiveRoom, private val fragment: NiceLiveFragment) :
    Runnable {
    override fun run() {
        fragment.view?.findViewById<ImageView>(R.id.player_state)?.apply {
            val layoutParam = layoutParams as RelativeLayout.LayoutParams
            var height = fragment.getVideoHeight()
            val livePlayerView = fragment.view?.findViewById<LivePlayerView>(R.id.spv_player)
            if (livePlayerView != null) {
                height = livePlayerView.height
            }
            // Example: top margin 100 px, player 600 px, 64 dp equal to 192 px at density 3 gives
            // 100 + (600 - 192) / 2 = 304.
            layoutParam.topMargin = fragment.getTopMarginPx() + (height - DisplayUtils2.dp2px(fragment.activity, 64f)) / 2
            layoutParams = layoutParam
        }
    }

}
