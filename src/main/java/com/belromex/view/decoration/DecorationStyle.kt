/*
 * Supplies the per-position settings that DividerItemDecoration reads when it reserves space and
 * paints dividers. A subclass must choose the divider type, and it may override any other value,
 * which otherwise falls back to the defaults below.
 */
package com.belromex.view.decoration

import android.graphics.Color
import android.widget.LinearLayout
import com.belromex.view.decoration.DividerBuilder.Companion.DEFAULT_DIVIDER_COLOR
import com.belromex.view.decoration.DividerBuilder.Companion.DEFAULT_DIVIDER_SIZE

abstract class DecorationStyle {

    /**
     * A type of 0 means no divider. Types 2 and 3 take their height from getDividerSize, and any
     * other value draws a fixed thin line.
     */
    abstract fun getDividerType(position: Int): Int

    open fun getLeftMargin(position: Int): Int = 0

    open fun getRightMargin(position: Int): Int = 0

    open fun getLeftInset(position: Int): Int = 0

    open fun getRightInset(position: Int): Int = 0

    open fun isIncludeLast(): Boolean = false

    open fun isDrawEdges(): Boolean = false

    open fun getDividerSize(position: Int): Int = DEFAULT_DIVIDER_SIZE

    open fun getDividerColor(): Int = DEFAULT_DIVIDER_COLOR

    open fun getSpaceColor(): Int = Color.WHITE

    open fun getOrientation(): Int = LinearLayout.VERTICAL
}
