package com.soltetec.newstar.provider.event

/**
 * 首页刷新Event，用于直播间类事件通知
 */
class RefreshEvent3
