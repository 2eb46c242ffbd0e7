/*
 * Short-video variant of LikeStatusView that only swaps resources: its own layout plus its own
 * unliked and liked icons. Counting, animation and login all come from the base class.
 */
package com.soltetec.newstar.support.widget

import android.content.Context
import android.util.AttributeSet
import com.soltetec.newstar.R

class LikeStatusShortVideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LikeStatusView(context, attrs, defStyleAttr) {
    override fun getLayoutId(): Int {
        return R.layout.view_short_video_like
    }

    override fun getNormalIconRes(): Int {
        return R.mipmap.icon_short_video_like_normal
    }

    override fun getPressedIconRes(): Int {
        return R.mipmap.short_video_detail_liked
    }
}
