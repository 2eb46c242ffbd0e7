package com.soltetec.newstar.provider.event

/**
 * 首页Tab显示隐藏事件
 */
class MainTabVisibilityEvent(val flag: Boolean)
