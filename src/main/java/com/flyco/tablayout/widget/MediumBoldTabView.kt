/*
 * A text view that fakes a medium-bold weight by stroking the glyph outlines instead of changing
 * typeface. The stroke width comes from the strokeWidth styled attribute, defaulting to 0.9.
 * setMediumBold switches the paint between stroked fill and plain fill with zero width.
 */
package com.flyco.tablayout.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.flyco.tablayout.R

open class MediumBoldTabView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    AppCompatTextView(context, attrs, defStyleAttr) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var strokeWidth = 0.9f

    init {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTabView, defStyleAttr, 0)
        strokeWidth = ta.getFloat(R.styleable.MediumBoldTabView_strokeWidth, 0.9f)
        ta.recycle()
    }


    fun setMediumBold(isBold: Boolean) {
        if (isBold) {
            paint.strokeWidth = strokeWidth
            paint.style = Paint.Style.FILL_AND_STROKE
        } else {
            paint.strokeWidth = 0f
            paint.style = Paint.Style.FILL
        }
    }

}
