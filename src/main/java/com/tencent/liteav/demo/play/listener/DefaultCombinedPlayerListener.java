/*
 * Empty implementation of both the player-state callbacks inherited from DefaultPlayerListener and
 * the ControllerListener callbacks, so one object can be registered for both and a subclass
 * overrides only what it needs.
 */
package com.tencent.liteav.demo.play.listener;

import com.tencent.liteav.demo.play.PlayMode;

/**
 * Module:   DefaultCombinedPlayerListener
 *
 * Function:  默认实现ControllerListener，以及SuperPlayerViewListener接口
 *
 * 其中ControllerListener知道播放器界面交互状态，如全屏幕视频手势的加载、快进、音量调节等
 */
public class DefaultCombinedPlayerListener extends DefaultPlayerListener implements ControllerListener {
    @Override
    public void onChangePlayMode(PlayMode mode) {

    }

    @Override
    public void onSpeedChanged(float speed) {

    }

    @Override
    public void onControlVisibilityChanged(boolean isShowing) {

    }

    @Override
    public void onSeekComplete(long position, long duration) {

    }

}
