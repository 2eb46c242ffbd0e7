package com.soltetec.newstar.provider.event

/**
 * A red packet's bonus was received (RedPacketDialog posts it); the bonus figures reload on it.
 */
class RedPacketEvent
