/*
 * Callback fired when a watched view's visibility changes, with the new value.
 */
package com.tencent.liteav.demo.play.listener

import android.view.View

interface ViewVisibilityChangedListener {
    fun onViewVisibilityChanged(changedView: View, visibility: Int)
}
