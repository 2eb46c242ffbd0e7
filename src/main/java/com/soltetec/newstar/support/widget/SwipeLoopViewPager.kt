/*
 * Loop ViewPager whose drag paging can be switched off with setSwipeEnable, while other touch
 * events still reach the pager. With swiping on, both touch methods defer to the superclass and
 * treat an IllegalArgumentException from it as an unhandled event.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.nortevio.loop.viewpager.LoopViewPager

class SwipeLoopViewPager(context: Context, attrs: AttributeSet) : LoopViewPager(context, attrs) {

    private var swipeEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            try {
                super.onInterceptTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                false
            }
        } else {
            // With swiping off, move events are dropped and interception always reports false, so
            // children keep the gesture. When the superclass would intercept a down or up event,
            // that event is also fed to onTouchEvent so the pager's own state still sees it.
            if (ev.actionMasked != MotionEvent.ACTION_MOVE) {
                if (super.onInterceptTouchEvent(ev)) {
                    try {
                        super.onTouchEvent(ev)
                    } catch (e: IllegalArgumentException) {
                    }
                }
            }
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnabled) {
            try {
                super.onTouchEvent(ev)
            } catch (e: IllegalArgumentException) {
                false
            }
        } else {
            if (ev.actionMasked != MotionEvent.ACTION_MOVE) {
                try {
                    super.onTouchEvent(ev)
                } catch (e: IllegalArgumentException) {
                    false
                }
            } else false
        }
    }

    fun setSwipeEnable(enable: Boolean) {
        swipeEnabled = enable
    }
}
