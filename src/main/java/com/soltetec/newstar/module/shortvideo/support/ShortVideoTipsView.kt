/*
 * Tips container for the short-video player. It overrides the factory methods of VideoTipsView so
 * that error, network-change, loading and replay tips are built from the short-video subclasses
 * instead of the defaults. Each call constructs a new instance with this view's context.
 */
package com.soltetec.newstar.module.shortvideo.support

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

class ShortVideoTipsView : VideoTipsView {

    /**
     * Delegates to the three-argument constructor with a style attribute of 0.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun createErrorView(): BaseErrorView {
        return ShortVideoErrorView(context)
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return ShortVideoNetChangeView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return ShortVideoNetLoading(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        return ShortVideoReplayView(context)
    }
}
