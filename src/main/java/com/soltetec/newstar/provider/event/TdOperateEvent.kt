package com.soltetec.newstar.provider.event

/**
 * 交易通后台操作会触发登出事件
 */
class TdOperateEvent
