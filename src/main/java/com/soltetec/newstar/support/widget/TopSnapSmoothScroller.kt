/*
 * Smooth scroller that aligns the target item's top with the list's top and moves at 15 ms per
 * inch. At 480 dpi that is about 0.031 ms per pixel.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

class TopSnapSmoothScroller(context: Context?) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return LinearSmoothScroller.SNAP_TO_START
    }
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics?): Float {
        return 15f / displayMetrics!!.densityDpi
    }
}
