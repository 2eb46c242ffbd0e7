package com.tencent.liteav.demo.play;

/**
 * Display modes of the player.
 */
public enum PlayMode
{
    WINDOW,     // 播放模式 小窗口
    FULLSCREEN, // 播放模式 全屏
    FLOAT,      // 播放模式 悬浮
}
