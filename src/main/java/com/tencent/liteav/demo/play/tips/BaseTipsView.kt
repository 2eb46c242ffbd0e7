/*
 * Hosts a player's overlay tips (replay, network change, error, loading) in one transparent
 * FrameLayout, creating each tip through an abstract factory the first time it is shown. Every
 * show method except the net-change one calls hideAll first, so one tip replaces another. The
 * net-change one leaves a visible error tip untouched. Taps on a tip reach the protected relay
 * listeners, which forward them to the one OnTipClickListener set by the host. Tips report their
 * visibility changes back through onViewVisibilityChanged, which subclasses can hear via
 * onSubViewShown.
 */
package com.tencent.liteav.demo.play.tips

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.tencent.liteav.demo.play.listener.OnNetChangeClickListener
import com.tencent.liteav.demo.play.listener.ViewVisibilityChangedListener
import com.tencent.liteav.demo.play.tips.error.BaseErrorView
import com.tencent.liteav.demo.play.tips.loading.BaseNetLoading
import com.tencent.liteav.demo.play.tips.netchange.BaseNetChangeView
import com.tencent.liteav.demo.play.tips.replay.BaseReplayView

abstract class BaseTipsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewVisibilityChangedListener {

    private var mReplayView: BaseReplayView? = null
    /**
     * Protected so subclasses can push text into it; it stays null until the net-change tip is
     * first shown.
     */
    protected var mNetChangeView: BaseNetChangeView? = null
    private var mErrorView: BaseErrorView? = null
    private var mNetLoadingView: BaseNetLoading? = null
    /**
     * Code from the last showErrorTipView call, kept for subclasses; hiding the error tip does not
     * reset it.
     */
    protected var mErrorCode: Int = 0
    /**
     * Single receiver for all four tip actions; while it is null the relays below drop every tap.
     */
    protected var mOnTipClickListener: OnTipClickListener? = null

    /**
     * Each relay is attached to its tip when that tip is created. Replacing a relay field later
     * only affects tips not yet created.
     */
    protected var onReplayClickListener: BaseReplayView.OnReplayClickListener =
        object : BaseReplayView.OnReplayClickListener {
            override fun onReplay() {
                mOnTipClickListener?.onReplay()
            }
        }

    protected var onNetChangeClickListener: OnNetChangeClickListener =
        object : OnNetChangeClickListener {
            override fun onContinuePlay() {
                mOnTipClickListener?.onContinuePlay()
            }

            override fun onStopPlay() {
                mOnTipClickListener?.onStopPlay()
            }
        }

    protected var onRetryClickListener: BaseErrorView.OnRetryClickListener =
        object : BaseErrorView.OnRetryClickListener {
            override fun onRetryClick() {
                mOnTipClickListener?.onRetryPlay()
            }
        }

    /**
     * A transparent background lets whatever is behind this layout show through while no tip
     * covers it.
     */
    init {
        setBackgroundColor(Color.TRANSPARENT)
    }

    fun getReplayView(): BaseReplayView? {
        return mReplayView
    }

    val netChangeView: BaseNetChangeView?
        get() = mNetChangeView

    fun getErrorView(): BaseErrorView? {
        return mErrorView
    }

    /**
     * The init helpers call each factory only while its field is null, so each tip view is built
     * once per host and then kept as a child.
     */
    abstract fun createNetChangeView(): BaseNetChangeView
    protected abstract fun createErrorView(): BaseErrorView
    protected abstract fun createReplayTipView(): BaseReplayView
    abstract fun createNetLoadingView(): BaseNetLoading

    /**
     * Ignores which child changed and recomputes the overall state. The loading tip is not
     * counted, so a lone loading tip reports false.
     */
    override fun onViewVisibilityChanged(changedView: View, visibility: Int) {
        onSubViewShown(isSubViewShown())
    }

    protected open fun isSubViewShown(): Boolean {
        return isErrorShow() || isReplayShow() || isNetChangeShow()
    }

    /**
     * Empty hook for subclasses; it receives true when any error, replay or net-change tip is
     * VISIBLE.
     */
    protected open fun onSubViewShown(shown: Boolean) {
    }

    /**
     * Returns the same object as getReplayView, typed as ViewGroup.
     */
    fun getReplayLayout(): ViewGroup? {
        return mReplayView
    }

    /**
     * No-op here; VideoTipsView overrides it to pass the text to the net-change tip.
     */
    open fun setNetChangeMessage(sequence: CharSequence?) {}

    /**
     * Runs the same path as a replay tap, so the host's onReplay fires even when no replay tip is
     * shown.
     */
    fun replay() {
        onReplayClickListener.onReplay()
    }

    /**
     * False both before the tip exists and when it is INVISIBLE or GONE.
     */
    fun isErrorShow(): Boolean {
        return mErrorView != null && mErrorView?.visibility == VISIBLE
    }

    fun isReplayShow(): Boolean {
        return mReplayView != null && mReplayView?.visibility == VISIBLE
    }

    fun isNetChangeShow(): Boolean {
        return mNetChangeView != null && mNetChangeView?.visibility == VISIBLE
    }

    fun isNetLoadingShow(): Boolean {
        return mNetLoadingView != null && mNetLoadingView?.visibility == VISIBLE
    }

    /**
     * initNetChangeView runs before the error check, so the net-change tip is created even when
     * this call returns early.
     */
    fun showNetChangeTipView() {
        initNetChangeView()
        // A visible error tip takes precedence over the net change tip
        if (mErrorView != null && mErrorView?.visibility == VISIBLE) {
            return
        }
        hideAll()
        mNetChangeView?.visibility = VISIBLE
    }

    fun isShowNetChangeTipView(): Boolean {
        return mNetChangeView != null && mNetChangeView?.visibility == VISIBLE
    }

    private fun initNetChangeView() {
        if (mNetChangeView == null) {
            mNetChangeView = createNetChangeView()
            mNetChangeView?.setOnNetChangeClickListener(onNetChangeClickListener)
            mNetChangeView?.setViewVisibilityChangedListener(this)
            addSubView(mNetChangeView!!)
        }
    }

    /**
     * Uses INVISIBLE rather than GONE, so the tip keeps its layout space; the is*Show checks treat
     * both as hidden.
     */
    fun hideNetChangeTipView() {
        if (mNetChangeView != null && mNetChangeView?.visibility == VISIBLE) {
            mNetChangeView?.visibility = INVISIBLE
        }
    }

    /**
     * Order matters: hide every tip, create the error tip if needed, record the code, let the tip
     * update its text, then show it. mediaId defaults to null.
     */
    open fun showErrorTipView(errorCode: Int, mediaId: String? = null) {
        hideAll()
        initErrorView()
        this.mErrorCode = errorCode
        mErrorView?.updateTips(errorCode, mediaId)
        mErrorView?.visibility = VISIBLE
    }

    fun hideErrorTipView() {
        if (mErrorView != null && mErrorView?.visibility == VISIBLE) {
            mErrorView?.visibility = INVISIBLE
        }
    }

    private fun initErrorView() {
        if (mErrorView == null) {
            mErrorView = createErrorView()
            mErrorView?.setOnRetryClickListener(onRetryClickListener)
            mErrorView?.setViewVisibilityChangedListener(this)
            addSubView(mErrorView!!)
        }
    }

    fun showReplayTipView() {
        hideAll()
        initReplyView()
        // initReplyView has just set mReplayView from a factory with a non-null return type, so
        // the !! reads find a value.
        if (mReplayView!!.visibility != VISIBLE) {
            mReplayView!!.visibility = VISIBLE
        }
    }

    private fun initReplyView() {
        if (mReplayView == null) {
            mReplayView = createReplayTipView()
            mReplayView?.setOnReplayClickListener(onReplayClickListener)
            mReplayView?.setViewVisibilityChangedListener(this)
            addSubView(mReplayView!!)
        }
    }

    fun hideReplayTipView() {
        if (mReplayView != null && mReplayView?.visibility == VISIBLE) {
            mReplayView!!.visibility = INVISIBLE
        }
    }

    fun showNetLoadingTipView() {
        hideAll()
        initNetLoadingView()
        // initNetLoadingView has just set mNetLoadingView, so this !! read finds a value.
        if (mNetLoadingView!!.visibility != VISIBLE) {
            mNetLoadingView?.visibility = VISIBLE
        }
    }

    private fun initNetLoadingView() {
        if (mNetLoadingView == null) {
            mNetLoadingView = createNetLoadingView()
            mNetLoadingView?.setOnlyLoading()
            mNetLoadingView?.setViewVisibilityChangedListener(this)
            addSubView(mNetLoadingView!!)
        }
    }

    fun hideNetLoadingTipView() {
        if (mNetLoadingView != null && mNetLoadingView?.visibility == VISIBLE) {
            mNetLoadingView?.visibility = INVISIBLE
        }
    }

    /**
     * Each tip is centered at its wrap_content size and inserted at index 0. Tips added later are
     * therefore drawn beneath earlier ones and beneath other children.
     */
    protected fun addSubView(subView: View) {
        val params =
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        params.gravity = Gravity.CENTER
        addView(subView, 0, params)
    }

    /**
     * Each hide method skips tips that are null or not VISIBLE, so this does nothing for tips not
     * yet created.
     */
    fun hideAll() {
        hideNetChangeTipView()
        hideErrorTipView()
        hideReplayTipView()
        hideNetLoadingTipView()
    }

    /**
     * Same effect as hideErrorTipView.
     */
    fun hideNetErrorTipView() {
        if (mErrorView != null && mErrorView?.visibility == VISIBLE) {
            mErrorView?.visibility = INVISIBLE
        }
    }

    /**
     * Replaces any earlier listener. The relays read this field at tap time, so the change also
     * applies to tips already created.
     */
    fun setOnTipClickListener(l: OnTipClickListener) {
        mOnTipClickListener = l
    }

    /**
     * onRetryPlay is reached from the error tip's retry tap. The other three come from the replay
     * and net-change relays.
     */
    interface OnTipClickListener {
        fun onReplay()
        fun onContinuePlay()
        fun onStopPlay()
        fun onRetryPlay()
    }
}
