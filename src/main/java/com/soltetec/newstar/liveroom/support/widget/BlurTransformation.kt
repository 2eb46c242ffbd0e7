/*
 * Blurs a Glide source bitmap: the centre region picked by scale is stretched to source size,
 * shrunk by sampleSize, then blurred with blurRadius. The returned bitmap is the small blurred
 * one, sized to the source divided by sampleSize rather than to outWidth by outHeight. key() joins
 * the three parameters for the disk cache key, equals and hashCode.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.os.Build
import android.renderscript.RSRuntimeException
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.internal.FastBlur
import jp.wasabeef.glide.transformations.internal.RSBlur

/**
 * 高斯模糊Transformation
 */
class BlurTransformation(private var scale: Float = 1f,
                         private var blurRadius: Int,
                         private var sampleSize: Int) : BitmapTransformation() {

    override fun transform(context: Context, pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {

        val bitmap = pool.get(toTransform.width, toTransform.height,
                toTransform.config
                        ?: Bitmap.Config.ARGB_8888)
        bitmap.setHasAlpha(true)

        val canvas = Canvas(bitmap)
        // Example: a 400x300 source at scale 0.5 crops 200x150 starting at (100, 75), and the draw
        // below stretches it over the full bitmap, zooming into the centre.
        val width = (toTransform.width * scale).toInt()
        val height = (toTransform.height * scale).toInt()
        val startX = (toTransform.width - width) / 2
        val startY = (toTransform.height - height) / 2
        canvas.drawBitmap(toTransform, Rect(startX, startY, startX + width, startY + height), Rect(0, 0, bitmap.width, bitmap.height), null)

        val sourceWidth = toTransform.width
        val sourceHeight = toTransform.height
        // Integer division: sampleSize 4 turns 400x300 into 100x75, and a sampleSize of zero
        // throws ArithmeticException here.
        val sampledBitmap = pool.get(sourceWidth / sampleSize, sourceHeight / sampleSize, Bitmap.Config.ARGB_8888)
        val sampledCanvas = Canvas(sampledBitmap)
        // Scaling the canvas by the same factor lets the full-size bitmap, drawn at the origin,
        // fill the smaller target exactly.
        sampledCanvas.scale(1f / sampleSize.toFloat(), 1f / sampleSize.toFloat())
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG
        sampledCanvas.drawBitmap(bitmap, 0f, 0f, paint)
        var blurred: Bitmap
        // RenderScript is tried from API 18 and falls back to FastBlur when it throws
        // RSRuntimeException.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                blurred = RSBlur.blur(context, sampledBitmap, blurRadius)
            } catch (e: RSRuntimeException) {
                blurred = FastBlur.blur(sampledBitmap, blurRadius, true)
            }

        } else {
            blurred = FastBlur.blur(sampledBitmap, blurRadius, true)
        }
        return blurred
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(key().toByteArray(com.bumptech.glide.load.Key.CHARSET))
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.key() == key()

    override fun hashCode(): Int = key().hashCode()

    /**
     * Example: scale 1, radius 25 and sample 4 give "1.0,25,4".
     */
    fun key(): String {
        return StringBuilder().append(scale).append(",").append(blurRadius)
                .append(",").append(sampleSize).toString()
    }
}
