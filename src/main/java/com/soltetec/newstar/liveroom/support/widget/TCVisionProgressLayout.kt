/*
 * Shows a gesture seek overlay built on BaseGestureProgress, with a progress bar and two time
 * labels. The controller calls setDisplayTime, setProgress and show while the user drags. It
 * starts invisible and only appears through show().
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.gestureProgress.BaseGestureProgress
import com.tencent.liteav.demo.play.utils.TCTimeUtils

open class TCVisionProgressLayout(context: Context, attrs: AttributeSet) : BaseGestureProgress(context, attrs) {
    private var progressBar: ProgressBar? = null
    protected var progressCurrent: TextView? = null
    protected var progressDuration: TextView? = null

    init {
        initView(context)
    }

    private fun initView(context: Context) {
        LayoutInflater.from(context).inflate(R.layout.vision_video_progress_layout, this)
        progressBar = findViewById(R.id.progress_pb_bar)
        progressCurrent = findViewById(R.id.progress_tv_current)
        progressDuration = findViewById(R.id.progress_tv_duration)
        // Hidden until the controller calls show().
        visibility = View.INVISIBLE
        // Fills the base-class mHideRunnable field with a HideRunnable instance.
        mHideRunnable = HideRunnable()
    }

    override fun show() {
        super.show()
    }

    override fun setDisplayTime(current: Long, duration: Long) {
        // Both values go through formattedTime, the same formatter the controller uses for its
        // drag label.
        val currentStr = TCTimeUtils.formattedTime(current)
        val durationStr = TCTimeUtils.formattedTime(duration)
        progressCurrent?.text = currentStr
        progressDuration?.text = durationStr

    }

    override fun setProgress(progress: Int) {
        progressBar?.run {
            setProgress(progress)
        }
    }

    override fun setProgressVisibility(show: Boolean) {
        // GONE rather than INVISIBLE, so the bar gives up its space in the layout.
        progressBar?.visibility = if (show) View.VISIBLE else View.GONE
    }
}
