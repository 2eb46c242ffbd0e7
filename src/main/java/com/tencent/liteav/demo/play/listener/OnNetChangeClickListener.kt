/*
 * Callback pair a net-change tip uses to report continue or stop.
 */
package com.tencent.liteav.demo.play.listener

interface OnNetChangeClickListener {
    fun onContinuePlay()
    fun onStopPlay()
}
