/*
 * Lets swiping be switched off at runtime: while scanScroll is true, both touch methods defer to
 * ViewPager; after setScanScroll(false), they return false, so swipes neither page nor get
 * consumed.
 */
package com.soltetec.newstar.module.newlive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * <pre>
 *     desc   : 有的时候需要禁止viewPager滑动
 * </pre>
 */
class NoScrollerViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    /**
     * Defaults to true, so the pager swipes normally until disabled.
     */
    private var scanScroll: Boolean = true

    /**
     * 是否响应滑动事件
     * @param scanScroll
     */
    fun setScanScroll(scanScroll: Boolean) {
        this.scanScroll = scanScroll
    }

    /**
     * 重写事件拦截方法
     * @param ev motion
     * @return 如果scanScroll为false，则不拦截事件，否则交由父类判断是否拦截
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (scanScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            // This branch runs only when scanScroll is false, so it returns false and children
            // still receive the events.
            scanScroll
        }
    }

    /**
     * 重写事件处理方法
     * @param ev motion
     * @return 如果scanScroll为false，则不消费事件，否则交由父类处理
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (scanScroll) {
            super.onTouchEvent(ev)
        } else {
            // Returning false leaves the touch unconsumed, so it passes back to parent views.
            scanScroll
        }
    }

    /**
     * Only delegates to ViewPager; the flag does not gate scrolling done through this method.
     */
    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(x, y)
    }
}
