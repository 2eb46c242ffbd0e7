/*
 * Controls drag-to-reorder for tabs shown in a grid RecyclerView. Only editable tabs at or after
 * minMovablePosition can be dragged, in any of four directions, and drops onto positions below
 * that bound are refused. Accepted moves are passed to a listener, and swiping stays disabled.
 */
package com.soltetec.newstar.module.headline.tab

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.module.headline.model.TabBean

class TabDragCallback(
        private var minMovablePosition: Int,
        private var tabs: MutableList<TabBean>
) : ItemTouchHelper.Callback() {

    private var moveListener: OnTabMoveListener? = null

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        return if (recyclerView.layoutManager is GridLayoutManager) {
            // The adapter position indexes straight into tabs, so the list must match the adapter
            // order. For example, with minMovablePosition 2, the item at 1 is locked, and the item
            // at 3 moves only while its isEdit is true.
            if (viewHolder.adapterPosition < minMovablePosition || !tabs[viewHolder.adapterPosition].isEdit) {
                makeMovementFlags(0, 0)
            } else {
                makeMovementFlags(
                        ItemTouchHelper.DOWN or ItemTouchHelper.UP or ItemTouchHelper.RIGHT
                                or ItemTouchHelper.LEFT, 0)
            }
        } else {
            makeMovementFlags(0, 0)
        }
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val fromPosition = viewHolder.adapterPosition
        val toPosition = target.adapterPosition
        // Only the target is checked here, because the source already passed getMovementFlags.
        // Returning false leaves the dragged item where it is.
        if (toPosition < minMovablePosition) {
            return false
        }
        // The tabs list is not reordered here; the listener receives both positions and applies
        // the move.
        moveListener?.onTabMoved(fromPosition, toPosition)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {

    }

    fun setMoveListener(listener: OnTabMoveListener?) {
        moveListener = listener
    }

    interface OnTabMoveListener {
        fun onTabMoved(fromPos: Int, toPos: Int)
    }
}
