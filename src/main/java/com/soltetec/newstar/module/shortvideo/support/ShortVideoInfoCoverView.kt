/*
 * Cover layer shown over a short-video player: it inflates its own layout, loads a poster into the
 * background with Glide and toggles a play icon. The icon's visibility is driven through the
 * mCanShowPlayBtn delegate, whose observer calls hidePlayBtn or showPlayBtn on every assignment.
 * The base class's URL setter is ignored, so loadBackground is the way to set the poster.
 * getCoverDrawable snapshots the rendered background as a drawable.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.newstar.R
import com.tencent.liteav.demo.play.cover.BaseCoverView
import kotlinx.android.synthetic.main.widget_short_video_info_cover.view.*
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class ShortVideoInfoCoverView : BaseCoverView {


    //是否展示播放按钮
    private val canShowPlayBtnProperty = CanShowPlayBtnObserver(true, true , this)
    private var mCanShowPlayBtn by canShowPlayBtnProperty

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(R.layout.widget_short_video_info_cover, this)
        // The icon starts hidden whatever the can-show flag holds.
        iv_play.gone()
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * 是否可见
     */
    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
    }

    /**
     * Ignores the URL, so the base class cannot load a poster here; only loadBackground sets the
     * image.
     */
    override fun setBackground(url: String?) {
        // DO nothing
    }

    /**
     * 通过海报链接来设置视频封面
     */
    fun loadBackground(url: String?, isCrop : Boolean) {
        if (context != null) {
            // With isCrop true the poster fills the view and its edges are trimmed; with false the
            // whole poster fits inside and may leave empty bands.
            iv_background.scaleType = if (isCrop) ImageView.ScaleType.CENTER_CROP else ImageView.ScaleType.FIT_CENTER
            // RGB_565 decoding uses two bytes per pixel instead of four, halving the poster's
            // memory but dropping alpha.
            Glide.with(context)
                    .load(url)
                    .format(DecodeFormat.PREFER_RGB_565)
                    .into(iv_background)
        }
    }

    fun hidePlayIcon() {
        iv_play.gone()
    }

    /**
     * 隐藏播放图片
     */
    override fun hidePlayBtn() {
        hidePlayIcon()
    }

    /**
     * 显示播放图片
     */
    override fun showPlayBtn() {
        iv_play.visible()
    }

    /**
     * 设置是否可以展示播放按钮
     */
    override fun setCanShowPlayBtn(show: Boolean) {
        // Each assignment runs the observer even when the value is unchanged, so the icon is shown
        // or hidden again on every call.
        mCanShowPlayBtn = show
    }

    /**
     * 获取海报
     */
    override fun getCoverDrawable(): Drawable {
        if (iv_background != null) {
            try {
                // Reads the background's drawing cache, and copies it to ARGB_4444 so the result
                // is a separate mutable bitmap; a null cache or any exception falls back to the
                // base drawable.
                iv_background.buildDrawingCache()
                val bitmap = iv_background.drawingCache
                return if (bitmap != null) {
                    BitmapDrawable(bitmap.copy(Bitmap.Config.ARGB_4444, true))
                } else {
                    super.getCoverDrawable()
                }
            } catch (e: Exception) {
                return super.getCoverDrawable()
            }

        } else {
            return super.getCoverDrawable()
        }
    }

    /**
     * Bridges the flag to the view after the new value is stored: true shows the play icon, false
     * hides it.
     */
    private class CanShowPlayBtnObserver(private val initial: Boolean, initialValue: Boolean, private val view: ShortVideoInfoCoverView) : ObservableProperty<Boolean>(initialValue){
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            val newCanShowPlayBtn = newValue
            val oldCanShowPlayBtn = oldValue

            if (!newCanShowPlayBtn){
                view.hidePlayBtn()
            }else if (newCanShowPlayBtn){
                view.showPlayBtn()
            }
        }
    }

}
