/*
 * Glide bitmap transformation that crops the centre of an image by scale, shrinks it by sampling
 * and blurs it with radius. transform draws into pooled bitmaps and tries the RenderScript blur
 * first, falling back to FastBlur if that throws. key ties the three parameters into equality,
 * hashing and Glide's disk cache key.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.renderscript.RSRuntimeException
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import java.security.MessageDigest
import jp.wasabeef.glide.transformations.internal.FastBlur
import jp.wasabeef.glide.transformations.internal.RSBlur

//模糊转化
class BlurTransformation(
    private var scale: Float = 1F, private var radius: Int,
    private var sampling: Int
) : BitmapTransformation() {
    override fun transform(
        context: Context,
        pool: BitmapPool,
        toTransform: Bitmap,
        outWidth: Int,
        outHeight: Int
    ): Bitmap {
        val config: Bitmap.Config = toTransform.config ?: Bitmap.Config.ARGB_8888
        val bitmap = pool[toTransform.width, toTransform.height, config]
        bitmap.setHasAlpha(true)
        val canvas = Canvas(bitmap)
        // Example: a 200x100 image with scale 0.5 gives a 100x50 crop at left 50, top 25, which
        // the next draw stretches back to 200x100.
        val cropWidth = (toTransform.width * scale).toInt()
        val cropHeight = (toTransform.height * scale).toInt()
        val left = (toTransform.width - cropWidth) / 2
        val top = (toTransform.height - cropHeight) / 2
        canvas.drawBitmap(toTransform,
            Rect(left, top, left + cropWidth, top + cropHeight),
            Rect(0, 0, bitmap.width, bitmap.height),
            null)
        // sampling must be at least 1 because it divides both sides. With sampling 4, a 200x100
        // image becomes 50x25, which makes the blur cheaper.
        val width = toTransform.width / sampling
        val height = toTransform.height / sampling
        val overrideBitmap = pool[
                width,
                height,
                Bitmap.Config.ARGB_8888]
        val sampledCanvas = Canvas(overrideBitmap)
        sampledCanvas.scale(1f / sampling, 1f / sampling)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        sampledCanvas.drawBitmap(bitmap, 0f, 0f, paint)
        // RenderScript errors are swallowed so the code falls through to FastBlur, which also
        // serves API levels below 18.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                return RSBlur.blur(context, overrideBitmap, radius)
            } catch (ignored: RSRuntimeException) {
            }
        }
        return FastBlur.blur(overrideBitmap, radius, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(com.bumptech.glide.load.Key.CHARSET))
    }

    /**
     * Two instances with the same scale, radius and sampling, such as key "1.0,10,4", are equal,
     * so Glide can reuse results cached for either of them.
     */
    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.key() == key()

    override fun hashCode(): Int = key().hashCode()

    fun key(): String {
        return "$scale,$radius,$sampling"
    }
}
