/*
 * Spaces and divides the cells of a two-column RecyclerView grid: even adapter positions take a
 * right inset and odd positions take a left inset, and subclasses decide through isDividerVisible
 * which cells get a divider. getItemOffsets reserves a gap below each cell except in the bottom
 * row, and onDraw paints a line into that gap across the cell and its inset.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.android.kotlin.ext.dp

/**
 * 盘口Item Decoration比如需要分割线
 */
abstract class PankouItemDecoration(private val divided: Boolean = true) : RecyclerView.ItemDecoration() {
    private val dividerPaint = Paint()
    /**
     * These dp sizes are computed on first access and then cached by lazy; the getters at the end
     * of the class expose them.
     */
    private val dividerHeightSupplier = lazy { 10.dp }
    private val sideInsetSupplier = lazy { 12.dp }
    private val lastItemSpacingSupplier = lazy { 24.dp }

    init {
        dividerPaint.color = Color.parseColor("#EEEEEE")
    }

    abstract fun isDividerVisible(parent: RecyclerView, itemPosition: Int): Boolean

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        //单数在左侧，偶数在右侧
        val itemPosition = parent.getChildAdapterPosition(view)
        // Example: position 3 is odd, so it gets left = sideInset (12dp) and right = 0; with the
        // even neighbour's 12dp right inset, the gutter between the columns is 24dp.
        val left = if (itemPosition % 2 == 0) 0 else sideInset
        val right = if (itemPosition % 2 == 0) sideInset else 0

        //最后一行不加
        val spacing = if (isDividerVisible(parent, itemPosition)) lastItemSpacing else dividerHeight
        val itemCount = parent.adapter!!.itemCount
        // With 6 items, positions 4 and 5 form the last row. With 5 items only position 4 does,
        // because position 3 shares its row with position 2.
        val isLastInRow = if (itemCount % 2 == 0) itemPosition == itemCount - 1 || itemPosition == itemCount - 2 else itemPosition == itemCount - 1
        outRect.set(left, 0, right, if (isLastInRow) 0 else spacing)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val spacing = dividerHeight
        val childCount = parent.childCount
        for (index in 0 until childCount) {
            //单数去掉左侧，偶数去掉右侧
            val item = parent.getChildAt(index)
            val itemPosition = parent.getChildAdapterPosition(item)
            var left = item.left
            var right = item.right
            if (itemPosition % 2 == 0) {
                right += sideInset
            } else {
                left -= sideInset
            }

            if (isDividerVisible(parent, itemPosition) && !isLastInRow(itemPosition, parent.childCount)) {
                // The line sits dividerHeight (10dp) below the cell, inside the 24dp gap that
                // getItemOffsets reserves for cells with a visible divider.
                val y = (item.bottom + spacing).toFloat()
                c.drawLine(left.toFloat(), y, right.toFloat(), y, dividerPaint)
            }
        }
    }

    private fun isLastInRow(index: Int, itemCount: Int): Boolean {
        // 偶数个最后一行两个
        return if (itemCount % 2 == 0) index == itemCount - 1 || index == itemCount - 2
        else index == itemCount - 1
    }

    val dividerHeight: Int
        get() = dividerHeightSupplier.value

    val sideInset: Int
        get() = sideInsetSupplier.value

    val lastItemSpacing: Int
        get() = lastItemSpacingSupplier.value

}
