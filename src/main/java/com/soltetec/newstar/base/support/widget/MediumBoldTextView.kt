/*
 * Draws text slightly heavier than normal by giving the paint a fill-and-stroke style, with a
 * stroke width taken from the strokeWidth attribute and defaulting to 0.9.
 */
package com.soltetec.newstar.base.support.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.belromex.android.supportlib.R

open class MediumBoldTextView : AppCompatTextView {
    /**
     * Stroke width applied to the paint when the view is constructed
     */
    var mStrokeWidth: Float = 0.9f

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyle, 0)
        mStrokeWidth = ta.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f)
        // The paint is set up only in this constructor, so the width is read once at construction.
        paint.strokeWidth = mStrokeWidth
        // FILL_AND_STROKE outlines each filled glyph as well, widening strokes by the stroke width
        // without a bold typeface.
        paint.style = Paint.Style.FILL_AND_STROKE
        ta.recycle()
    }
}
