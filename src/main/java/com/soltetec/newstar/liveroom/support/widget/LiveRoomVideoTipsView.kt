/*
 * Plugs this module's own error, network-change, loading and replay views into the player's tip
 * container by overriding its factory methods. It also exposes helpers that pass background and
 * position settings on to the error view.
 */
package com.soltetec.newstar.liveroom.support.widget

import android.content.Context
import android.util.AttributeSet
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.EmptyVodReplayView

/**
 * 异常View
 */
class LiveRoomVideoTipsView : VideoTipsView {
    private var living: Boolean = false

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    //业务 自定义异常View
    override fun createErrorView(): BaseErrorView = LiveRoomErrorView(context)

    fun setErrorViewBg(url: String) {
        // The cast relies on the error view having come from createErrorView. If getErrorView
        // returns null, both helpers do nothing.
        getErrorView()?.let { (it as LiveRoomErrorView).setErrorBg(url) }
    }

    fun setTipErrorParams(show: Boolean) {
        getErrorView()?.let { (it as LiveRoomErrorView).setPostionParams(show) }
    }

    //业务 自定义流畅View
    override fun createNetChangeView(): BaseNetChangeView = LiveRoomNetChangeView(context)

    //业务 自定义加载View
    override fun createNetLoadingView(): BaseNetLoading = LivingRoomNetLoading(context)

    override fun createReplayTipView(): BaseReplayView {
        // The flag is read only here, so setLiving affects a replay view only if it is called
        // before this factory runs. A living room gets the empty replay view.
        return if (living) {
            EmptyVodReplayView(context)
        } else {
            LiveRoomReplayView(context)
        }
    }

    fun setLiving(living: Boolean) {
        this.living = living
    }

}
