package com.soltetec.newstar.provider.event

/**
 * 显示热门股票请求数据成功，通知行情页隐藏（占位界面）
 */
class DataLoadedEvent(val visible: Boolean = true)
