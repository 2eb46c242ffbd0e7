package com.soltetec.newstar.provider.event

/**
 * 在首页点击已选中tab时，刷新tab事件
 */
class MainTabRefreshEvent
