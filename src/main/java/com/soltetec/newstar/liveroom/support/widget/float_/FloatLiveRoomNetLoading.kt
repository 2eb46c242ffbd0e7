/*
 * Loading tip for the floating player that shows only its fixed layout; percent updates and the
 * loading-only mode are ignored.
 */
package com.soltetec.newstar.liveroom.support.widget.float_

import android.content.Context
import android.view.LayoutInflater

import com.soltetec.newstar.liveroom.R
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading

class FloatLiveRoomNetLoading(context: Context) : BaseNetLoading(context) {
  init {
    inflateView()
  }

  private fun inflateView() {
    // attachToRoot true adds the layout as a child of this view.
    LayoutInflater.from(context).inflate(R.layout.live_room_floating_widget_loading_view, this, true)
  }

  override fun updateLoadingPercent(percent: Int) {
    // nothing to do
  }

  override fun setOnlyLoading() {
    // nothing to do
  }

  override fun setVisibility(visibility: Int) {
    super.setVisibility(visibility)
  }
}
