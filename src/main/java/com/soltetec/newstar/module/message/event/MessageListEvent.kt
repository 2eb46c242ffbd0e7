package com.soltetec.newstar.module.message.event

import com.hyphenate.chat.EMMessage

/**
 * Posted when chat messages arrive or the conversation list changes; null or empty when only the
 * unread counts moved.
 */
class MessageListEvent(val messages: List<EMMessage>?)
