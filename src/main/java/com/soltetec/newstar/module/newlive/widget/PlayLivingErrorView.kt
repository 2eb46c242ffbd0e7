/*
 * Error overlay for the living player: it inflates its layout, sends back, menu and refresh taps
 * to a TipStateListener, and picks the tip text from an error code. The listener comes from the
 * constructor or later from setOnErrorTipListener. The title text and title visibility are read
 * from it only during init, so a listener set later does not change them. updateTips resets the
 * button label before choosing a message. A refresh tap either asks the listener to retry or falls
 * back to the base class retry listener.
 */
package com.soltetec.newstar.module.newlive.widget

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.hyphenate.util.NetUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.tencent.liteav.demo.play.tips.error.BaseErrorView

class PlayLivingErrorView(context: Context, listener: TipStateListener? = null) : BaseErrorView(context), View.OnClickListener {

    /**
     * This is set before the init block below runs, so initViews already sees the constructor's
     * listener.
     */
    private var errorTipListener: TipStateListener? = listener

    init {
        initViews()
    }

    private fun initViews() {
        View.inflate(context, R.layout.play_living_error_layout, this)
        findViewById<ImageView>(R.id.back_image).setOnClickListener(this)
        findViewById<ImageView>(R.id.menu_image).setOnClickListener(this)
        findViewById<TextView>(R.id.refresh_text).setOnClickListener(this)
        // The title is shown only while it is hidden and the listener does not report playback
        // mode. With no listener it is also shown, because null is not true.
        findViewById<TextView>(R.id.title_text).apply {
            if (visibility != View.VISIBLE) {
                if (errorTipListener?.isPlaybackMode() != true) {
                    visibility = View.VISIBLE
                }
            }
        }
        findViewById<TextView>(R.id.title_text).text = errorTipListener?.getTitle() ?: ""
        findViewById<TextView>(R.id.refresh_text).background =
            ShapeDrawables.createRoundedDrawable(context, color = -1)
        // Keeps taps on the overlay from passing through to the views underneath.
        isClickable = true
    }

    override fun onClick(v: View) {
        NBSActionInstrumentation.onClickEventEnter(v, this)
        if (v == findViewById<ImageView>(R.id.back_image)) {
            errorTipListener?.onBackClick()
        } else if (v == findViewById<ImageView>(R.id.menu_image)) {
            errorTipListener?.onMenuClick()
        } else {
            // This branch handles refresh_text, the only other view that registers this listener.
            retryOrSwitchChannel()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    private fun retryOrSwitchChannel() {
        // A missing listener counts as zero channels, so the base retry listener takes over. For
        // example, a count of 2 calls onErrorRetry.
        if ((errorTipListener?.getChannelCount() ?: 0) > 0) {
            errorTipListener?.onErrorRetry()
        } else {
            onRetryClickListener?.onRetryClick()
        }
    }

    fun setOnErrorTipListener(listener: TipStateListener) {
        errorTipListener = listener
    }

    override fun updateTips(errorCode: Int, tip: String?) {
        // The label is reset first because only one branch below relabels the button. Without the
        // reset, an earlier label would stay.
        findViewById<TextView>(R.id.refresh_text).text = "刷新一下"
        findViewById<TextView>(R.id.tip_text).text = when (errorCode) {
            -2301 -> {
                // For -2301, playback mode with a network and at least one channel turns the
                // button into a switch-line action. Every other playback case shows a generic
                // retry message.
                if (errorTipListener?.isPlaybackMode() == true) {
                    if (NetUtils.hasNetwork(context)) {
                        if ((errorTipListener?.getChannelCount() ?: 0) > 0) {
                            findViewById<TextView>(R.id.refresh_text).text =
                                "切换线路"
                            "当前视频流获取失败"
                        } else {
                            "播放遇到点小问题，请稍后重试"
                        }
                    } else {
                        "播放遇到点小问题，请稍后重试"
                    }
                } else {
                    "视频加载出错了"
                }

            }
            else -> {
                // For other codes, the given tip is shown, or a fallback text when tip is null or
                // empty.
                if (tip.isNullOrEmpty()) {
                    "网络不给力"
                } else {
                    tip
                }
            }
        }
    }
}
