/*
 * Loading overlay with no progress display, offering only back and menu buttons that go to a
 * NetLoadingListener. Each time the overlay itself becomes visible, it asks the listener whether
 * net loading is enabled. If so, it hides both buttons. Percentage updates and the only-loading
 * request from the base class are ignored.
 */
package com.soltetec.newstar.module.newlive.widget

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

class PlayLivingNetLoading(context: Context) : BaseNetLoading(context), View.OnClickListener {

    private var listener: NetLoadingListener? = null

    init {
        initViews()
    }

    private fun initViews() {
        LayoutInflater.from(context).inflate(R.layout.play_living_loading_view, this, true)
        findViewById<ImageView>(R.id.menu_image).setOnClickListener(this)
        findViewById<ImageView>(R.id.back_image).setOnClickListener(this)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // onVisibilityChanged also fires when an ancestor's visibility changes. The identity check
        // limits the button update to this view's own change.
        if (changedView === this && visibility == VISIBLE) {
            // An enabled listener hides the buttons. With no listener the result is false, so the
            // buttons are shown.
            setButtonsHidden(listener?.isNetLoadingEnabled() ?: false)
        }
    }

    /**
     * Both buttons always switch together, in the same direction.
     */
    fun setButtonsHidden(hidden: Boolean) {
        findViewById<ImageView>(R.id.menu_image).setVisible(!hidden)
        findViewById<ImageView>(R.id.back_image).setVisible(!hidden)
    }

    fun setListener(listener: NetLoadingListener) {
        this.listener = listener
    }

    /**
     * Progress percentages are ignored, so the overlay never shows a number.
     */
    override fun updateLoadingPercent(percent: Int) {}

    override fun setOnlyLoading() {}

    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        if (v == findViewById<ImageView>(R.id.menu_image)) {
            listener?.onMenuClick()
        } else if (v == findViewById<ImageView>(R.id.back_image)) {
            listener?.onBackClick()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }
}
