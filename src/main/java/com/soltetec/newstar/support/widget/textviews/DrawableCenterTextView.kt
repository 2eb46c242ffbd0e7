/*
 * On every draw, recomputes the right compound drawable's bounds from the text width, view width
 * and text size. It then lets the normal TextView drawing run with those bounds.
 */
package com.soltetec.newstar.support.widget.textviews

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * @desc: 右侧图片居中
 *
 */
class DrawableCenterTextView: AppCompatTextView {
    constructor(context: Context, set: AttributeSet?) : super(context, set)

    override fun onDraw(canvas: Canvas) {
        val drawable = compoundDrawables
        if (null != drawable) {
            // Index 2 of compoundDrawables is the right drawable.
            val rightDrawable = drawable[2]
            if (rightDrawable != null) {
                val textWidth = paint.measureText(text.toString())
                val drawablePadding = compoundDrawablePadding
                val intrinsicWidth = rightDrawable.intrinsicWidth
                val intrinsicHeight = rightDrawable.intrinsicHeight
                // Example: text 100px wide in a 300px view, with padding 8 and a 20px icon, gives
                // left -92 and right -72. A text size of 40 and an icon height of 20 give top 10
                // and bottom 30.
                val x = (textWidth - width) / 2f + drawablePadding + intrinsicWidth
                val textHeight =  paint.textSize
                rightDrawable.setBounds(((textWidth - width) / 2f + drawablePadding).toInt(), ((textHeight - intrinsicHeight) / 2).toInt(), x.toInt(), ((textHeight + intrinsicHeight) / 2).toInt())

            }
        }
        // Bounds are set before this call so that the drawing it does uses them.
        super.onDraw(canvas)
    }
}
