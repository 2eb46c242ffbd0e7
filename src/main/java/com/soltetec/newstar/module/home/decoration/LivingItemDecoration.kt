/*
 * Adds horizontal gaps between the grid columns of a LivingHomeAdapter list, and picks which side
 * gets the gap by whether the first item's type is 0.
 */
package com.soltetec.newstar.module.home.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.module.home.adapter.LivingHomeAdapter

class LivingItemDecoration(private var spanCount: Int, private var spacing: Int) : RecyclerView.ItemDecoration() {
    /**
     * Integer division: a spacing of 20 over 2 columns gives 10, and a spanCount of 0 throws
     * ArithmeticException when the decoration is built.
     */
    private val halfSpacing = spacing / spanCount
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildLayoutPosition(view)
        val itemAdapter = parent.adapter as LivingHomeAdapter
        val list = itemAdapter.data
        // This reads the first element's type, or null when the list is empty.
        val firstType = list.firstOrNull()?.itemType
        if (list.isNotEmpty()) {
            // A first item of type 0 gets no offsets at all.
            if (position == 0 && firstType == 0) {
                return
            }
            // With a first item of type 0, position 1 is column 1 and gets right padding, and
            // position 2 is column 0 and gets left padding; columns 2 and up keep zero offsets.
            val column = position % spanCount
            outRect.top = 0
            outRect.bottom = 0
            outRect.left = 0
            when (column) {
                0 -> {
                    if (firstType == 0) {
                        outRect.left = halfSpacing
                    } else {
                        outRect.right = halfSpacing
                    }
                }
                1 -> {
                    if (firstType == 0) {
                        outRect.right = halfSpacing
                    } else {
                        outRect.left = halfSpacing
                    }
                }
            }
        }
    }
}
