package com.soltetec.newstar.module.newlive.model2

/**
 * 直播状态
 */
class LiveStatus(private val statusText: String, private val statusType: Int)
