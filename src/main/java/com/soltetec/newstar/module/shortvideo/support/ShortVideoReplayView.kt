/*
 * Replay tip for short videos: it inflates its layout, forwards replay taps to the inherited
 * replay listener, and turns share-button taps into ShortVideoShareEvent posts on the default
 * EventBus. Every tap is also reported to the Sensors analytics helper.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.soltetec.newstar.R
import com.soltetec.newstar.module.shortvideo.event.ShortVideoShareEvent
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import kotlinx.android.synthetic.main.short_video_vod_replay.view.*
import org.greenrobot.eventbus.EventBus

class ShortVideoReplayView constructor(context: Context) : BaseReplayView(context) {

    init {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.short_video_vod_replay, this)
        // Safe calls skip wiring when a view is absent from the inflated layout.
        replay?.setOnClickListener {
            mOnReplayClickListener?.onReplay()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        tv_wechat?.setOnClickListener(ShareWechatClickListener)
        tv_wechat_friend?.setOnClickListener(ShareWechatFriendClickListener)
        tv_sina?.setOnClickListener(ShareSinaClickListener)
    }

    /**
     * Stateless singleton listeners, shared by all instances; each posts its own code (0, 1 or 2)
     * so subscribers can tell which button was tapped.
     */
    private object ShareWechatClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventBus.getDefault().post(ShortVideoShareEvent(0))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private object ShareWechatFriendClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventBus.getDefault().post(ShortVideoShareEvent(1))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private object ShareSinaClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            EventBus.getDefault().post(ShortVideoShareEvent(2))
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }
}
