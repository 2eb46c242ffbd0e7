/*
 * Renders each tab as a rounded tile whose remove icon, background and text colour follow the
 * tab's edit, select and stable flags, and reorders the adapter's own data list when a drag
 * reports a move. `convert` hands every row to `bindTab`, which rebuilds the background drawable
 * on each bind. The drag path calls `onTabMoved`, which changes the list first and only then tells
 * the RecyclerView about the move.
 */
package com.soltetec.newstar.module.headline.tab

import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.module.headline.model.TabBean
import java.util.Collections

/**
 * 自定义标签adapter
 */

class CustomizeTabAdapter: BaseQuickAdapter<TabBean, BaseViewHolder>(R.layout.item_select_customize_tab), TabDragCallback.OnTabMoveListener{

    override fun convert(helper: BaseViewHolder, item: TabBean?) {
        bindTab(helper, item)
    }

    protected fun bindTab(helper: BaseViewHolder, bean: TabBean?) {
        bean?.let {
            helper.setText(R.id.tv_title, it.newsName)
            helper.getView<TextView>(R.id.tv_title).setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            val ivRemoveTab = helper.getView<View>(R.id.iv_remove_tab)
            // The remove icon shows only in edit mode, and never for a stable tab.
            ivRemoveTab.setVisible(it.isEdit && !it.isStable())
            val textColor: Int
            val bgColor: Int
            // Blue fill marks the selected tab, but only outside edit mode; in edit mode every
            // tile is gray.
            if (it.isEdit || !it.isSelect) {
                bgColor = R.color.color_EFEFEF
            } else {
                bgColor = R.color.common_blue
            }

            val llContainer = helper.getView<RelativeLayout>(R.id.ll_container)
            val drawable = ShapeDrawables.createBuilder(mContext)
                    .setFillColorRes(bgColor)
                    .setRippleEnabled(false)
                    .setPressedEnabled(false)
                    .setStrokeWidth(1f)
                    .setRadius(2f)
                    .build()
            llContainer.background = drawable

            // Stable tabs never get blue text: they are light gray while editing and dark
            // otherwise, even when selected on a blue fill. Other tabs are blue only when selected
            // and not editing.
            if (it.isStable()) {
                if (it.isEdit) {
                    textColor = R.color.color_C0C0C0
                } else {
                    textColor = R.color.color_333333
                }
            } else if (!it.isEdit && it.isSelect) {
                textColor = R.color.common_blue
            } else {
                textColor = R.color.color_333333
            }
            helper.setTextColor(R.id.tv_title, mContext.color(textColor))
        }
    }

    /**
     * Moves the item by swapping neighbours one step at a time, so the items in between shift by
     * one. For example, from 1 to 3 swaps (1,2) then (2,3); the item ends at 3 and the former
     * items 2 and 3 move to 1 and 2. Equal positions change nothing.
     */
    override fun onTabMoved(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(data, i, i + 1)
            }
        } else if (fromPosition > toPosition) {
            var i = fromPosition
            while (i >= toPosition + 1) {
                Collections.swap(data, i, i - 1)
                i--
            }
        }
        // The notify call comes after the list change, so the rows rebound by the move already
        // read the new order.
        notifyItemMoved(fromPosition, toPosition)
    }
}
