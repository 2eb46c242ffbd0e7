/*
 * Cover view for a recorded broadcast that inflates a layout with a background ImageView, loads a
 * blurred, colour-filtered image into it with Glide, and hands out a snapshot of that image as a
 * drawable. A delegated flag records whether the play button may show: each assignment is
 * forwarded by its observer to showPlayBtn or hidePlayBtn, and becoming visible calls showPlayBtn
 * again while the flag is set.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.cover.BaseCoverView

import jp.wasabeef.glide.transformations.ColorFilterTransformation

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class RecordedBroadcastCoverView : BaseCoverView {

    /**
     * Starting at true does not run the observer; afterwards every assignment runs it, even when
     * the value is unchanged.
     */
    private var mCanShowPlayBtn: Boolean by CanShowPlayBtnObserver(true, this)
    private val coverImage: ImageView

    /**
     * Delegates to the three-argument constructor, so coverImage is always assigned there.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {

    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        val root = LayoutInflater.from(context)
                .inflate(R.layout.widget_recorded_video_cover, this)
        coverImage = root.findViewById(R.id.iv_background)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Only VISIBLE triggers a check; INVISIBLE and GONE leave the button alone.
        if (visibility == View.VISIBLE) {
            if (mCanShowPlayBtn)
                showPlayBtn()
        }
    }

    override fun hidePlayBtn() {
    }

    // Shows or hides the play button whenever the flag changes.
    class CanShowPlayBtnObserver(initialValue: Boolean,
                                 private val view: RecordedBroadcastCoverView)
        : ObservableProperty<Boolean>(initialValue) {

        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (!newValue) {
                view.hidePlayBtn()
            } else {
                if (newValue) {
                    view.showPlayBtn()
                }
            }
        }
    }

    override fun setBackground(url: String?) {
        // A null url returns early and keeps whatever image is already shown.
        url?.let {
            Glide.with(coverImage)
                    .load(url)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .transform(BlurTransformation(1.0f, 50, 12), ColorFilterTransformation(0x88000000.toInt())).into(coverImage)
        }
    }

    override fun setCanShowPlayBtn(canShow: Boolean) {
        mCanShowPlayBtn = canShow
    }

    fun setBackGroundImage(url: String?) {
        // Unlike setBackground, null is passed straight to Glide, and a loading placeholder shows
        // until the request finishes.
        Glide.with(coverImage).load(url)
                .placeholder(ContextCompat.getDrawable(context, R.mipmap.ic_live_room_bg_loading))
                .format(DecodeFormat.PREFER_RGB_565)
                .transform(BlurTransformation(1.0f, 50, 12), ColorFilterTransformation(0xE0000000.toInt())).into(coverImage)
    }

    override fun showPlayBtn() {

    }

    override fun getCoverDrawable(): Drawable {
        return try {
            coverImage.buildDrawingCache()
            val cacheBitmap: Bitmap? = coverImage.drawingCache
            if (cacheBitmap != null) {
                // Copying to a new mutable ARGB_4444 bitmap keeps the returned drawable from
                // sharing the view's drawing-cache bitmap.
                BitmapDrawable(cacheBitmap.copy(Bitmap.Config.ARGB_4444, true))
            } else {
                super.getCoverDrawable()
            }
        } catch (e: Exception) {
            // Any failure while building the snapshot falls back to the base cover drawable.
            super.getCoverDrawable()
        }
    }
}
