/*
 * Keeps every registered floating widget in one shared list. When a widget's layout changes, the
 * manager pushes it up or down off any other registered widget it overlaps. Registering a widget
 * installs its layout listener, which runs the overlap check with the widget's measured size.
 */
package com.soltetec.newstar.base.support.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.RectF
import com.soltetec.android.kotlin.ext.toPx

object FloatingViewManager {

    private val floatingViews = ArrayList<FloatingView>()
    private val spacing = 10.toPx
    private val bottomOffset = 50.toPx

    @JvmStatic
    fun addFloatingView(view: FloatingView) {
        // A widget that is already registered is ignored, so it is not listed twice and does not
        // get a second listener.
        if (floatingViews.contains(view)) {
            return
        }
        floatingViews.add(view)
        view.setLayoutChangeListener(object : LayoutChangeListener {
            override fun onLayoutChanged(measureWidth: Int, measureHeight: Int) {
                adjustOverlapping(view, measureWidth, measureHeight)
            }
        })
    }

    /**
     * 放下后与其他悬浮按钮重叠
     */
    private fun adjustOverlapping(view: FloatingView, measureWidth: Int, measureHeight: Int) {
        if (floatingViews.size == 1) {
            return
        }
        val layoutRectF = view.layoutRectF
        floatingViews.forEach { floatingView ->
            if (floatingView == view) {
                return@forEach
            }
            val rectF = floatingView.layoutRectF
            if (RectF.intersects(rectF, layoutRectF)) {
                //悬浮按钮在本视图上方,往上移动悬浮按钮
                val offsetY = if (layoutRectF.centerY() < rectF.centerY()) {
                    val offset = rectF.top - spacing - layoutRectF.height()
                    // Room above is counted below the status bar unless the widget is docked.
                    // Example for a docked widget: the other's top is 800, spacing is 10, and this
                    // widget has top 750 and height 100. That gives offset 690, which is positive,
                    // so offsetY is 690 - 750 = -60 and its bottom ends up 10 px above the other.
                    if ((if (view.isDocked()) 0 else -getStatusBarHeight(view.ctx)) + offset <= 0) rectF.bottom + spacing - layoutRectF.top else offset - layoutRectF.top
                } else {
                    //悬浮按钮在本视图下方, 往下移动
                    val bottomOffset = if (!view.isDocked()) bottomOffset else 0
                    val offset: Float =
                        rectF.bottom + spacing + layoutRectF.height() + bottomOffset
                    // If the spot below, plus the bottom margin used when the widget is not
                    // docked, would pass the screen height, the widget goes above the other
                    // instead. Either result is a change measured from its current top.
                    if (offset > DisplayUtils2.getScreenSize(view.ctx)[1]) rectF.top - spacing - layoutRectF.height() - layoutRectF.top else rectF.bottom + spacing - layoutRectF.top
                }
                view.offsetPosition(measureWidth.toFloat(), offsetY)
            }
        }
    }

    @JvmStatic
    fun removeFloatingView(view: FloatingView) {
        floatingViews.remove(view)
    }

    @SuppressLint("InternalInsetResource", "DiscouragedApi")
    fun getStatusBarHeight(context: Context): Int = context.resources.getDimensionPixelSize(
        context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
    )
}
