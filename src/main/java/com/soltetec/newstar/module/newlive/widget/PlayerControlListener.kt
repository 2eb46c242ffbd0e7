package com.soltetec.newstar.module.newlive.widget

import java.util.LinkedList

/**
 * Desc: 播放器控件监听事件
 */
interface PlayerControlListener {

    /**
     * Nullable: implementations may provide no history.
     */
    val history: LinkedList<String>?

    /**
     * 获取直播地址
     */
    val streamUrl: String

    /**
     * 是否开启直播间
     */
    val isLiveRoomOpen: Boolean

    /**
     * 获取直播标题
     */
    val liveTitle: String

    /**
     * 是否全屏
     */
    val isFullscreen: Boolean

    /**
     * 控件显示状态
     */
    fun onControlViewVisible(isFull: Boolean = false)

    /**
     * 直播状态变更
     */
    fun onLiveStateChanged()

    fun onStart()

    fun onStop()

    fun onStop2()

    /**
     * 暂停更新播放状态
     */
    fun setPlayerPaused(paused: Boolean)

    /**
     * Receives the tip type code of the tip currently shown.
     */
    fun onTipTypeChanged(tipType: Int)
}
