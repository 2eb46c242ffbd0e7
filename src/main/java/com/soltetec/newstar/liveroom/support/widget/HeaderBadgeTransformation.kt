/*
 * Glide transformation that circle-crops an image and, when headerEnabled is true, paints a badge
 * bitmap into its bottom-right corner. The badge bitmap and paint are created lazily on the first
 * badge draw and reused by the instance. Cache identity depends only on the class ID and
 * headerEnabled, so two instances with the same flag are interchangeable for Glide whatever their
 * context.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.networkbench.agent.impl.instrumentation.NBSBitmapFactoryInstrumentation
import com.nortevio.logutil.LogUtil
import com.soltetec.newstar.base.support.util.DisplayUtils2
import com.soltetec.newstar.liveroom.R
import java.security.MessageDigest

/**
 * 绘制是否是V图标
 */
class HeaderBadgeTransformation(private var headerEnabled: Boolean, var context: Context) : CircleCrop() {

    private val paintLazy: Lazy<Paint> = lazy {
        Paint()
    }

    private val bitmapLazy: Lazy<Bitmap> = lazy {
        NBSBitmapFactoryInstrumentation.decodeResource(context.resources, R.mipmap.ic_live_room_v)
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        return if (headerEnabled) {
            val originBitmap = super.transform(pool, toTransform, outWidth, outHeight)
            addBadge(originBitmap)
        } else {
            super.transform(pool, toTransform, outWidth, outHeight)
        }
    }

    /**
     * Draws onto the given bitmap in place and returns that same bitmap; if drawing throws, the
     * exception is logged and the bitmap is returned as it is.
     */
    fun addBadge(oldBimap: Bitmap): Bitmap {
        val width = oldBimap.width
        val height = oldBimap.height
        // Badge side in pixels; the whole badge bitmap is scaled into a square of this size
        // anchored at the bottom-right corner.
        val badgeSize = DisplayUtils2.dp2px(context, 7f)
        //创建一个Canvas，在它上面绘制角标，然后将它绘制到Bitmap上，返回，这样Bitmap就得到一个角标
        try {
            val mCanvas = Canvas(oldBimap)
            //要绘制的Bitmap的范围（可以是原Bitmap部分区域）
            val srect = Rect(0, 0, getBadgeBitmap().width, getBadgeBitmap().height)
            //要绘制出来的Bitmap的范围
            val frect = Rect(width - badgeSize, height - badgeSize, width, height)
            // The source rect covers the whole badge bitmap, which is scaled into the destination
            // rect.
            mCanvas.drawBitmap(getBadgeBitmap(), srect, frect, getPaint())
            mCanvas.setBitmap(null)//绘制结束记得将canvas置空
        } catch (e: Exception) {
            LogUtil.e("HeaderVTransformation", e)
        }
        return oldBimap
    }

    private fun getPaint(): Paint {
        return paintLazy.value
    }

    private fun getBadgeBitmap(): Bitmap {
        return bitmapLazy.value
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // One byte for the flag gives the enabled and disabled variants distinct disk cache
        // entries.
        messageDigest.update((if (headerEnabled) 1 else 0).toByte())
    }

    override fun equals(other: Any?): Boolean {
        return other is HeaderBadgeTransformation && other.headerEnabled == headerEnabled
    }

    override fun hashCode(): Int {
        // Matches equals by mixing only the ID hash and the flag.
        return ID.hashCode() * 31 + headerEnabled.hashCode()
    }

    companion object {
        private const val ID = "com.soltetec.newstar.liveroom.support.widget.HeaderBadgeTransformation"
        private val ID_BYTES = ID.toByteArray(Key.CHARSET)
    }

}
