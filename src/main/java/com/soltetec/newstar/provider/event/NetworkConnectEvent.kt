package com.soltetec.newstar.provider.event

/**
 * Describe 网线连接请求
 */

class NetworkConnectEvent
