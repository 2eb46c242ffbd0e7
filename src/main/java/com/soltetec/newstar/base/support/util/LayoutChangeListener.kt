/*
 * Callback that receives a view's measured width and height after its layout changes.
 */
package com.soltetec.newstar.base.support.util

interface LayoutChangeListener {
    fun onLayoutChanged(measureWidth: Int, measureHeight: Int)
}
