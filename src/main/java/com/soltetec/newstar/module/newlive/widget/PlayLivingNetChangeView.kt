/*
 * Overlay shown when the network changes, prompting before playback goes on. It inflates its
 * layout and presets the tip text from a string resource. Back and menu taps go to a
 * ReplayControlListener, and play taps go to the base class continue-play listener. Because the
 * two listeners are separate, setListener alone does not make the play button work.
 */
package com.soltetec.newstar.module.newlive.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.android.kotlin.ext.getStringRes
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView

class PlayLivingNetChangeView(context: Context) : BaseNetChangeView(context), View.OnClickListener {

    /**
     * This stays null until setListener is called, so back and menu taps before that do nothing.
     */
    private var listener: ReplayControlListener? = null

    init {
        initViews()
    }

    fun setListener(listener: ReplayControlListener) {
        this.listener = listener
    }

    private fun initViews() {
        View.inflate(context, R.layout.play_living_net_change_layout, this)
        findViewById<ImageView>(R.id.back_image).setOnClickListener(this)
        findViewById<ImageView>(R.id.menu_image).setOnClickListener(this)
        findViewById<TextView>(R.id.play_text).setOnClickListener(this)
        findViewById<TextView>(R.id.tip_text).text =
            getStringRes(context, R.string.net_state_mobile)
        findViewById<TextView>(R.id.play_text).background =
            ShapeDrawables.createRoundedDrawable(context, color = -1)
        isClickable = true
    }

    override fun setMessage(message: CharSequence?) {
        // Replaces the mobile-network text preset in initViews.
        findViewById<TextView>(R.id.tip_text)?.text = message
    }

    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        if (v == findViewById<ImageView>(R.id.back_image)) {
            listener?.onBackClick()
        } else if (v == findViewById<ImageView>(R.id.menu_image)) {
            listener?.onMenuClick()
        } else if (v == findViewById<TextView>(R.id.play_text)) {
            onNetChangeClickListener?.onContinuePlay()
        }
        // Tracking runs for every tap, whichever branch handled it.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }
}
