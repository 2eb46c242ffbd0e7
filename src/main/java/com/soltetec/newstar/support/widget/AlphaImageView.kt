/*
 * Clips an image view's drawing to a rounded rectangle whose corner radius defaults to 3 dp in
 * system-density pixels. onLayout caches the view size into width and height. onDraw then builds a
 * clip path from those cached values before letting the image view draw, so nothing outside the
 * rounded outline is painted.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PaintFlagsDrawFilter
import android.graphics.Path
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AlphaImageView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var width = 0F
    var height = 0F
    /**
     * Public and mutable; a new value takes effect on the next onDraw.
     */
    var radius = 3F * Resources.getSystem().displayMetrics.density

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        width = getWidth().toFloat()
        height = getHeight().toFloat()
        super.onLayout(changed, left, top, right, bottom)
    }

    override fun onDraw(canvas: Canvas?) {
        // A view no larger than the radius skips clipping and draws as a plain rectangle.
        if (width >= radius && height > radius) {
            canvas?.drawFilter = PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)
            val path = Path()
            path.moveTo(radius, 0f)
            path.lineTo(width - radius, 0f)
            path.quadTo(width, 0f, width, radius)
            path.lineTo(width, height - radius)
            path.quadTo(width, height, width - radius, height)
            path.lineTo(radius, height)
            path.quadTo(0f, height, 0f, height - radius)
            path.lineTo(0f, radius)
            path.quadTo(0f, 0f, radius, 0f)
            canvas?.clipPath(path)
        }

        super.onDraw(canvas)
    }
}
