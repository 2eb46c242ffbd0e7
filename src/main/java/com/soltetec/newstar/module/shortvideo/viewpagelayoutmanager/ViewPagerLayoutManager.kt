/*
 * Makes a LinearLayoutManager act as a one-page-at-a-time pager. A PagerSnapHelper snaps scrolls
 * to whole items. Scroll-state changes and child attach and detach events become ViewPagerListener
 * calls. The scroll methods record the last delta and whether landscape blocked the scroll. Those
 * two fields then decide the detach direction and whether a settled page is reported. With no
 * listener set, every event is dropped.
 */
package com.soltetec.newstar.module.shortvideo.viewpagelayoutmanager

import android.content.Context
import android.content.pm.ActivityInfo
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.support.utils.AppUtils

class ViewPagerLayoutManager(private var context: Context) : LinearLayoutManager(context) {

    private var recyclerView: RecyclerView? = null
    private var listener: ViewPagerListener? = null
    private var lastDy = 0
    private var landscapeBlocked = false

    private val snapHelper: PagerSnapHelper by lazy {
        PagerSnapHelper()
    }

    private val childAttachListener = object :RecyclerView.OnChildAttachStateChangeListener{
        override fun onChildViewAttachedToWindow(view: View) {
            // 当前 ViewPager 中只有一个子 item
            if (listener != null && childCount == 1) {
                listener!!.onPageAttached()
            }
        }

        override fun onChildViewDetachedFromWindow(view: View) {
            if (listener != null) {
                // Direction is true when the last recorded delta was zero or more. A
                // landscape-blocked scroll stores -1, so the next detach reports false.
                listener!!.onPageDetached(lastDy >= 0, getPosition(view))
            }
        }

    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        // Snapping is bound to whichever RecyclerView this manager attaches to. The same lazily
        // built helper is reused on later attaches.
        snapHelper.attachToRecyclerView(view)
        recyclerView = view
        recyclerView?.addOnChildAttachStateChangeListener(childAttachListener)
    }


    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        super.onLayoutChildren(recycler, state)

    }

    override fun onScrollStateChanged(state: Int) {
        when (state) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                val snapView = snapHelper.findSnapView(this)
                if (snapView != null) {
                    val position = getPosition(snapView)
                    // Exactly one attached child means the pager has settled on one page. With
                    // itemCount 5 and snapped position 4, isBottom is true.
                    if (listener != null && childCount == 1 && !landscapeBlocked) {
                        listener!!.onPageSelected(position, position == itemCount - 1)
                    }
                }
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // If no snap view is found, as with an empty list, dragging reports nothing.
                val snapView = snapHelper.findSnapView(this) ?: return
                val position = getPosition(snapView)
                listener?.onPageScrolling(position, position == itemCount - 1)
            }
        }
    }


    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        lastDy = dy
        // The flag is cleared on every scroll, so only the latest blocked scroll suppresses the
        // next idle selection.
        landscapeBlocked = false
        val activity = AppUtils.findActivity(context)
        // 横屏时不允许纵向滑动
        if (activity.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            lastDy = -1
            landscapeBlocked = true
            // Consuming 0 pixels keeps the list still while the activity requests landscape.
            return 0
        }
        return super.scrollVerticallyBy(dy, recycler, state)
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // Horizontal deltas also feed lastDy, so the detach direction follows whichever axis
        // scrolled last.
        lastDy = dx
        landscapeBlocked = false
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    fun setListener(listener: ViewPagerListener?) {
        this.listener = listener
    }
}
