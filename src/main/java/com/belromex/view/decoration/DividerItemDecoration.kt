/*
 * Draws horizontal bars beneath RecyclerView items and reserves room for them, taking every size,
 * color and type from a DecorationStyle. getItemOffsets sets each item's spacing, and onDrawOver
 * paints over the children after they are drawn. Both methods apply the same last-item skip and
 * the same rule that replaces the type on the last item. Types 2 and 3 use the style's
 * per-position size, while other non-zero types use a fixed default height. Orientation only
 * changes the offsets: in horizontal mode the size is split between neighbours, and drawing is the
 * same in both modes.
 */
package com.belromex.view.decoration

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.belromex.view.decoration.DividerBuilder.Companion.DEFAULT_DIVIDER_SIZE
import com.belromex.view.decoration.DividerBuilder.Companion.DEFAULT_SPACE_SIZE

class DividerItemDecoration(private val callback: DecorationStyle)
    : RecyclerView.ItemDecoration() {

    /**
     * Both colors are read once, here, so later changes to the style's colors are not picked up.
     */
    private var dividerPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = callback.getDividerColor()
        style = Paint.Style.FILL
    }
    private var spacePaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = callback.getSpaceColor()
        style = Paint.Style.FILL
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // Without an adapter there is no item count to test against, so nothing is drawn.
        val adapter = parent.adapter ?: return
        val left = parent.paddingLeft.toFloat()
        // Bars span the parent's content width between its paddings, not the child's own bounds.
        val right = (parent.measuredWidth - parent.paddingRight).toFloat()

        val childCount: Int = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            //最后一条不绘
            val adapterPosition: Int = parent.getChildLayoutPosition(child)
            // For example, with 5 items and includeLast false the limit is 4, so position 4 gets
            // no bar. With includeLast true the limit is 5, so every item gets a bar.
            if (adapterPosition >= adapter.itemCount - if (callback.isIncludeLast()) 0 else 1)
                continue

            val layoutParams = child.layoutParams as RecyclerView.LayoutParams
            val size: Float = callback.getDividerSize(adapterPosition).toFloat()
            val type = callback.getDividerType(adapterPosition)
            //包含最后一条时，最后一条用普通分割线
            val dividerType =
                if (callback.isIncludeLast()
                    && type != 0
                    && adapterPosition == parent.adapter!!.itemCount - 1
                )
                    // A type of 0 stays 0, so the last item stays bare even when includeLast is
                    // set.
                    1
                else
                    type
            // The margin and the inset add up. With margin 16 and inset 4, a type 1 or type 2 row
            // shows 20 pixels of space color before the colored bar starts.
            val leftMargin = callback.getLeftMargin(adapterPosition) + callback.getLeftInset(adapterPosition)
            val rightMargin = callback.getRightMargin(adapterPosition) + callback.getRightInset(adapterPosition)

            when (dividerType) {
                0 -> {}
                2, 3 -> {
                    // The top edge bar is drawn at y = 0 of the canvas with the fixed default
                    // height. It is drawn only above position 0, and in this branch only for type
                    // 3.
                    if (callback.isDrawEdges() && adapterPosition == 0 && dividerType == 3) {
                        //顶部分割线
                        canvas.drawRect(left + leftMargin, 0f, right - rightMargin, DEFAULT_DIVIDER_SIZE.toFloat(), dividerPaint)
                    }

                    //底部分割线
                    val top: Float =
                        if (dividerType == 2) child.bottom.toFloat()
                        else child.bottom + layoutParams.bottomMargin.toFloat()
                    // Type 2 starts right at the child's bottom, and type 3 starts below the
                    // child's bottom margin. Both use the style's size as the height.
                    val bottom = top + size
                    if (dividerType == 2) {
                        // Type 2 fills the margin strips with the space color so the whole width
                        // is covered. Type 3 leaves those strips unpainted.
                        canvas.drawRect(left, top, left + leftMargin, bottom, spacePaint)
                        canvas.drawRect(left + leftMargin, top, right - rightMargin, bottom, dividerPaint)
                        canvas.drawRect(right - rightMargin, top, right, bottom, spacePaint)
                    } else
                        canvas.drawRect(left + leftMargin, top, right - rightMargin, bottom, dividerPaint)
                }
                else -> {
                    // Every type other than 0, 2 and 3 ends up in this branch, including the
                    // forced type 1 on the last item.
                    if (callback.isDrawEdges() && adapterPosition == 0) {
                        //顶部分割线
                        canvas.drawRect(left, 0f, left + leftMargin, DEFAULT_DIVIDER_SIZE.toFloat(), spacePaint)
                        canvas.drawRect(left + leftMargin, 0f, right - rightMargin, DEFAULT_DIVIDER_SIZE.toFloat(), dividerPaint)
                        canvas.drawRect(right - rightMargin, 0f, right, DEFAULT_DIVIDER_SIZE.toFloat(), spacePaint)
                    }
                    //底部分割线
                    val top: Float = child.bottom + layoutParams.bottomMargin.toFloat()
                    // The height here is always the default size; getDividerSize is not consulted
                    // for these types.
                    val bottom = top + DEFAULT_DIVIDER_SIZE
                    canvas.drawRect(left, top, left + leftMargin, bottom, spacePaint)
                    canvas.drawRect(left + leftMargin, top, right - rightMargin, bottom, dividerPaint)
                    canvas.drawRect(right - rightMargin, top, right, bottom, spacePaint)
                }
            }
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        val adapter = parent.adapter ?: return

        val adapterPosition: Int = parent.getChildLayoutPosition(view)
        if (callback.getOrientation() == LinearLayout.VERTICAL) {

            //最后一条不绘
            if (adapterPosition >= parent.adapter!!.itemCount - if (callback.isIncludeLast()) 0 else 1) {
                // outRect[a, b, c] = d calls Rect.set(left, top, right, bottom), so this line
                // clears all four offsets.
                outRect[0, 0, 0] = 0
                return
            }
            val size: Float = callback.getDividerSize(adapterPosition).toFloat()
            val type = callback.getDividerType(adapterPosition)
            //包含最后一条时，最后一条用普通分割线
            val dividerType =
                if (callback.isIncludeLast()
                    && type != 0
                    && adapterPosition == parent.adapter!!.itemCount - 1
                )
                    1
                else
                    type

            // For the remaining types the bottom offset is DEFAULT_DIVIDER_SIZE, which matches the
            // fixed height that onDrawOver paints. Their first-item top offset uses getDividerSize
            // instead.
            when (dividerType) {
                0 -> outRect[0, 0, 0] = 0
                // The bottom offset is the style's size truncated to Int. The left and right
                // insets shift the item inward.
                2 -> outRect[callback.getLeftInset(adapterPosition), 0, callback.getRightInset(adapterPosition)] =
                    size.toInt()
                // When edges are drawn, the first item also gets DEFAULT_SPACE_SIZE of top offset,
                // which leaves room above it where the edge bar is painted at y = 0.
                3 -> outRect[callback.getLeftInset(adapterPosition), if (callback.isDrawEdges() && adapterPosition == 0) DEFAULT_SPACE_SIZE else 0, callback.getRightInset(
                    adapterPosition
                )] = size.toInt()
                else -> outRect[callback.getLeftInset(adapterPosition), if (callback.isDrawEdges() && adapterPosition == 0) callback.getDividerSize(
                    adapterPosition
                ) else 0, callback.getRightInset(adapterPosition)] = DEFAULT_DIVIDER_SIZE
            }
        } else {
            val size = callback.getDividerSize(adapterPosition)
            // Each gap gets size / 2 from both sides: size 8 gives 4 + 4 = 8, while size 5 gives 2
            // + 2 = 4 because of integer division. Position 0 is checked first, so a single-item
            // list gets only a right offset. This branch ignores the type and includeLast.
            if (adapterPosition == 0) {
                outRect.left = 0
                outRect.right = size / 2
            } else if (adapterPosition == adapter.itemCount - 1) {
                outRect.left = size / 2
                outRect.right = 0
            } else {
                outRect.left = size / 2
                outRect.right = outRect.left
            }
        }
    }
}
