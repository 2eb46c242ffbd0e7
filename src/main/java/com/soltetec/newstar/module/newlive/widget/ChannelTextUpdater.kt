package com.soltetec.newstar.module.newlive.widget

import android.widget.LinearLayout
import android.widget.TextView
import com.soltetec.android.kotlin.ext.setGone
import com.soltetec.newstar.R

/**
 * Applies a chosen channel: notifies the control listener, marks the channel,
 * shows its name and hides the channel list.
 */
internal class ChannelTextUpdater(
    private val view: PlayLivingControlView,
    private val channel: String,
    private val extra: String,
    private val tipType: Int
) {
    operator fun invoke() {
        // The listener hears the new tip type before the view changes; nothing is notified when no
        // listener is set.
        view.onControlViewListener?.onTipTypeChanged(tipType)

        view.highlightChannel(channel)

        val channelText = view.findViewById<TextView>(R.id.channel_text)
        channelText.text = channel
        // The list closes only after the name is shown.
        view.findViewById<LinearLayout>(R.id.channel_layout).setGone()
    }
}
