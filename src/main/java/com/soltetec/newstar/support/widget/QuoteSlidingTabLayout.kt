/*
 * Tab strip that spreads tabs evenly by default and switches to fixed-width tabs once a title
 * array has more than six entries. That is checked in setViewPager before the base class builds
 * the tabs.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.android.kotlin.ext.screenWidth
import com.soltetec.android.kotlin.ext.toIntValue

class QuoteSlidingTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : SlidingTabLayout(context, attrs, defStyle) {

    init {
        isTabSpaceEqual = true
    }

    override fun setViewPager(view: ViewPager?, tabTitleArray: Array<out String>?) {
        tabTitleArray?.apply {
            val size = this.size
            // Example: with 8 titles on a 1080-pixel-wide screen, the width is 1080 / 6.5 ≈ 166.2,
            // converted with toIntValue. Equal spacing is then off, and only init turns it back
            // on.
            if (size > 6) { //tab数量超过6个,则采用固定Tab宽度的方式
                isTabSpaceEqual = false
                setTabWidth((context.screenWidth() / 6.5F).toIntValue())
            }
        }
        super.setViewPager(view, tabTitleArray)
    }
}
