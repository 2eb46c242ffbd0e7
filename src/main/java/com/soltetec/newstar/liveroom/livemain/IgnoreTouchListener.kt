/*
 * Touch listener that never consumes events, so views handle every touch as usual.
 */
package com.soltetec.newstar.liveroom.livemain

import android.view.MotionEvent
import android.view.View

internal object IgnoreTouchListener : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        return false
    }
}
