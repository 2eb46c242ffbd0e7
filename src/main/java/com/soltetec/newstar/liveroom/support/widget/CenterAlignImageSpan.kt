/*
 * Image span that centres its bitmap vertically on the text's glyph box instead of sitting it on
 * the baseline; drawing errors are logged, not thrown.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ImageSpan
import com.nortevio.logutil.LogUtil

class CenterAlignImageSpan(context: Context, bitmap: Bitmap) :
        ImageSpan(context, bitmap) {
    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        try {
            val d = drawable
            val fm = paint.fontMetricsInt
            // Takes the text centre and subtracts half the image height, e.g. baseline 100, ascent
            // -30, descent 8 and image bottom 40 give 89 - 20 = 69.
            val transY = (y + fm.descent + y + fm.ascent) / 2 - d.bounds.bottom / 2
            canvas.save()
            canvas.translate(x, transY.toFloat())
            d.draw(canvas)
            canvas.restore()
        } catch (e: Exception) {
            LogUtil.e("CenterAlignImageSpan", e)
        }

    }
}
