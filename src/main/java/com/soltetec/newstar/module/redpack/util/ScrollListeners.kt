/*
 * Attaches a listener to a RecyclerView that posts ScrollStateEvent(true) when the user starts
 * dragging and ScrollStateEvent(false) when scrolling comes to rest. The settling state posts
 * nothing, so after a fling the list still counts as dragging until it stops. Each call adds
 * another listener, so calling it twice on one list posts every event twice.
 */
package com.soltetec.newstar.module.redpack.util

import androidx.recyclerview.widget.RecyclerView
import org.greenrobot.eventbus.EventBus

fun addScrollListener(recyclerView: RecyclerView) {
    recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                EventBus.getDefault().post(ScrollStateEvent(true))
            }
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                EventBus.getDefault().post(ScrollStateEvent(false))
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
        }
    })
}
