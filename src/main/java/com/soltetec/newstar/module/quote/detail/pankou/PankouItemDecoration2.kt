/*
 * Decides which RecyclerView positions get a divider in the quote-summary grid, based on the
 * adapter's item count; a disabled instance never draws one.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import androidx.recyclerview.widget.RecyclerView

class PankouItemDecoration2:PankouItemDecoration{

    private val enabled: Boolean

    constructor() : this(true)

    constructor(enabled: Boolean) : super(enabled) {
        this.enabled = enabled
    }

    override fun isDividerVisible(parent: RecyclerView, position: Int): Boolean {

        val count = parent.adapter!!.itemCount
        var visible = true

        if (!enabled) {
            return false
        }

        // There are three layouts. Fewer than 12 items mark positions 2,3,6,7,10,11; 18 to 20
        // items mark 2,3,6,7,10,11,14,15; 12 to 17 or more than 20 items mark 4,5,8,9,12,13,16,17.
        // For example, 19 items at position 14 gives true.
        if (18 > count || 20 < count) {
            if (count < 12) {
                visible =
                    position == 2 || position == 3 || position == 6 || position == 7 || position == 10 || position == 11
            } else {
                visible =
                    position == 4 || position == 5 || position == 8 || position == 9 || position == 12 || position == 13 || position == 16 || position == 17
            }
        } else {
            visible =
                position == 2 || position == 3 || position == 6 || position == 7 || position == 10 || position == 11 || position == 14 || position == 15
        }


        return visible
    }

}
