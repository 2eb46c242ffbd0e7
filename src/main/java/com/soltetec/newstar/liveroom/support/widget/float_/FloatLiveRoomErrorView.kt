/*
 * Error tip for the floating live-room player: init inflates the layout into this view and keeps
 * its msg TextView, updateTips sets that text, and setErrorBg puts a blurred image behind it.
 */
package com.soltetec.newstar.liveroom.support.widget.float_

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

import com.nortevio.support.core.utils.NetworkUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.soltetec.newstar.liveroom.R
import com.soltetec.newstar.support.widget.BlurTransformation
import com.tencent.liteav.demo.play.tips.error.BaseErrorView

import kotlinx.android.synthetic.main.live_room_float_video_error_view.view.*

class FloatLiveRoomErrorView(context: Context) : BaseErrorView(context) {
  private var messageView: TextView? = null

  init {
    inflateView()
  }

  private fun inflateView() {
    val inflater = context.applicationContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    val rootView = inflater.inflate(R.layout.live_room_float_video_error_view, this)
    messageView = rootView.findViewById<View>(R.id.msg) as TextView
  }

  // Only code -2301 changes the text, picking one of two fixed messages by whether the network is
  // available now; other codes and the message argument are ignored, so the old text stays.
  override fun updateTips(code: Int, message: String?) {
    when (code) {
      -2301 -> if (NetworkUtils.isNetworkAvailable(context)) {
        messageView?.text = "播放遇到点小问题，请稍后重试~"
      } else {
        messageView?.text = "网络异常，无法播放"
      }
    }
  }

  fun setErrorBg(bgUrl: String?) {
    // Resuming first lets this load start even if the application-context request manager was
    // paused; RGB_565 uses 2 bytes per pixel instead of 4.
    Glide.with(iv_error_bg.context.applicationContext).resumeRequests()
    Glide.with(iv_error_bg.context.applicationContext)
        .load(bgUrl)
        .placeholder(R.mipmap.ic_live_room_bg_loading)
        .format(DecodeFormat.PREFER_RGB_565)
        .transform(BlurTransformation(radius = 25, sampling = 2))
        .into(iv_error_bg)
  }

  // Both touch overrides just defer to the base class.
  override fun onInterceptTouchEvent(event: MotionEvent?): Boolean {
    return super.onInterceptTouchEvent(event)
  }

  override fun onTouchEvent(event: MotionEvent?): Boolean {
    return super.onTouchEvent(event)
  }
}
