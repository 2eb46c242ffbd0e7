/*
 * Extends ViewPager so that paging by drag can be turned off with swipeEnable, while other touch
 * events still reach the pager. When swipeEnable is true, both touch methods defer entirely to
 * ViewPager.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.core.view.MotionEventCompat
import androidx.viewpager.widget.ViewPager

class SwipeViewPager @JvmOverloads constructor(
        context: Context, attrs: AttributeSet) : ViewPager(context, attrs) {

    /**
     * 当且仅当为true时才响应滑动
     */
    var swipeEnable = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnable) {
            super.onInterceptTouchEvent(ev)
        } else {
            // Move events are held back so no drag starts. If ViewPager would intercept some other
            // event, that event is also passed to its touch handling. False is still returned, so
            // child views keep getting the gesture.
            if (MotionEventCompat.getActionMasked(ev) != MotionEvent.ACTION_MOVE) {
                if (super.onInterceptTouchEvent(ev)) {
                    super.onTouchEvent(ev)
                }
            }
            false
        }
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (swipeEnable) {
            super.onTouchEvent(ev)
        } else {
            if (MotionEventCompat.getActionMasked(ev) != MotionEvent.ACTION_MOVE) {
                super.onTouchEvent(ev)
            } else false
        }
    }

}
