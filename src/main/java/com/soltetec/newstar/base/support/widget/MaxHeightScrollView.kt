/*
 * A ScrollView capped to a maxHeightScroll attribute: loadMaxHeight reads the dimension at
 * construction, and onMeasure swaps in an AT_MOST spec of that size, so content below the cap
 * wraps and taller content scrolls.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.soltetec.newstar.base.R

/**
 * Description: 最大高度 ScrollView
 */
class MaxHeightScrollView : ScrollView {

    /**
     * 0 means no cap; it stays 0 when the attribute is missing.
     */
    private var maxHeight = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
        loadMaxHeight(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int)
            : super(context, attrs) {
        loadMaxHeight(context, attrs)
    }

    private fun loadMaxHeight(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightScrollView)
        // A match_parent or wrap_content value is negative, so it disables the cap like 0 does.
        maxHeight = ta.getLayoutDimension(
                R.styleable.MaxHeightScrollView_maxHeightScroll,
                maxHeight
        )
    }

    /**
     * 设置了最大高度时，以 AT_MOST 模式限制测量高度
     */
    override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int
    ) {
        // The parent's own mode and size are discarded, so the cap holds even under an EXACTLY
        // spec; e.g. an exact 900px with maxHeight 400px measures at most 400px.
        val h = if (maxHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, h)
    }

}
