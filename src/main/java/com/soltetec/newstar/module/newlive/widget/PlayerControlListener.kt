package com.soltetec.newstar.module.newlive.widget

import java.util.LinkedList

/**
 * Desc: 播放器控件监听事件
 */
interface PlayerControlListener {

    /**
     * Nullable: implementations may provide no history.
     */
    fun getHistory(): LinkedList<String>?

    /**
     * 获取直播地址
     */
    fun getStreamUrl(): String

    /**
     * 是否开启直播间
     */
    val isLiveRoomOpen: Boolean

    /**
     * 获取直播标题
     */
    fun getLiveTitle(): String

    /**
     * 是否全屏
     */
    fun isFullscreen(): Boolean

    /**
     * Whether the player is muted
     */
    val isMuted: Boolean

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

    fun onSwitchedToFullScreen()

    /**
     * The back button of the controls, out of full screen
     */
    fun onBackClick()

    /**
     * 暂停更新播放状态
     */
    fun setPlayerPaused(paused: Boolean = true)

    /**
     * Receives the tip type code of the tip currently shown.
     */
    fun onTipTypeChanged(tipType: Int)

    /**
     * The menu of the controls, in full screen or not.
     */
    fun onTipTypeChanged(isFullScreen: Boolean)

    /**
     * Switches to the line of that index in the history
     */
    fun request(index: Int)

    fun showMsg(msg: String)
}
