/*
 * Adds horizontal gaps only around the first three items of a RecyclerView, so each pair of
 * neighbours among them is separated by two halves of the spacing.
 */
package com.soltetec.newstar.module.news

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Horizontal spacing for the first three items: half the spacing between neighbours.
 */
class NewsItemDecoration(private var spacing: Int) : RecyclerView.ItemDecoration() {

    /**
     * Integer division: a spacing of 9 gives 4 per side, so neighbours end up 8 apart, not 9.
     */
    private val halfSpacing = spacing / 2

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val childPosition = parent.getChildLayoutPosition(view)
        // Every side is reset first, so positions beyond 2 and an unknown position of -1 get no
        // offset.
        outRect.top = 0
        outRect.bottom = 0
        outRect.left = 0
        outRect.right = 0

        when (childPosition) {
            0 -> {
                outRect.right = halfSpacing
            }
            1 -> {
                outRect.left = halfSpacing
                outRect.right = halfSpacing
            }
            2 -> {
                outRect.left = halfSpacing
            }
        }
    }

}
