/*
 * Video cover that inflates a background image and a play button and loads the background with
 * Glide. A flag set through setCanShowPlayBtn shows or hides the button as soon as it is assigned.
 * The flag is checked again each time the view becomes visible. getCoverDrawable copies the
 * background view's drawing cache and falls back to the base whole-view snapshot.
 */
package com.tencent.liteav.demo.play.cover

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.tencent.liteav.demo.play.R

import kotlin.properties.Delegates

class VodCoverView : BaseCoverView {

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.widget_video_cover, this)
        // The !! calls throw during construction if widget_video_cover lacks either id.
        playBtn = findViewById<View>(R.id.iv_play)!!
        background = findViewById<ImageView>(R.id.iv_background)!!
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    private val playBtn: View
    private val background: ImageView

    /**
     * The callback runs on every assignment, even of the same value, but not for the initial true,
     * so the button starts as the layout leaves it.
     */
    private var mCanShowPlayBtn by Delegates.observable(true) { _, old, new ->
        if (!new) {
            hidePlayBtn()
        } else if (new) {
            showPlayBtn()
        }
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == View.VISIBLE && mCanShowPlayBtn) {
            showPlayBtn()
        }
    }

    /**
     * A null path keeps whatever image is already shown; otherwise the loaded image is
     * center-cropped into the view.
     */
    override fun setBackground(path: String?) {
        if (null != path) {
            val options = RequestOptions.centerCropTransform()
            Glide.with(background)
                .load(path).apply(options).into(background)
        }
    }

    override fun hidePlayBtn() {
        playBtn.visibility = GONE
    }

    override fun showPlayBtn() {
        playBtn.visibility = VISIBLE
    }

    override fun setCanShowPlayBtn(canShow: Boolean) {
        mCanShowPlayBtn = canShow
    }

    override fun getCoverDrawable(): Drawable {
        return if (background != null) {
            try {
                background.buildDrawingCache()
                val textureBitmap = background.drawingCache
                if (textureBitmap != null) {
                    // Copying gives the drawable its own mutable bitmap instead of the cache
                    // bitmap; any exception above falls back to the whole-view snapshot.
                    val coverBitmap = textureBitmap.copy(Bitmap.Config.ARGB_4444, true)
                    BitmapDrawable(coverBitmap)
                } else {
                    super.getCoverDrawable()
                }
            } catch (e: Exception) {
                super.getCoverDrawable()
            }
        } else {
            super.getCoverDrawable()
        }
    }
}
