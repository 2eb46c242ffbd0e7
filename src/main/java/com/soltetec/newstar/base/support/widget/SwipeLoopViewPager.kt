/*
 * A LoopViewPager whose swiping can be turned off with setSwipeEnable; when it is off, move events
 * are never intercepted or handled, while other events still reach the pager.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import com.nortevio.loop.viewpager.LoopViewPager

/**
 * Description: 支持禁止滑动的ViewPager
 */
class SwipeLoopViewPager(context: Context, attrs: AttributeSet) : LoopViewPager(context, attrs) {

    private var swipeEnable: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnable) {
            super.onInterceptTouchEvent(ev)
        } else {
            // When disabled, a non-move event the pager would intercept is passed straight to
            // super.onTouchEvent, and false is still returned so the event continues to the
            // children.
            if (ev.action != MotionEvent.ACTION_MOVE && super.onInterceptTouchEvent(ev)) {
                super.onTouchEvent(ev)
            }
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // When disabled, moves return false, so drags never change pages.
        return if (swipeEnable)
            super.onTouchEvent(ev)
        else
            ev.actionMasked != MotionEvent.ACTION_MOVE && super.onTouchEvent(ev)
    }

    fun setSwipeEnable(swipeEnable: Boolean) {
        this.swipeEnable = swipeEnable
    }
}
