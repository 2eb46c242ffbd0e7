/*
 * No-op ControllerListener: every callback does nothing, so subclasses override only the
 * play-mode, speed, visibility or seek events they care about.
 */
package com.tencent.liteav.demo.play.listener;

import com.tencent.liteav.demo.play.PlayMode;

// 播放器默认实现
public class DefaultControllerListener implements ControllerListener {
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
