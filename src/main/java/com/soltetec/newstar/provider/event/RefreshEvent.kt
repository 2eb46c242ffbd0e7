package com.soltetec.newstar.provider.event

/**
 * 首页刷新Event
 */
class RefreshEvent(val enabled: Boolean = false)
