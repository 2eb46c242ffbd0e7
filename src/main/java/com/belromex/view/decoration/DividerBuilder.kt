/*
 * Collects divider settings through chained setters, and build turns them into a
 * DividerItemDecoration whose style object returns them. Only the type, the margins and the
 * include-last flag have setters here; the other fields keep their initial values.
 */
package com.belromex.view.decoration

import android.graphics.Color
import android.widget.LinearLayout
import com.soltetec.android.kotlin.ext.dpToPx
import com.soltetec.android.kotlin.ext.toColor

class DividerBuilder {
    /**
     * Type 1 is the fixed-height thin line in DividerItemDecoration.
     */
    private var dividerType = 1
    private var leftMargin = 0
    private var rightMargin = 0
    private var leftInset = 0
    private var rightInset = 0
    private var includeLast = false
    private var drawEdges = false
    private var dividerSize = DEFAULT_DIVIDER_SIZE
    private var dividerColor = DEFAULT_DIVIDER_COLOR
    private var spaceColor = Color.WHITE
    private var orientation = LinearLayout.VERTICAL

    fun setDividerType(type: Int): DividerBuilder {
        dividerType = type
        return this
    }

    fun setLeftMargin(margin: Int): DividerBuilder {
        leftMargin = margin
        return this
    }

    fun setRightMargin(margin: Int): DividerBuilder {
        rightMargin = margin
        return this
    }

    fun setIncludeLast(includeLast: Boolean): DividerBuilder {
        this.includeLast = includeLast
        return this
    }

    fun build(): DividerItemDecoration {
        // The anonymous style reads the builder's fields on every call instead of copying them. A
        // setter called after build therefore still changes what the decoration sees, except for
        // colors, which the decoration copies into its paints when it is constructed.
        val style = object : DecorationStyle() {

            override fun getDividerType(position: Int) = dividerType

            override fun getLeftMargin(position: Int) = leftMargin

            override fun getRightMargin(position: Int) = rightMargin

            override fun getLeftInset(position: Int) = leftInset

            override fun getRightInset(position: Int) = rightInset

            override fun isIncludeLast(): Boolean = includeLast

            override fun isDrawEdges(): Boolean = drawEdges

            override fun getDividerSize(position: Int) = dividerSize

            override fun getDividerColor(): Int = dividerColor

            override fun getSpaceColor(): Int = spaceColor

            override fun getOrientation(): Int = orientation
        }

        return DividerItemDecoration(style)
    }

    /**
     * These defaults are lazy: each one is computed on first access and reused after that.
     */
    companion object {
        val DEFAULT_DIVIDER_SIZE by lazy { 0.5.dpToPx() }
        val DEFAULT_SPACE_SIZE by lazy { 6.dpToPx() }
        val DEFAULT_DIVIDER_COLOR by lazy { "#EEEEEE".toColor() }
        private val DEFAULT_BACKGROUND_COLOR by lazy { "#F5F5F5".toColor() }
    }
}
