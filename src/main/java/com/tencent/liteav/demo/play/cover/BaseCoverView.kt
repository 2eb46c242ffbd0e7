/*
 * Abstract cover layer for a video player. Subclasses load a background from a path and may
 * override the play-button hooks, which default to doing nothing. onPreparePlay hides the button
 * through that hook. getCoverDrawable snapshots the whole view into a bitmap drawable through
 * SeamlessViewHelper.
 */
package com.tencent.liteav.demo.play.cover

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.tencent.liteav.demo.play.SeamlessViewHelper

abstract class BaseCoverView : RelativeLayout {


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    abstract fun setBackground(path: String?)

    open fun hidePlayBtn() {}

    open fun setCanShowPlayBtn(canShow: Boolean) {}

    open fun showPlayBtn() {}

    fun onPreparePlay() {
        hidePlayBtn()
    }

    fun onReleasePlay() {
    }

    open fun getCoverDrawable(): Drawable {
        val bitmap = SeamlessViewHelper.getInstance().getBitmapFromView(this)
        return BitmapDrawable(bitmap)
    }
}
