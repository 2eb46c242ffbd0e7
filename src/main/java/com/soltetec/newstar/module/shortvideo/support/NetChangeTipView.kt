/*
 * Frame layout whose only behaviour is inflating the short_video_widget_netchange_view layout into
 * itself when constructed, so all of its content comes from that resource.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.soltetec.newstar.R

class NetChangeTipView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        View.inflate(context, R.layout.short_video_widget_netchange_view, this)
    }
}
