/*
 * Concrete tip host that supplies the Empty* variants of the replay, error and net-change tips,
 * plus the standard NetLoadingView for loading. Each factory builds a fresh view from this view's
 * context, and BaseTipsView calls each factory only while its field is still null.
 */
package com.tencent.liteav.demo.play.tips

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.error.EmptyErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.loading.NetLoadingView
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.netchange.EmptyVideoNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.EmptyVodReplayView

class EmptyTipsView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): BaseTipsView(context, attrs, defStyleAttr) {

    /**
     * Nothing is built in the constructor; this runs the first time the net-change tip is shown.
     */
    override fun createNetChangeView(): BaseNetChangeView {
        return EmptyVideoNetChangeView(context)
    }

    override fun createErrorView(): BaseErrorView {
        return EmptyErrorView(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        return EmptyVodReplayView(context)
    }

    override fun createNetLoadingView(): BaseNetLoading {
        return NetLoadingView(context)
    }
}
