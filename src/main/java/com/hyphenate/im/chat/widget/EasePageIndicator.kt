/*
 * Builds a horizontal row of small bar views used as page markers and keeps the indicators list in
 * step with the layout's children. setup grows or shrinks the row to a count. setItemChecked moves
 * the selected state from the previously checked bar to a new one, so the selector drawable can
 * show it. Call setup first, because positions outside the current list are ignored.
 */
package com.hyphenate.im.chat.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.hyphenate.im.R
import com.hyphenate.im.chat.utils.dp2px

class EasePageIndicator : LinearLayout {
    private var indicators = ArrayList<View>()
    private var checkedPosition = 0

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet, defStyle: Int) : super(context, attributeSet, defStyle)


    companion object {
        var TAG = "PageIndicator"
            private set
    }

    // Adds or removes indicator views until there are exactly indicatorCount of them
    fun setup(indicatorCount: Int) {
        // Negative counts are treated as 0; for example, with 5 bars, setup(2) gives offset -3.
        val offset: Int = if (indicatorCount < 0) {
            0
        } else {
            indicatorCount
        } - indicators.size

        when {
            offset > 0 -> {
                for (i in 0 until offset) {
                    indicators.add(createIndicator())
                }
            }
            // True exactly when offset is negative. Bars are removed from the end, here indices 4
            // down to 2, so lower indices stay valid in both the list and the children; this
            // relies on bar i being child i.
            indicators.size - 1 >= indicators.size + offset -> {
                for (i in indicators.size - 1 downTo indicators.size + offset) {
                    indicators.removeAt(i)
                    removeViewAt(i)
                }
            }
        }
    }

    fun setItemChecked(checkedPosition: Int) {
        if (checkedPosition >= indicators.size || checkedPosition < 0) {
            return
        }
        // Guards against a stored position left beyond the list after setup shrank it.
        if (this.checkedPosition > -1 && this.checkedPosition < indicators.size) {
            indicators[this.checkedPosition].isSelected = false
        }

        this.checkedPosition = checkedPosition
        indicators[checkedPosition].isSelected = true
    }

    fun getCheckedPosition(): Int {
        return checkedPosition
    }

    private fun createIndicator(): View {
        val indicator = View(context)
        val parameter = ViewGroup.LayoutParams(dp2px(context, 16f), dp2px(context, 4f))

        indicator.layoutParams = parameter
        indicator.background = context.resources.getDrawable(R.drawable.em_indicator_selector)
        addView(indicator)
        // The cast only holds after addView, because LinearLayout replaces the plain
        // ViewGroup.LayoutParams with its own margin-capable params when the view is added.
        val layoutParam = indicator.layoutParams as MarginLayoutParams
        val margin = dp2px(context, 5f)
        layoutParam.setMargins(margin, 0, margin, 0)
        indicator.requestLayout()

        return indicator
    }

}
