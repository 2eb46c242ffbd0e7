/*
 * Net-change tip for the floating player that shows no text, only a blurred background: init
 * inflates the layout into this view, setMessage drops every message, and setNetChangeBg loads the
 * image the same way the error view does.
 */
package com.soltetec.newstar.liveroom.support.widget.float_

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.support.widget.BlurTransformation
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView

import kotlinx.android.synthetic.main.live_room_floating_widget_netchange_view.view.*

class FloatLiveRoomNetChangeView(context: Context) : BaseNetChangeView(context){

  // Holds the inflate result, which is this view itself because a root is passed.
  private var rootView: View? = null

  init {
    inflateView()
  }

  private fun inflateView() {
    rootView = LayoutInflater.from(context).inflate(R.layout.live_room_floating_widget_netchange_view, this)
  }

  override fun setMessage(message: CharSequence?) {
    // nothing to do
  }

  fun setNetChangeBg(bgUrl: String?) {
    // Resume before loading so a paused request manager still starts the load.
    Glide.with(iv_net_change_bg.context.applicationContext).resumeRequests()
    Glide.with(iv_net_change_bg.context.applicationContext)
        .load(bgUrl)
        .placeholder(R.mipmap.ic_live_room_bg_loading)
        .format(DecodeFormat.PREFER_RGB_565)
        .transform(BlurTransformation(radius = 25, sampling = 2))
        .into(iv_net_change_bg)
  }
}
