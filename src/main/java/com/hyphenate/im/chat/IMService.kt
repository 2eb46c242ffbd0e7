package com.hyphenate.im.chat

import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import rx.Observable

/**
 * What the chat module asks of the app: the server-side message history of a conversation and the
 * handling of messages whose ext carries an app action. The app installs its implementation in
 * [ApplicationHolder.imSrv].
 */
interface IMService {

    /**
     * Loads a page of a group's history older than [timestamp] and stores it in [conversation].
     */
    fun fetchGroupHistoryMessages(
        conversationId: String,
        pageSize: Int,
        conversation: EMConversation,
        timestamp: Long
    ): Observable<List<EMMessage>>

    /**
     * Loads a page of a single chat's history older than [timestamp] and stores it in
     * [conversation].
     */
    fun fetchHistoryMessages(
        conversationId: String,
        pageSize: Int,
        conversation: EMConversation,
        timestamp: Long
    ): Observable<List<EMMessage>>

    /**
     * Acts on the app-specific ext of a shown message (for example a mini-program card).
     */
    fun handleExtEMMessage(message: EMMessage?)
}
