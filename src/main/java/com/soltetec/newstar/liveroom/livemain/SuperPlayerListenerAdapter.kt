/*
 * Gives every SuperPlayerView listener callback an empty body. A player screen can then extend
 * this class and override only the events it cares about.
 */
package com.soltetec.newstar.liveroom.livemain

import com.tencent.liteav.demo.play.SuperPlayerView
import com.tencent.liteav.demo.play.controller.BaseController

/**
 * Each override below is a no-op. Any callback a subclass leaves alone, errors and release
 * included, is silently ignored.
 */
abstract class SuperPlayerListenerAdapter : SuperPlayerView.SuperPlayerViewListener {
    override fun onStartLoading() {
    }

    override fun onPlayBegin(superPlayerView: SuperPlayerView, isFullScreen: Boolean) {
    }

    override fun onContinuePlay(superPlayerView: SuperPlayerView) {
    }

    override fun onPlay(superPlayerView: SuperPlayerView) {
    }

    override fun onProgressChanged(superPlayerView: SuperPlayerView, playProgress: Int, playableProgress: Int) {
    }

    /**
     * Errors are ignored unless a subclass overrides this.
     */
    override fun onError(superPlayerView: SuperPlayerView, afterRelease: Int) {
    }

    override fun onFirstFrameRender(superPlayerView: SuperPlayerView, isLive: Boolean) {
    }

    override fun onPause(superPlayerView: SuperPlayerView, isLive: Boolean, isRelease: Boolean) {
    }

    override fun onBeforeRelease(superPlayerView: SuperPlayerView) {
    }

    override fun onAfterRelease(superPlayerView: SuperPlayerView) {
    }

    override fun onCompletion(superPlayerView: SuperPlayerView, isFull: Boolean) {
    }

    override fun onControlViewCreated(superPlayerView: SuperPlayerView, controller: BaseController) {
    }

    override fun onShowNetChangeTipView(superPlayerView: SuperPlayerView) {
    }

    override fun onResume(superPlayerView: SuperPlayerView, isLive: Boolean, isRelease: Boolean) {
    }

    override fun onReplay(superPlayerView: SuperPlayerView, isFull: Boolean) {
    }
}
