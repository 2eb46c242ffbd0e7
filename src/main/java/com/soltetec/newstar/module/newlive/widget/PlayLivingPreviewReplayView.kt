/*
 * Replay overlay for preview in which the whole view is one tap target. A tap fires the base class
 * replay listener first, then the preview listener, and then records the click for tracking.
 */
package com.soltetec.newstar.module.newlive.widget

import android.content.Context
import android.view.View
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

class PlayLivingPreviewReplayView(context: Context) : BaseReplayView(context) {

    /**
     * This is public and may stay null, in which case only the base replay listener reacts.
     */
    var onBaseReplayViewListener: PreviewReplayListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        View.inflate(context, R.layout.play_living_preview_replay_layout, this)
        isClickable = true
        setOnClickListener {
            mOnReplayClickListener?.onReplay()
            onBaseReplayViewListener?.onPreviewReplayClick()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }
}
