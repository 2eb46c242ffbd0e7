/*
 * Returns false for each touch, which lets every event go through to normal view handling.
 */
package com.soltetec.newstar.liveroom.livemain

import android.view.MotionEvent
import android.view.View

internal object PassThroughTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }
}
