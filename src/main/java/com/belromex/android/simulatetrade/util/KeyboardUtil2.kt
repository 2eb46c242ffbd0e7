/*
 * Hides the soft keyboard and estimates whether it is showing. The estimate compares the decor
 * view's height with the bottom of the visible display frame, after subtracting a navigation bar
 * height worked out from display metrics.
 */
package com.belromex.android.simulatetrade.util

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager

/**
 * 键盘弹出相关
 */
object KeyboardUtil2 {

    fun hideKeyboard(view: View?) {
        if (view != null) {
            val inputManager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }

    fun isKeyboardShowing(activity: Activity): Boolean {
        val height = activity.window.decorView.height
        val r = Rect()
        activity.window.decorView.getWindowVisibleDisplayFrame(r)
        // Any gap below the visible frame other than the navigation bar counts as a keyboard, e.g.
        // decor 2400, frame bottom 1500 and bar 0 give 900, so the result is true.
        return height - r.bottom - getNavigationBarHeight(activity) != 0
    }

    fun getNavigationBarHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        val usableHeight = metrics.heightPixels
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        val realHeight = metrics.heightPixels
        // The real height includes system bars that the usable height leaves out, and the
        // difference is taken as the bar height, or 0 when it is not positive.
        if (realHeight > usableHeight)
            return realHeight - usableHeight
        else
            return 0
    }
}
