/*
 * Message icon with a small dot overlay, driven by sticky RedDotEvent messages on the default
 * EventBus. The view subscribes while attached to a window and unsubscribes when detached. Because
 * the subscription is sticky, registering delivers the last posted event at once, so a newly
 * attached view matches the current dot state. A click posts a sticky hide event that clears the
 * dot in every attached instance, then calls the optional listener.
 */
package com.sina.ggt.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RedDotMsgView : RelativeLayout {

    private lateinit var ivMsg: ImageView
    private lateinit var viewDot: View

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        ivMsg = inflater.inflate(R.layout.layout_iv_msg, this, false) as ImageView
        this.addView(ivMsg)

        // Inflating with this as parent but not attaching yields RelativeLayout.LayoutParams,
        // which the cast below relies on.
        viewDot = inflater.inflate(R.layout.view_dot, this, false)
        val params = viewDot.layoutParams as RelativeLayout.LayoutParams
        // These rules line the dot up with the icon's right and top edges, which needs the
        // inflated icon to carry the id iv_msg.
        params.addRule(RelativeLayout.ALIGN_RIGHT, R.id.iv_msg)
        params.addRule(RelativeLayout.ALIGN_TOP, R.id.iv_msg)
        this.addView(viewDot)
        // The dot stays hidden until a show event arrives.
        viewDot.visibility = View.GONE

        this.setOnClickListener {
            EventBus.getDefault().postSticky(RedDotEvent(false))
            listener?.invoke()

            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        EventBus.getDefault().unregister(this)
    }

    var listener: (() -> Unit)? = null

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onRedDotEvent(redDotEvent: RedDotEvent) {
        if (redDotEvent.show) {
            viewDot.visibility = VISIBLE
        } else {
            viewDot.visibility = GONE
        }
    }
}
