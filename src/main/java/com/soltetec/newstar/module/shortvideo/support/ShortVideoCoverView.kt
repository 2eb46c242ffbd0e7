/*
 * Cover shown over the short-video player, built on BaseCoverView: it inflates its own layout,
 * loads a large background through videoSrcUrl and an optional foreground through Glide, shows
 * play count and duration, and toggles the play button. Play-button visibility goes through an
 * observable flag: setCanShowPlayBtn writes it and the observer shows or hides the button.
 * getCoverDrawable snapshots the background ImageView's drawing cache into a copied bitmap and
 * falls back to the base implementation when that fails.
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
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.R
import com.soltetec.newstar.support.helpers.image.videoSrcUrl
import com.tencent.liteav.demo.play.cover.BaseCoverView
import kotlin.properties.Delegates

/**
 * 短视频封面view
 */
class ShortVideoCoverView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet?,
                                                    defStyleAttr: Int = 0) : BaseCoverView(context, attrs, defStyleAttr) {

    /**
     * The observer ignores its arguments and reads mCanShowPlayBtn, which already holds the new
     * value when Delegates.observable calls back. So false hides the button and true shows it, and
     * this happens on every assignment, even an unchanged one. The initial true fires no callback,
     * so the button starts in whatever state the layout gives it.
     */
    private val canShowPlayBtnDelegate = Delegates.observable(true) { _, _, _ ->
        if (!mCanShowPlayBtn) {
            hidePlayBtn()
        } else if (mCanShowPlayBtn) {
            showPlayBtn()
        }
    }

    private var mCanShowPlayBtn: Boolean by canShowPlayBtnDelegate

    init {
        // The view is inflated with this view as root and attached, so every findViewById below
        // finds the layout's children.
        LayoutInflater.from(context).inflate(R.layout.widget_short_video_cover, this)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        // Each time the view becomes visible, the times row comes back and undoes
        // hideCoverControls; the play button is not restored here.
        if (visibility == View.VISIBLE) {
            findViewById<RelativeLayout>(R.id.rl_times).show()
        }
    }

    /**
     * A null url leaves everything unchanged. Otherwise the large background is loaded and the
     * foreground hidden, so setMBackground has to come after this call for a foreground to show.
     */
    override fun setBackground(url: String?) {
        url?.let {
            setLargeBg(it)
            findViewById<ImageView>(R.id.iv_forgroud).hide()
        }
    }

    fun setLargeBGVisible(visible: Boolean) {
        if (visible) {
            findViewById<ImageView>(R.id.iv_background).show()
        } else {
            findViewById<ImageView>(R.id.iv_background).hide()
        }
    }

    /**
     * Shows the foreground ImageView and loads the url into it with Glide; a null url does
     * nothing.
     */
    fun setMBackground(url: String?) {
        url?.let {
            findViewById<ImageView>(R.id.iv_forgroud).show()
            Glide.with(findViewById<ImageView>(R.id.iv_forgroud)).load(it).into(findViewById<ImageView>(R.id.iv_forgroud))
        }

    }

    fun setPlayCount(playCount:String?){
        findViewById<TextView>(R.id.tv_times).text=playCount
    }

    fun setTimes(times:String?){
        findViewById<TextView>(R.id.tv_duration_right).text=times
    }

    private fun setLargeBg(url: String) {
        findViewById<ImageView>(R.id.iv_background).apply {
            videoSrcUrl(url, true)
        }
    }


    override fun hidePlayBtn() {
        findViewById<View>(R.id.iv_play).hide()
    }

    override fun showPlayBtn() {
        findViewById<View>(R.id.iv_play).show()
    }

    override fun setCanShowPlayBtn(canShow: Boolean) {
        mCanShowPlayBtn = canShow
    }

    /**
     * Returns the background ImageView's current pixels as a drawable, so the cover image can be
     * reused elsewhere.
     */
    override fun getCoverDrawable(): Drawable {
        //以getDrawingCache()方式来获取ImageView中已经加载好的bitmap
        return if (findViewById<ImageView>(R.id.iv_background) != null) {
            try {
                findViewById<ImageView>(R.id.iv_background).run {
                    isDrawingCacheEnabled = true
                    buildDrawingCache()
                    // The cache bitmap is copied as mutable ARGB_4444, so the drawable returned
                    // does not share the cache, which is disabled right after. A null cache falls
                    // back to super.
                    val cover = this.drawingCache?.let {
                        // copy一份图片数据
                        val copyBitmap = it.copy(Bitmap.Config.ARGB_4444, true)
                        //生成一个BitmapDrawable对象返回即可
                        BitmapDrawable(copyBitmap)
                    } ?: super.getCoverDrawable()
                    isDrawingCacheEnabled = false
                    cover
                }
            } catch (e: Exception) {
                // Any exception while building or copying the cache also falls back to the base
                // drawable.
                super.getCoverDrawable()
            }
        } else super.getCoverDrawable()
    }


    /**
     * Hides both the play button and the times row; only the times row comes back on the next
     * visibility change.
     */
    fun hideCoverControls() {
        findViewById<View>(R.id.iv_play).hide()
        findViewById<RelativeLayout>(R.id.rl_times).hide()
    }

}
