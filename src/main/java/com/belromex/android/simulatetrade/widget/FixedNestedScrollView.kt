/*
 * A NestedScrollView that adds a touch exclusion zone and changes how nested scrolls and flings
 * are shared with a scrolling child. While a view given to setZoneView is visible, this view never
 * intercepts events that fall inside that view's screen bounds. As a nested-scroll parent, it
 * takes upward content scrolls and flings from the child while it can still move that way itself.
 * Flings are scaled to two-thirds of their speed, with a floor of 1000.
 */
package com.belromex.android.simulatetrade.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.widget.NestedScrollView
import com.nortevio.logutil.LogUtil

/**
 * Description 自定义NestedScrollView，处理一些滑动
 */
class FixedNestedScrollView constructor(context: Context?, attrs: AttributeSet?) : NestedScrollView(context!!, attrs) {

    private var zoneView: View? = null
    private var zoneTop = -1f
    private var zoneBottom = -1f
    private var zoneOffset = -1
    private var touchInZone = false
    private var canScrollY = 0

    override fun startNestedScroll(axes: Int): Boolean {
        return super.startNestedScroll(axes)
    }

    override fun onStartNestedScroll(child: View, target: View, nestedScrollAxes: Int): Boolean {
        return super.onStartNestedScroll(child, target, nestedScrollAxes)
    }

    override fun onStopNestedScroll(target: View) {
        super.onStopNestedScroll(target)
    }

    fun setZoneView(zoneView: View?) {
        this.zoneView = zoneView
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (zoneView == null || zoneView!!.visibility != View.VISIBLE) {
            return super.onInterceptTouchEvent(ev)
        }
        val x = ev.rawX.toInt()
        val y = ev.rawY.toInt()
        // Applied to every event, not only the press, so the child keeps the whole gesture while
        // the pointer stays inside the zone.
        if (containsPoint(zoneView, x, y)) {
            return false
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Decided only on ACTION_DOWN, so one choice holds for the whole gesture.
        if (ev.action == MotionEvent.ACTION_DOWN && zoneTop >= 0 && zoneBottom >= 0 && zoneOffset >= 0) {
            touchInZone = ((scrollY >= canScrollY) && (ev.rawY >= zoneTop + zoneOffset) && (ev.rawY <= zoneBottom + zoneOffset))
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // 按下点落在区域内时直接消费事件，不交给NestedScrollView处理
        return if (zoneTop >= 0 && zoneBottom >= 0 && zoneOffset >= 0) {
            if (touchInZone) {
                true
            } else {
                super.onTouchEvent(ev)
            }
        } else super.onTouchEvent(ev)
    }

    override fun dispatchNestedPreFling(velocityX: Float, velocityY: Float): Boolean {
        // For a fling toward the top while this view can still scroll up, the fling is not offered
        // to parents and stays with this view.
        return if (velocityY < 0 && canScrollVertically(-1)) {
            false
        } else super.dispatchNestedPreFling(velocityX, velocityY)
    }

    override fun dispatchNestedPreScroll(dx: Int, dy: Int, consumed: IntArray?, offsetInWindow: IntArray?): Boolean {
        val hiddenUp = super.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow)
        try {
            // 纵向滑动被完全消费时，通过反射把父类标记为拖动中
            if (dy == consumed!![1] && dy != 0) {
                val field = javaClass.superclass.getDeclaredField("mIsBeingDragged")
                field.isAccessible = true
                field.set(this, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return hiddenUp
    }

    override fun fling(velocityY: Int) {
        super.fling(velocityY)
        LogUtil.log(TAG, "fling--velocityY: $velocityY")
    }

    override fun onNestedPreScroll(target: View, dx: Int, dy: Int, consumed: IntArray) {
        super.onNestedPreScroll(target, dx, dy, consumed)
        // The parent takes its share first, then this view scrolls by what remains and reports all
        // of dy as consumed, so the child moves only after this view reaches its end. For example,
        // with dy 30 and 10 taken by the parent, this view scrolls 20 and consumed becomes 30.
        if (dy > 0 && canScrollVertically(1)) {
            scrollBy(0, dy - consumed[1])
            consumed[1] = dy
        }
    }


    override fun onNestedScroll(target: View, dxConsumed: Int, dyConsumed: Int, dxUnconsumed: Int, dyUnconsumed: Int) {
        super.onNestedScroll(target, dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed)
    }

    override fun onNestedFling(target: View, velocityX: Float, velocityY: Float, consumed: Boolean): Boolean {
        return super.onNestedFling(target, velocityX, velocityY, consumed)
    }

    override fun onNestedPreFling(target: View, velocityX: Float, velocityY: Float): Boolean {
        var consumed = super.onNestedPreFling(target, velocityX, velocityY)
        // When the speed is scaled by two-thirds, 3000 becomes 2000, while 900 becomes 600 and is
        // raised to 1000; -900 gives -1000. In each case this view flings itself and reports the
        // fling as consumed.
        if (!consumed) {
            val minVelocity = 1000f
            if (velocityY > 0 && canScrollVertically(1)) {
                fling(Math.max(velocityY * 2 / 3, minVelocity).toInt())
                consumed = true
            } else if (velocityY < 0 && canScrollVertically(-1)) {
                fling(Math.min(velocityY * 2 / 3, -minVelocity).toInt())
                consumed = true
            }
        }
        LogUtil.log(TAG, "onNestedPreFling $consumed")
        return consumed
    }

    fun setCanScrollY(canScrollY: Int) {
        this.canScrollY = canScrollY
    }

    companion object {
        private const val TAG = "FixedNestedScrollView"
        private fun containsPoint(view: View?, x: Int, y: Int): Boolean {
            if (view == null) {
                return false
            }
            val xy = IntArray(2)
            view.getLocationOnScreen(xy)
            val top = xy[1]
            val left = xy[0]
            // Raw screen coordinates are compared with the view's on-screen position and measured
            // size, and the edges count as inside.
            return y >= top && y <= top + view.measuredHeight && x >= left && x <= left + view.measuredWidth
        }
    }
}
