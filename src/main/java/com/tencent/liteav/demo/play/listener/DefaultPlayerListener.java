/*
 * Adapter for SuperPlayerViewListener in which every callback has an empty body, so registering it
 * has no effect on playback. Subclasses override just the events they react to, such as
 * onProgressChanged for position updates or onError for an error code, and get silent handling of
 * the rest. DefaultCombinedPlayerListener extends it and adds the controller callbacks as well.
 */
package com.tencent.liteav.demo.play.listener;

import com.tencent.liteav.demo.play.SuperPlayerView;
import com.tencent.liteav.demo.play.controller.BaseController;

/**
 * Module:   DefaultPlayerListener
 *
 * Function:  播放器状态监听器，当播放器状态发生发生变化时触发
 *
 * 事件包括：播放、暂停、播放错误、播放结束等
 */
public class DefaultPlayerListener implements SuperPlayerView.SuperPlayerViewListener {

    @Override
    public void onPlay(SuperPlayerView superPlayerView) {

    }

    @Override
    public void onPause(SuperPlayerView superPlayerView, boolean byUser, boolean showPlayer) {

    }

    @Override
    public void onResume(SuperPlayerView superPlayerView, boolean byUser, boolean showPlayer) {

    }

    @Override
    public void onStartLoading() {

    }

    @Override
    public void onShowNetChangeTipView(SuperPlayerView superPlayerView) {

    }

    @Override
    public void onContinuePlay(SuperPlayerView superPlayerView) {

    }

    @Override
    public void onPlayBegin(SuperPlayerView superPlayerView, boolean byUser) {

    }

    @Override
    public void onFirstFrameRender(SuperPlayerView superPlayerView, boolean byUser) {

    }

    @Override
    public void onError(SuperPlayerView superPlayerView, int errorCode) {

    }

    @Override
    public void onCompletion(SuperPlayerView superPlayerView, boolean byUser) {

    }

    @Override
    public void onProgressChanged(SuperPlayerView superPlayerView, int progress, int duration) {

    }

    @Override
    public void onControlViewCreated(SuperPlayerView superPlayerView, BaseController controlView) {

    }

    @Override
    public void onReplay(SuperPlayerView superPlayerView, boolean byUser) {

    }

    @Override
    public void onBeforeRelease(SuperPlayerView superPlayerView) {

    }

    @Override
    public void onAfterRelease(SuperPlayerView superPlayerView) {

    }
}
