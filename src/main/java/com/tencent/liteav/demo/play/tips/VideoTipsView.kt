/*
 * Tip host whose four tip views can be replaced through attributes of the VideoTips styleable. The
 * constructor reads one layout resource per tip. When an attribute is absent its field stays
 * INVALID_RES, and the built-in view class is used instead. A supplied layout is inflated without
 * a parent, and its root must be the matching Base* type. Otherwise the cast throws
 * ClassCastException when that tip is first shown.
 */
package com.tencent.liteav.demo.play.tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.tencent.liteav.demo.play.R
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.error.ErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.loading.NetLoadingView
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.netchange.VideoNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView
import com.tencent.liteav.demo.play.tips.replay.VodReplayView

open class VideoTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
): BaseTipsView(context, attrs, defStyleAttr) {

    /**
     * Sentinel for an unset attribute; getResourceId returns it as the default.
     */
    private val INVALID_RES = -1

    private var errorLayoutRes: Int = INVALID_RES
    private var netLoadingRes: Int = INVALID_RES
    private var netChangeRes: Int = INVALID_RES
    private var replayLayoutRes: Int = INVALID_RES

    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // The constructor's defStyleAttr is passed as the default style attribute, with 0 as the
        // default style resource.
        var array = context.obtainStyledAttributes(attrs, R.styleable.VideoTips, defStyleAttr, 0)
        errorLayoutRes = array.getResourceId(R.styleable.VideoTips_error_layout, INVALID_RES)
        netLoadingRes = array.getResourceId(R.styleable.VideoTips_net_loading_layout, INVALID_RES)
        netChangeRes = array.getResourceId(R.styleable.VideoTips_net_change_layout, INVALID_RES)
        replayLayoutRes = array.getResourceId(R.styleable.VideoTips_replay_layout, INVALID_RES)
        // The TypedArray is recycled once all four ids are read, so it must not be used after this
        // line.
        array.recycle()
    }

    /**
     * The call is null-safe, so nothing happens until the net-change tip has been created by its
     * first show.
     */
    override fun setNetChangeMessage(sequence: CharSequence?) {
        mNetChangeView?.setMessage(sequence)
    }

    override fun createReplayTipView(): BaseReplayView {
        return if (replayLayoutRes == INVALID_RES) {
            VodReplayView(context)
        } else {
            // Inflating with a null root drops the layout's own layout_* params; addSubView then
            // supplies centered WRAP_CONTENT params.
            LayoutInflater.from(context).inflate(replayLayoutRes, null) as BaseReplayView
        }
    }

    override fun createNetChangeView(): BaseNetChangeView {
        return if (netChangeRes == INVALID_RES) {
            VideoNetChangeView(context)
        } else {
            LayoutInflater.from(context).inflate(netChangeRes, null) as BaseNetChangeView
        }
    }

    override fun createErrorView(): BaseErrorView {
        return if (errorLayoutRes == INVALID_RES) {
            ErrorView(context)
        } else {
            LayoutInflater.from(context).inflate(errorLayoutRes, null) as BaseErrorView
        }
    }

    override fun createNetLoadingView(): BaseNetLoading {
        // The same fallback rule applies to the loading tip: INVALID_RES means no layout was
        // given, so NetLoadingView is used.
        return if (netLoadingRes == INVALID_RES) {

            NetLoadingView(context)
        } else {
            LayoutInflater.from(context).inflate(netLoadingRes, null) as BaseNetLoading
        }
    }
}
