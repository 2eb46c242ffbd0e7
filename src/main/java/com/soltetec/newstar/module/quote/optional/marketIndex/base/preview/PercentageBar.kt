/*
 * Draws a horizontal bar split into filled segments laid end to end. Each segment's width is its
 * value's share of the sum of all values. setValues replaces the list and the total, then asks for
 * a redraw. onDraw walks the segments from left to right, coloring them red, gray and green in
 * turn.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.base.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import com.soltetec.newstar.R

/**
 * 百分比条
 */
class PercentageBar @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int= 0): View(context, attrs, defStyleAttr) {

    private val items = mutableListOf<Float>()
    /**
     * Sum of the current values, rebuilt from zero on each setValues call.
     */
    private var total = 0f
    private val colors = listOf(R.color.common_quote_red,
        R.color.common_quote_gray,
        R.color.common_quote_green)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val rect = RectF()

    init {
        paint.style = Paint.Style.FILL
    }

    fun setValues(values: List<Float>) {
        items.clear()
        total = 0f
        items += values
        values.forEach { value -> total += value }
        postInvalidate()
    }

    fun getValues(): List<Float> {
        return items
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        var left = 0f

        for (i in 0 until items.size) {
            // For values [2, 1, 1] on a 400px-wide view, the segments are 200, 100 and 100px wide.
            val width = (items[i] / total) * measuredWidth
            rect.set(left, 0f, left + width, measuredHeight.toFloat())
            // The colors repeat, so a fourth segment is red again.
            paint.color = resources.getColor(colors[i%colors.size])
            canvas!!.drawRect(rect, paint)
            // Each segment starts where the previous one ended.
            left = rect.right
        }
    }

}
