/*
 * Switches the status bar icon colour by overwriting the decor view's systemUiVisibility, which
 * replaces any flags set earlier.
 */
package com.belromex.android.simulatetrade.util

import android.app.Activity
import android.os.Build
import android.view.View

/**
 * 状态栏相关
 */
object StatusBarUtils {
    /**
     *  true 更改状态栏图标为黑色
     *  false 更改状态栏图标为白色
     */
    fun setStatusBarLightMode(lightMode: Boolean, needSplit: Boolean, activity: Activity) {
        if (lightMode) {
            // Dark icons need API 23, and below that a light-mode request does nothing. needSplit
            // adds LAYOUT_FULLSCREEN so content is drawn under the bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                val flag = if (needSplit)
                    View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                else
                     View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR // SDK M 版本后才有（6.0）(23)

                activity.window.decorView.systemUiVisibility = flag
            }
        } else {
            // The white-icon branch has no API check, ignores needSplit, and always lays content
            // out under the status bar.
            activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
