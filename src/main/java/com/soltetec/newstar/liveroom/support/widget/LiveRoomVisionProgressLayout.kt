/*
 * Replaces the progress overlay's time text so that both the current position and the total
 * duration are formatted with TCTimeUtils.formatHHMMSS. A null label is skipped through the safe
 * calls.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.utils.TCTimeUtils

class LiveRoomVisionProgressLayout : TCVisionProgressLayout{
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun setDisplayTime(current: Long, duration: Long) {
        val currentFromatTime = TCTimeUtils.formatHHMMSS(current)
        val durationFormatTime = TCTimeUtils.formatHHMMSS(duration)

        progressCurrent?.text = currentFromatTime
        progressDuration?.text = durationFormatTime
    }
}
