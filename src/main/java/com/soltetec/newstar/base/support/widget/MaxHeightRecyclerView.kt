/*
 * A RecyclerView whose measured height is capped by a maxHeight attribute read from XML at
 * construction: loadMaxHeight stores the dimension, and onMeasure replaces the parent's height
 * spec with an AT_MOST spec of that size whenever it is positive.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.base.R

/**
 * Description: 最大高度 RecyclerView
 */

class MaxHeightRecyclerView : RecyclerView {

    /**
     * Stays 0 when the attribute is absent, which turns the cap off.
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
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MaxHeightRecyclerView)
        // match_parent and wrap_content come back as negative values, so they also leave the cap
        // off.
        maxHeight = ta.getLayoutDimension(
                R.styleable.MaxHeightRecyclerView_maxHeight,
                maxHeight
        )
    }

    override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int
    ) {
        // AT_MOST lets shorter content wrap: with maxHeight 600px, ten 100px rows measure 600px
        // and scroll, while three rows measure 300px.
        val h = if (maxHeight > 0) {
            View.MeasureSpec.makeMeasureSpec(maxHeight, View.MeasureSpec.AT_MOST)
        } else {
            heightMeasureSpec
        }
        super.onMeasure(widthMeasureSpec, h)
    }

}
