/*
 * Passes each vertical scroll offset of a NestedScrollView, with a fixed scale, to AppBarUtils to
 * set the app bar's toolbar alpha.
 */
package com.soltetec.newstar.module.select.alphaselect

import androidx.core.widget.NestedScrollView
import com.google.android.material.appbar.AppBarLayout
import com.soltetec.newstar.support.utils.AppBarUtils

//滚动改变toolbar透明度
internal class ScrollAlphaListener(private val appBarLayout: AppBarLayout, private val scale: Float): NestedScrollView.OnScrollChangeListener{

    /**
     * Horizontal and previous offsets are ignored.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        AppBarUtils.updateToolbarAlpha(appBarLayout, scrollY, scale)
    }

}
