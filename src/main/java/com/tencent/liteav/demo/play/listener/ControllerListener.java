package com.tencent.liteav.demo.play.listener;

import com.tencent.liteav.demo.play.PlayMode;

/**
 * Module:   ControllerListener
 *
 * Function:  播放界面监听器，监听交互控件处理播放器状态，包括手势控制快进快退等
 *
 */
public interface ControllerListener {
    /**
     * 切换窗口播放模式
     */
    void onChangePlayMode(PlayMode mode);

    /**
     * 速度改变
     *
     * @param speed 播放速度
     */
    void onSpeedChanged(float speed);

    /**
     * 当交互控制视图显示或隐藏的时候
     *
     * @param isShowing 显示或隐藏
     */
    void onControlVisibilityChanged(boolean isShowing);

    /**
     * 当快进完成
     *
     * @param position 快进后的位置
     * @param duration 视频总时长
     */
    void onSeekComplete(long position, long duration);
}
