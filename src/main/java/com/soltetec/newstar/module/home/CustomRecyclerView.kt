package com.soltetec.newstar.module.home

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

/**
 * 屏蔽列表的左右滑动手势
 */
class CustomRecyclerView : RecyclerView {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Before each touch event, the nearest ViewPager ancestor is told not to intercept, so
     * horizontal swipes stay with this list.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        var parent: ViewParent? = this
        // The loop ends when it finds a ViewPager or when it runs out of ancestors, in which case
        // no parent is told anything.
        while (parent != null) {
            parent = parent.parent
            if (parent is ViewPager) {
                parent.requestDisallowInterceptTouchEvent(true)
                break
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
