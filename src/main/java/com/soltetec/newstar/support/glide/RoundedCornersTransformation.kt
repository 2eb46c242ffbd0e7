/*
 * A Glide BitmapTransformation. transform paints the source through a BitmapShader into a pool
 * bitmap the size of the source, first as one rounded rectangle, and then squares back each corner
 * that is not in corners. updateDiskCacheKey builds the cache key from the class name followed by
 * radius, margin and corners.
 */
package com.soltetec.newstar.support.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Rounds the corners named in [corners] (bits: 8 top left, 4 top right, 2 bottom right, 1 bottom
 * left) by [radius] px, inside a [margin] px border.
 */
class RoundedCornersTransformation(context: Context, private val radius: Int, private val margin: Int,
                                   borderWidth: Int, borderColor: Int, private val corners: Int) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // The output takes its width and height from toTransform.
        val result = pool.get(toTransform.width, toTransform.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val canvas = Canvas(result)
        // The drawn area is inset by margin on every side; for example, a 100×80 bitmap with
        // margin 4 is drawn from (4,4) to (96,76).
        val rect = RectF(margin.toFloat(), margin.toFloat(), (result.width - margin).toFloat(), (result.height - margin).toFloat())
        canvas.drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        // Corners left out of the set are drawn square again over the rounded ones.
        val r = radius.toFloat()
        // Each test checks one bit, since the infix and binds tighter than ==. With corners 12 (8
        // + 4) and radius 10, both top tests find their bit set, so only the two bottom corners
        // get a 10×10 square and only the top stays rounded.
        if (corners and 8 == 0) canvas.drawRect(rect.left, rect.top, rect.left + r, rect.top + r, paint)
        if (corners and 4 == 0) canvas.drawRect(rect.right - r, rect.top, rect.right, rect.top + r, paint)
        if (corners and 2 == 0) canvas.drawRect(rect.right - r, rect.bottom - r, rect.right, rect.bottom, paint)
        if (corners and 1 == 0) canvas.drawRect(rect.left, rect.bottom - r, rect.left + r, rect.bottom, paint)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The three values are written as plain digits after the class name, so changing any of
        // them changes the key Glide's disk cache uses for the result.
        messageDigest.update("RoundedCornersTransformation$radius$margin$corners".toByteArray())
    }
}
