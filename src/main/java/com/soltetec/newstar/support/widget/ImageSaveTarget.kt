/*
 * Receives a drawable from Glide, turns it into a bitmap and writes it to the file as PNG, then
 * reports the outcome to the callback set through setCallback. Without a callback the file is
 * still written, but nobody hears of it.
 */
package com.soltetec.newstar.support.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import java.io.File
import java.io.FileOutputStream

/**
 * A Glide target that writes the loaded picture into its file and tells the callback the file,
 * or that loading or writing failed.
 */
class ImageSaveTarget(private val file: File) : CustomTarget<Drawable>() {

    private var callback: SaveCallback? = null

    fun setCallback(callback: SaveCallback) {
        this.callback = callback
    }

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A BitmapDrawable's own bitmap is reused. Other drawables are drawn onto a new ARGB_8888
        // bitmap of their intrinsic size, kept at least 1 x 1 because a drawable without a size
        // reports -1.
        val bitmap = (resource as? BitmapDrawable)?.bitmap
            ?: Bitmap.createBitmap(resource.intrinsicWidth.coerceAtLeast(1), resource.intrinsicHeight.coerceAtLeast(1), Bitmap.Config.ARGB_8888).also {
                resource.setBounds(0, 0, it.width, it.height)
                resource.draw(Canvas(it))
            }
        val saved = try {
            // compress returns false on failure, and any exception from opening or writing the
            // file also counts as failure; use closes the stream either way.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        } catch (e: Exception) {
            false
        }
        if (saved) callback?.onSaved(file) else callback?.onError()
    }

    override fun onLoadFailed(errorDrawable: Drawable?) {
        callback?.onError()
    }

    /**
     * Nothing is held after saving, so there is nothing to release when the request is cleared.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
    }

    interface SaveCallback {
        fun onSaved(result: File)

        fun onError()
    }
}
