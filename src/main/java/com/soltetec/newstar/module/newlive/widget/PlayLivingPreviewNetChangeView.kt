/*
 * Network-change overlay for preview mode, with no buttons. Whenever it or an ancestor becomes
 * visible, it calls continue-play right away, so playback resumes without waiting for the user.
 */
package com.soltetec.newstar.module.newlive.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.soltetec.newstar.R
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView

class PlayLivingPreviewNetChangeView(context: Context) : BaseNetChangeView(context) {

    init {
        initViews()
    }

    private fun initViews() {
        View.inflate(context, R.layout.play_living_preview_net_change_layout, this)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // There is no changedView check, so an ancestor becoming visible also triggers
        // continue-play.
        if (visibility == VISIBLE) {
            onNetChangeClickListener?.onContinuePlay()
        }
    }

    override fun setMessage(message: CharSequence?) {
        // A null message clears the text.
        findViewById<TextView>(R.id.tip_text).text = message?:""
    }
}
