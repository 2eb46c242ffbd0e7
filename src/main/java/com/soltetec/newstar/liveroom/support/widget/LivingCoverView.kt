/*
 * Cover view for live playback that paints a blurred, color-filtered image from a URL behind the
 * player and keeps the base class's play-button hooks as no-ops. A Boolean delegate stores whether
 * the play button may show and calls the empty hide/show hooks on every change. The visibility
 * callback also consults that flag. getCoverDrawable snapshots the rendered background so the
 * current picture can serve as a cover, falling back to the base drawable.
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
import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.cover.BaseCoverView
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

/**
 * 直播封面图，改变背景设置方式，不显示播放按钮
 */
class LivingCoverView : BaseCoverView {
    private val backgroundView: ImageView
    /**
     * Starts as true. Each assignment through setCanShowPlayBtn runs
     * CanShowPlayBtnObserver.afterChange, even when the value is unchanged.
     */
    private var mCanShowPlayBtn by CanShowPlayBtnObserver(true, this)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Only this constructor inflates the layout, and the two-argument constructor delegates to
        // it, so backgroundView is bound whichever constructor is used.
        LayoutInflater.from(context).inflate(R.layout.widget_living_video_cover, this)
        backgroundView = findViewById(R.id.iv_background)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE && mCanShowPlayBtn) {
            showPlayBtn()
        }
    }

    override fun setBackground(url: String?) {
        // A null URL leaves the current background untouched. Otherwise Glide shows the loading
        // placeholder, decodes as RGB_565, then applies the blur and the color filter in that
        // order.
        url?.let {
            Glide.with(backgroundView).load(url)
                    .placeholder(ContextCompat.getDrawable(context, R.mipmap.ic_live_room_bg_loading))
                    .format(com.bumptech.glide.load.DecodeFormat.PREFER_RGB_565).transform(BlurTransformation(1f, 50, 12), ColorFilterTransformation(0x88000000.toInt()))
                    .into(backgroundView)
        }
    }

    private class CanShowPlayBtnObserver(
            initialValue: Boolean,
            private val view: LivingCoverView
    ) :
            ObservableProperty<Boolean>(initialValue) {
        override fun afterChange(property: KProperty<*>, oldValue: Boolean, newValue: Boolean) {
            if (!newValue) {
                view.hidePlayBtn()
            } else if (newValue) {
                view.showPlayBtn()
            }
        }
    }

    override fun hidePlayBtn() {
        //去除播放按钮
    }

    override fun showPlayBtn() {
        //去除播放按钮
    }

    override fun setCanShowPlayBtn(canShowPlayBtn: Boolean) {
        this.mCanShowPlayBtn = canShowPlayBtn
    }

    //取背景图绘制缓存的副本作为封面，取不到时使用默认封面
    override fun getCoverDrawable(): Drawable {
        return try {
            // The drawing cache can be null when the view has not been laid out or drawn, so
            // the base cover is the fallback.
            backgroundView.isDrawingCacheEnabled = true
            backgroundView.buildDrawingCache()
            val bitmap = backgroundView.drawingCache
            if (bitmap != null) {
                // The copy separates the cover from the view's own cache bitmap, which the view
                // may rebuild or free later.
                BitmapDrawable(bitmap.copy(Bitmap.Config.ARGB_4444, true))
            } else {
                super.getCoverDrawable()
            }
        } catch (e: Exception) {
            super.getCoverDrawable()
        }
    }
}
