/*
 * PlayLivingMainFragment registers PlayLivingOverlayListener under this contract on the player's
 * tip view through setOnTipVisibleChangeListener. That implementation keeps the type from
 * onTipVisible until onTipGone and passes it on when a line is switched.
 */
package com.soltetec.newstar.module.newlive.widget

/**
 * What the live room's tip view asks its host and tells it: which tip shows (0 net change, 1
 * replay, 2 error, 3 loading) or that one went away, the replay's figures and the clicks of the
 * tips.
 */
interface OnTipVisibleChangeListener {

    fun onTipVisible(tipType: Int)

    fun onTipGone()

    fun getReplayDuration(): String

    fun getPlayCount(): Long

    fun isSubscribed(): Boolean

    fun isInteractionVisible(): Boolean

    fun getTitle(): String

    fun isPlaybackMode(): Boolean

    fun isNetLoadingEnabled(): Boolean

    fun onSubscribeClick()

    fun onErrorRetry()

    fun onBackClick()

    fun onMenuClick()

    fun onInteractionClick()

    fun onPreviewReplayClick()
}
