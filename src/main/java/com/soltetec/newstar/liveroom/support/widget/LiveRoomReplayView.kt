/*
 * Shows the end-of-playback screen for recorded video: an optional cover image, a replay button
 * and a bottom bar with a seek bar and current/total time labels. The layout is inflated and every
 * view reference is bound in the constructor, so the setters are usable any time after
 * construction. A replay tap goes to the base class's replay listener and is reported to the click
 * tracker. resetProgress returns the bar to its start state with a duration string the caller has
 * already formatted.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.soltetec.newstar.liveroom.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.view.CustomSeekBar

class LiveRoomReplayView(context: Context) : BaseReplayView(context) {
    private lateinit var mReplayBtn: View
    private lateinit var coverImage: ImageView
    private lateinit var tvCurrent: TextView
    private lateinit var tvDuration: TextView
    private lateinit var seekBar: CustomSeekBar
    var onPlayCompleteListener: PlayCompleteListener? = null
    private lateinit var mBottomLayout: View

    init {
        initView()
    }

    interface PlayCompleteListener

    private fun initView() {
        val layout = LayoutInflater.from(context).inflate(R.layout.live_room_vod_replay, this)
        mReplayBtn = layout.findViewById(R.id.replay)
        coverImage = layout.findViewById(R.id.iv_cover_image)
        tvCurrent = layout.findViewById(R.id.tv_current)
        seekBar = layout.findViewById(R.id.seekbar_progress)
        tvDuration = layout.findViewById(R.id.tv_duration)
        // The bar starts full, matching a video that has just finished. resetProgress later sets
        // it back to 0.
        seekBar.progress = 100
        mReplayBtn.setOnClickListener {
            mOnReplayClickListener?.onReplay()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBottomLayout = layout.findViewById(R.id.layout_bottom)
    }

    fun setCoverImage(url: String) {
        coverImage.visibility = View.VISIBLE
        Glide.with(context!!).load(url).apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)).into(coverImage)
    }

    fun hideBottomLayout() {
        // Uses INVISIBLE rather than GONE, so the bar keeps its space and the rest of the layout
        // does not shift.
        mBottomLayout.visibility = View.INVISIBLE
    }

    fun showReplayBtn() {
        mReplayBtn.visibility = View.VISIBLE
    }

    fun resetProgress(duration: String) {
        seekBar.progress = 0
        tvCurrent.text = "00:00"
        tvDuration.text = duration
    }

    fun setPlayCompleteListener(listener: PlayCompleteListener) {
        this.onPlayCompleteListener = listener
    }
}
