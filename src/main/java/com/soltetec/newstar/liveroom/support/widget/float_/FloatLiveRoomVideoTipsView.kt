/*
 * Tip container for the floating live-room player that supplies its own views through
 * VideoTipsView's factory methods: net-change, loading and error views come from this package and
 * replay uses EmptyVodReplayView, each built new with this view's context.
 */
package com.soltetec.newstar.liveroom.support.widget.float_

import android.content.Context
import android.util.AttributeSet

import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.EmptyVodReplayView

class FloatLiveRoomVideoTipsView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : VideoTipsView(context, attrs, defStyleAttr) {

  /**
   * Two-argument form used when the view is inflated from XML, with default style 0.
   */
  constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

  override fun createNetChangeView(): BaseNetChangeView {
    return FloatLiveRoomNetChangeView(context)
  }

  override fun createNetLoadingView(): BaseNetLoading {
    return FloatLiveRoomNetLoading(context)
  }

  override fun createErrorView(): BaseErrorView {
    return FloatLiveRoomErrorView(context)
  }

  override fun createReplayTipView(): BaseReplayView {
    return EmptyVodReplayView(context)
  }
}
