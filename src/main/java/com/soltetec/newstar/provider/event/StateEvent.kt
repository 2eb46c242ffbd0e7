package com.soltetec.newstar.provider.event

/**
 * 新版股票的收藏状态修改通知
 */
class StateEvent(val state: Boolean)
