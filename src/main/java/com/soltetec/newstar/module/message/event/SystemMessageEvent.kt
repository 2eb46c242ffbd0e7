package com.soltetec.newstar.module.message.event

/**
 * Posted when the count of unread system messages changes.
 */
class SystemMessageEvent
