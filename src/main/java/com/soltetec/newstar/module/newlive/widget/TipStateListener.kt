/*
 * Queries for playback mode, channel count and title, plus an error retry callback.
 */
package com.soltetec.newstar.module.newlive.widget

interface TipStateListener : ReplayControlListener {

    fun isPlaybackMode(): Boolean

    fun getChannelCount(): Int

    fun getTitle(): String

    fun onErrorRetry()
}
