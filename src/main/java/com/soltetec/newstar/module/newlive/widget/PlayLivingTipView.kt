/*
 * Extends VideoTipsView to supply the live-stream tip views and relay their events and state
 * queries to one OnTipVisibleChangeListener. The creator methods pick playback or preview variants
 * through isPlaybackMode, which asks that listener, so the choice depends on the listener being
 * set before the base class calls them. Child visibility changes are turned into numeric codes for
 * onTipVisible, and any non-visible change reports onTipGone. The replay and net loading views are
 * lazy, so each is built once and reused.
 */
package com.soltetec.newstar.module.newlive.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.tencent.liteav.demo.play.tips.VideoTipsView
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

/**
 * Desc: 直播提示信息
 */
class PlayLivingTipView : VideoTipsView, PreviewReplayListener, TipStateListener,
        NetLoadingListener, ReplayViewListener {
    companion object

    /**
     * While null, Boolean queries return false, getTitle returns "", and forwarded clicks are
     * dropped.
     */
    private var tipListener: OnTipVisibleChangeListener? = null
    /**
     * Defaults to 0 and is returned as is by getChannelCount.
     */
    private var channelSize = 0

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    fun setChannelSize(channelSize: Int) {
        this.channelSize = channelSize
    }

    fun setOnTipVisibleChangeListener(listener: OnTipVisibleChangeListener) {
        this.tipListener = listener
    }

    /**
     * Codes passed to onTipVisible: net loading is 3, replay or preview replay is 1, either net
     * change view is 0, and the error view is 2. Other views becoming visible report nothing. For
     * example, a PlayLivingErrorView turning VISIBLE sends 2, while any child turning GONE or
     * INVISIBLE sends onTipGone.
     */
    override fun onViewVisibilityChanged(changedView: View, visibility: Int) {
        super.onViewVisibilityChanged(changedView, visibility)
        if (visibility == VISIBLE) {
            if (changedView is PlayLivingNetLoading) {
                tipListener?.onTipVisible(3)
            } else if (changedView is PlayLivingReplayView) {
                tipListener?.onTipVisible(1)
                // Refreshes the count, duration and subscribe state each time the playback replay
                // view appears.
                showReplay()
            } else if (changedView is PlayLivingPreviewReplayView) {
                tipListener?.onTipVisible(1)
            } else if (changedView is PlayLivingPreviewNetChangeView || changedView is PlayLivingNetChangeView) {
                tipListener?.onTipVisible(0)
            } else if (changedView is PlayLivingErrorView) {
                tipListener?.onTipVisible(2)
            }
        } else {
            tipListener?.onTipGone()
        }
    }

    /**
     * Does nothing without a listener. Reading replayView here creates it if it does not exist
     * yet.
     */
    fun showReplay() {
        tipListener?.let {
            replayView.bindData(it.getReplayDuration(), it.getPlayCount(), it.isSubscribed())
        }
    }

    override fun isInteractionVisible(): Boolean {
        return true == this.tipListener?.isInteractionVisible()
    }

    override fun createNetLoadingView(): BaseNetLoading {
        // Returns the same lazily created instance on every call.
        return netLoadingView
    }

    override fun getTitle(): String {
        return this.tipListener?.getTitle() ?: ""
    }

    override fun createErrorView(): BaseErrorView {
        // Builds a new error view on each call. Its retry reaches onErrorRetry here, which
        // forwards it to the listener.
        return PlayLivingErrorView(context, this@PlayLivingTipView)
    }

    override fun isPlaybackMode(): Boolean {
        return true == this.tipListener?.isPlaybackMode()
    }

    override fun getChannelCount(): Int {
        return channelSize
    }

    override fun createNetChangeView(): BaseNetChangeView {
        // Only the playback variant gets this class as its listener; the preview variant is built
        // without one.
        return if (isPlaybackMode()) PlayLivingNetChangeView(context).apply {
            setListener(this@PlayLivingTipView)
        } else PlayLivingPreviewNetChangeView(context)
    }

    override fun createReplayTipView(): BaseReplayView {
        // Playback mode reuses the single replayView. Preview mode builds a new view each time,
        // whose clicks come back through onPreviewReplayClick.
        return if (isPlaybackMode()) replayView else
            PlayLivingPreviewReplayView(context).apply {
                onBaseReplayViewListener = this@PlayLivingTipView
            }
    }

    fun setNetLoadingVisible(visible: Boolean) {
        // Delegates to the base class's show and hide methods for the net loading tip.
        if (visible) showNetLoadingTipView() else hideNetLoadingTipView()
    }

    override fun onSubscribeClick() {
        tipListener?.onSubscribeClick()
    }

    fun setReplayVisible(visible: Boolean) {
        // Passes the flag to the replay view's subscribe state, which restyles its button at once.
        replayView.setSubscribed(visible)
    }

    override fun onErrorRetry() {
        tipListener?.onErrorRetry()
    }

    override fun isNetLoadingEnabled(): Boolean {
        return true == tipListener?.isNetLoadingEnabled()
    }

    override fun onBackClick() {
        tipListener?.onBackClick()
    }

    override fun onMenuClick() {
        tipListener?.onMenuClick()
    }

    override fun onInteractionClick() {
        tipListener?.onInteractionClick()
    }

    override fun onPreviewReplayClick() {
        tipListener?.onPreviewReplayClick()
    }

    /**
     * Built on first use by createReplayTipView, showReplay or setReplayVisible. Its listener is
     * this class, so its taps and its interaction query go through the overrides above to
     * tipListener.
     */
    private val replayView by lazy {
        PlayLivingReplayView(context).apply {
            setOnReplayViewListener(this@PlayLivingTipView)
        }
    }

    /**
     * Its listener is this class, so isNetLoadingEnabled and the back and menu clicks are answered
     * through tipListener.
     */
    private val netLoadingView by lazy {
        PlayLivingNetLoading(context).apply {
            setListener(this@PlayLivingTipView)
        }
    }
}
