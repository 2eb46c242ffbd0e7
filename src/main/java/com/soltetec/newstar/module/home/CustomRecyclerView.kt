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
        var parent: ViewParent = this
        // The loop only ends when it finds a ViewPager. Without one among the ancestors, parent
        // eventually becomes null and the next step throws a NullPointerException.
        while (true) {
            parent = parent.parent
            if (parent is ViewPager) {
                parent.requestDisallowInterceptTouchEvent(true)
                break
            }
        }
        return super.dispatchTouchEvent(ev)
    }

}
