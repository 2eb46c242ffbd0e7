/*
 * Draws text slightly bolder than normal by stroking each glyph's outline on top of its fill. The
 * stroke width comes from a styled attribute read once at inflation.
 */
package com.soltetec.newstar.provider.permission.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

import com.soltetec.newstar.rxpermission.R

class MediumBoldTextView : AppCompatTextView {

    private var strokeWidth = 0.9f

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context, attrs, defStyleAttr)
    }

    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val a = context.obtainStyledAttributes(attrs, R.styleable.MediumBoldTextView, defStyleAttr, 0)
        // Falls back to 0.9 when the layout sets no strokeWidth. The styled array is recycled
        // right after the single read.
        strokeWidth = a.getFloat(R.styleable.MediumBoldTextView_strokeWidth, 0.9f)
        a.recycle()
    }


    override fun onDraw(canvas: Canvas) {
        // The view's own TextPaint gets the stroke settings on every draw, before super.onDraw
        // paints, so the text always draws with FILL_AND_STROKE at this width.
        val paint: TextPaint = paint
        paint.strokeWidth = strokeWidth
        paint.style = Paint.Style.FILL_AND_STROKE
        super.onDraw(canvas)
    }
}
