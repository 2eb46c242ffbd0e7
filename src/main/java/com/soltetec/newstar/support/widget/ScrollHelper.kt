/*
 * Smoothly scrolls a RecyclerView so the item at position ends at the top, using
 * TopSnapSmoothScroller. It does nothing when the layout manager is not a LinearLayoutManager.
 */
package com.soltetec.newstar.support.widget

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * 平滑滚动到指定位置，并将该项对齐到顶部
 */
fun smoothScrollToPosition(recycleView: RecyclerView, position: Int) {
    val manager = recycleView.layoutManager as? LinearLayoutManager
    if (manager != null) {
        val scroller = TopSnapSmoothScroller(recycleView.context)
        scroller.targetPosition = position
        manager.startSmoothScroll(scroller)
    }
}
