/*
 * Adds a public refresh() that only calls the base layout's onRefreshComplete, so callers can
 * close the refresh header without a pull finishing on its own.
 */
package com.soltetec.newstar.module.home.view

import android.content.Context
import android.util.AttributeSet
import xiao.free.horizontalrefreshlayout.HorizontalRefreshLayout

/**
 * The home rows' horizontal refresh layout; refresh() ends a pull that opened a page, so the
 * header does not stay open.
 */
class NewHorizontalRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : HorizontalRefreshLayout(context, attrs, defStyleAttr) {

    fun refresh() {
        onRefreshComplete()
    }
}
