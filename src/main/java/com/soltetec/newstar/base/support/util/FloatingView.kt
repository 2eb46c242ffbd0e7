/*
 * Defines a movable floating widget whose bounds and docked state FloatingViewManager reads and
 * whose position it moves.
 */
package com.soltetec.newstar.base.support.util

import android.content.Context
import android.graphics.RectF

interface FloatingView {
    val ctx: Context
    val layoutRectF: RectF
    fun offsetPosition(dx: Float, dy: Float)
    fun setLayoutChangeListener(listener: LayoutChangeListener)
    fun isDocked(): Boolean
}
