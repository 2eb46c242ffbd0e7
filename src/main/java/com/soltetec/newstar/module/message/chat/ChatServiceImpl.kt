/*
 * Copies the server's conversation list and message history into the local Hyphenate chat store,
 * turning server records into EMMessage objects. fetchConversations fetches the list, drops
 * results without data and splits them into single records. It merges each record's display fields
 * into the matching local conversation's ext JSON and rebuilds the latest message when the store
 * lacks it. It then marks every local conversation with whether the server listed it. The two
 * history fetches page through server messages, skip deletion records and insert each message into
 * the given conversation; both paths share addMessageBodies to build message bodies and
 * attributes.
 */
package com.soltetec.newstar.module.message.chat

import android.text.TextUtils
import com.nortevio.logutil.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMCmdMessageBody
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMImageMessageBody
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMNormalFileMessageBody
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.chat.EMVoiceMessageBody
import com.hyphenate.chat.adapter.message.EMAImageMessageBody
import com.hyphenate.chat.adapter.message.EMAVoiceMessageBody
import com.hyphenate.im.chat.IMService
import com.hyphenate.im.easeui.model.EaseAtMessageHelper
import com.hyphenate.im.easeui.utils.DownloadUtils
import com.soltetec.newstar.provider.event.AdviserWechatEvent
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.AdviserWechat
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.me.message.ChatGroupStatusResult
import com.sina.ggt.httpprovider.data.me.message.ChatMessage
import com.sina.ggt.httpprovider.data.me.message.ConversationData
import com.sina.ggt.httpprovider.data.me.message.MessageData
import org.greenrobot.eventbus.EventBus
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.io.File

/**
 * Holds no fields of its own; all state it reads or writes lives in EMClient's chat manager and in
 * each conversation's ext string.
 */
class ChatServiceImpl : IMService {

    /**
     * Passes groupId and the consecutive-failure flag straight to the IM API, runs the request on
     * the IO scheduler and delivers the result on the main thread; nothing is cached or written
     * locally.
     */
    fun fetchChatGroupStatus(
        groupId: String,
        consecutiveFailure: Boolean
    ): Observable<ChatGroupStatusResult> {
        return HttpApiFactory.getIMApi().getChatGroupStatus(groupId, consecutiveFailure)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }


    /**
     * Emits one list of records per request, after every record has been applied to the local
     * store, on the main thread.
     */
    fun fetchConversations(): Observable<List<ConversationData>> {
        // Requests both single and group chats with the shared timeout. After the per-record side
        // effects, toList gathers the records into one list, which is also emitted empty when the
        // filter drops the result. The ext updater then runs once over that whole list.
        return HttpApiFactory.getIMApi()
            .getChatList(
                "chat,groupchat",
                "",
                AppUtils.getTimeoutSeconds().toLong()
            )
            .filter(NonNullDataFilter::hasData)
            .flatMap(ConversationFlattener::flattenConversations)
            .doOnNext { conversationData ->
                var conversation: EMConversation? = null
                // Single chats are keyed by the record's `to` value; the true flag has the chat
                // manager create the conversation when it does not exist yet.
                if ("chat" == conversationData.chatType) {
                    conversation =
                        EMClient.getInstance().chatManager().getConversation(
                            conversationData.to,
                            EMConversation.EMConversationType.Chat,
                            true
                        )
                    // The stored ext JSON is parsed first so fields this branch does not touch,
                    // such as isExist, survive the rewrite; only nickname, avatar and timestamp
                    // are replaced.
                    val oldConversationExt = conversation.extField
                    var oldConversationData: ConversationData? = null
                    if (oldConversationExt != null) {
                        oldConversationData =
                            Gson().fromJson<ConversationData>(
                                oldConversationExt,
                                object : TypeToken<ConversationData>() {

                                }.type
                            )
                    }
                    if (oldConversationData == null) {
                        oldConversationData = ConversationData()
                    }
                    oldConversationData!!.nickname = conversationData.nickname
                    oldConversationData.avatar = conversationData.avatar
                    oldConversationData.timestamp = conversationData.timestamp
                    conversation!!.setExtField(
                        Gson().toJson(
                            oldConversationData
                        ).toString()
                    )
                } else if ("groupchat" == conversationData.chatType) {
                    // Group conversations are keyed by groupId rather than `to`, and the group
                    // branch replaces more fields than the single branch.
                    conversation =
                        EMClient.getInstance()
                            .chatManager().getConversation(
                                conversationData.groupId,
                                EMConversation.EMConversationType.GroupChat,
                                true
                            )
                    val oldConversationExt = conversation.extField
                    var storedConversationData: ConversationData? = null
                    if (oldConversationExt != null) {
                        storedConversationData =
                            Gson().fromJson<ConversationData>(
                                oldConversationExt,
                                object : TypeToken<ConversationData>() {

                                }.type
                            )
                    }
                    if (storedConversationData == null) {
                        storedConversationData = ConversationData()
                    }
                    // Mute is copied only for members: a record with isMember 0 leaves the
                    // previously stored mute value in place, while memberMute and the rest are
                    // always overwritten.
                    if (conversationData.isMember == 1) {
                        storedConversationData!!.mute = conversationData.mute
                    }
                    storedConversationData!!.memberMute = conversationData.memberMute
                    storedConversationData.isMember = conversationData.isMember
                    storedConversationData.memberCount = conversationData.memberCount
                    storedConversationData.groupName = conversationData.groupName
                    storedConversationData.avatar = conversationData.avatar
                    storedConversationData.timestamp = conversationData.timestamp
                    conversation.setExtField(
                        Gson().toJson(
                            storedConversationData
                        ).toString()
                    )
                }

                // rebuild the latest message locally when it is not stored yet
                if (conversationData.message != null) {
                    // The latest message is rebuilt only when no message with this msgId is
                    // stored, so repeated fetches do not add duplicates.
                    val msg =
                        EMClient.getInstance().chatManager().getMessage(conversationData.msgId)
                    if (msg == null) {
                        // Server type strings map as "img" or "image" to IMAGE, "voice" to VOICE
                        // and "file" to FILE; any other value, null included, becomes TXT.
                        var msgType: EMMessage.Type = EMMessage.Type.TXT
                        val chatMessage = conversationData.message
                        if ("img" == chatMessage.type || "image" == chatMessage.type) {
                            msgType = EMMessage.Type.IMAGE
                        } else if ("voice" == chatMessage.type) {
                            msgType = EMMessage.Type.VOICE
                        } else if ("file" == chatMessage.type) {
                            msgType = EMMessage.Type.FILE
                        }
                        val emMessage: EMMessage
                        // Direction is matched against "SEND" ignoring case, so "send" gives an
                        // outgoing message addressed to `to`; any other value, null included,
                        // gives an incoming one whose sender is `to`.
                        if (EMMessage.Direct.SEND.name.equals(conversationData.direction, ignoreCase = true)) {
                            emMessage = EMMessage.createSendMessage(msgType)
                            emMessage.setTo(conversationData.to)
                        } else {
                            emMessage = EMMessage.createReceiveMessage(msgType)
                            emMessage.setFrom(conversationData.to)
                        }
                        emMessage.setMsgId(conversationData.msgId)
                        emMessage.setMsgTime(conversationData.timestamp)
                        // An unknown or null chatType falls back to a one-to-one chat.
                        emMessage.setChatType(
                            when (conversationData.chatType) {
                                "groupchat" -> EMMessage.ChatType.GroupChat
                                "chat" -> EMMessage.ChatType.Chat
                                "chatroom" -> EMMessage.ChatType.ChatRoom
                                else -> EMMessage.ChatType.Chat
                            }
                        )
                        addMessageBodies(chatMessage, emMessage, msgType)
                        // conversation stays null when chatType is neither "chat" nor "groupchat",
                        // e.g. "chatroom"; the message is then built but not stored.
                        if (conversation != null) {
                            conversation.appendMessage(emMessage)
                        }
                    }
                }
            }
            .toList()
            .share()
            .map(
                ConversationExtUpdater::updateConversationExt
            )
            .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Rejects a null result or a result with null data. An empty list passes and simply yields no
     * records.
     */
    internal object NonNullDataFilter {
        fun hasData(result: Result<List<ConversationData>>?): Boolean {
            return result?.data != null
        }

    }

    internal object ConversationFlattener {

        /**
         * Emits each record of the list separately so the later steps handle one conversation at a
         * time.
         */
        fun flattenConversations(result: Result<List<ConversationData>>?): Observable<ConversationData> {
            return Observable.from(result?.data)
        }
    }

    internal object ConversationExtUpdater {

        /**
         * Keys the server records by `to`; with duplicate `to` values the last record wins. Group
         * records contribute their `to` value here, not groupId.
         */
        fun updateConversationExt(conversations: List<ConversationData>): List<ConversationData> {
            val existConversations =
                conversations.map { conversationData -> Pair(conversationData.to, conversationData) }.toMap()
            val conversationMap =
                EMClient.getInstance().chatManager().allConversations
            // Every local conversation is rewritten, not only the listed ones: a local
            // conversation "u1" missing from the server list ends with isExist false.
            for (conversation in conversationMap.values) {
                val ext = conversation.extField
                var conversationData: ConversationData? = null
                if (ext != null) {
                    val gson = Gson()
                    conversationData = gson.fromJson<ConversationData>(
                        ext,
                        object : TypeToken<ConversationData>() {

                        }.type
                    )
                }
                if (conversationData == null) {
                    conversationData = ConversationData()
                }
                conversationData!!.isExist =
                    existConversations.containsKey(conversation.conversationId())
                val gson = Gson()
                conversation.setExtField(gson.toJson(conversationData).toString())
            }
            // Returns the input list unchanged; the only effect is on the stored ext fields.
            return conversations
        }
    }

    /**
     * Reads bodies[0] for text, image and voice messages, and when ext's url is empty, so bodies
     * must be non-empty in those cases or indexing throws.
     */
    private fun addMessageBodies(chatMessage: ChatMessage, emMessage: EMMessage, type: EMMessage.Type) {
        when (type) {
            EMMessage.Type.TXT -> emMessage.addBody(
                EMTextMessageBody(
                    chatMessage.bodies[0].msg
                )
            )
            EMMessage.Type.IMAGE -> {
                val eMAImageMessageBody = EMAImageMessageBody("", "")
                // An empty body url falls back to ext.url, and the same url serves as both the
                // remote and the thumbnail path.
                var url = chatMessage.bodies[0].url
                if (TextUtils.isEmpty(url)) {
                    url = chatMessage.ext?.url
                }
                eMAImageMessageBody.setDisplayName(chatMessage.bodies[0].filename)
                eMAImageMessageBody.setRemotePath(url)
                eMAImageMessageBody.thumbnailRemotePath = url
                emMessage.addBody(EMImageMessageBody(eMAImageMessageBody))
            }
            EMMessage.Type.VOICE -> {
                // Only the remote path is set; the voice length starts at zero.
                val eMAVoiceMessageBody = EMAVoiceMessageBody("", 0)
                eMAVoiceMessageBody.setRemotePath(chatMessage.bodies[0].url)
                emMessage.addBody(EMVoiceMessageBody(eMAVoiceMessageBody))
            }
            EMMessage.Type.FILE -> {
                // The body starts from an empty path, so with a null ext it carries no name, URL
                // or size.
                val file = File("")
                val emMessageBody = EMNormalFileMessageBody(file)
                val ext = chatMessage.ext
                if (ext != null) {
                    // With an empty ext.fileName the URL itself becomes the displayed name, e.g. a
                    // file with no name shows its download URL.
                    emMessageBody.fileName =
                        if (!TextUtils.isEmpty(ext.fileName))
                            ext.fileName
                        else
                            ext.url
                    emMessageBody.remoteUrl = ext.url
                    // The local path is derived from the remote URL, so a file downloaded earlier
                    // can be found again through the same URL.
                    emMessageBody.localUrl = DownloadUtils.getLocalFilePath(ext.url)
                    emMessageBody.setFileLength(ext.size)
                }
                emMessage.addBody(emMessageBody)
            }

            EMMessage.Type.CMD -> emMessage.addBody(EMCmdMessageBody(""))
            else -> {
            }
        }
        // Every rebuilt message is marked SUCCESS and tagged fromHistory=true. "type" keeps the
        // raw server string, e.g. "img", which the live check at the end may overwrite.
        emMessage.setStatus(EMMessage.Status.SUCCESS)
        emMessage.setAttribute("fromHistory", true)
        emMessage.setAttribute("type", chatMessage.type)

        // Without ext, only status, fromHistory and type are set.
        val msg = chatMessage.ext ?: return

        // A failure while storing the user-info attributes is logged and the rest of the
        // attributes are still written.
        try {
            emMessage.setAttribute("fromInfo", msg.fromUserInfo)
            emMessage.setAttribute("toInfo", msg.toUserInfo)
            if (msg.liveBeanInfo != null) {
                emMessage.setAttribute("liveBean", msg.liveBeanInfo)
            }
        } catch (e: Exception) {
            LogUtil.e(e)
        }

        emMessage.setAttribute("miniProgramPath", msg.miniProgramPath)
        emMessage.setAttribute("miniProgramUrl", msg.miniProgramUrl)

        val url: String? = if (!TextUtils.isEmpty(msg.url)) {
            msg.url
        } else {
            chatMessage.bodies[0].url
        }

        emMessage.setAttribute("url", url)
        emMessage.setAttribute("url", msg.url)
        emMessage.setAttribute("duration", msg.duration)
        emMessage.setAttribute("action", msg.action)
        emMessage.setAttribute("mute", msg.mute)
        emMessage.setAttribute("msgid", msg.msgId)
        emMessage.setAttribute("msg", msg.msg)
        emMessage.setAttribute("platform", msg.platform)
        // Mentions are stored only when the list is non-empty, converted to a JSON array.
        if (msg.mentions != null && !msg.mentions.isEmpty()) {
            emMessage.setAttribute(
                "mentions",
                EaseAtMessageHelper.get().atListToJsonArray(msg.mentions)
            )
        }

        // A liveBean with both roomNo and periodNo non-empty replaces the stored type with
        // "message_live", whatever the server type was.
        if (msg.liveBean != null && !TextUtils.isEmpty(msg.liveBean.roomNo) && !TextUtils.isEmpty(msg.liveBean.periodNo)) {
            emMessage.setAttribute("type", "message_live")
        }
    }

    /**
     * Loads one page of group history of pageSize messages, using timestamp as the paging point,
     * and stores it in the given conversation.
     */
    override fun fetchGroupHistoryMessages(
        conversationId: String,
        pageSize: Int,
        conversation: EMConversation,
        timestamp: Long
    ): Observable<List<EMMessage>> {
        val groupMessageList = HttpApiFactory.getIMApi()
            .getGroupMessageList(pageSize, "", AppUtils.getTimeoutSeconds().toLong(), timestamp, conversationId)
        return toEMMessages(true, conversation, groupMessageList)
    }

    /**
     * Same as the group variant but calls the one-to-one message list endpoint.
     */
    override fun fetchHistoryMessages(
        conversationId: String,
        pageSize: Int,
        conversation: EMConversation,
        timestamp: Long
    ): Observable<List<EMMessage>> {
        val messageList = HttpApiFactory.getIMApi()
            .getMessageList(pageSize, "", AppUtils.getTimeoutSeconds().toLong(), timestamp, conversationId)
        return toEMMessages(false, conversation, messageList)
    }

    /**
     * Only messages whose "type" attribute is "miniProgram" are handled: the QR code URL and QR
     * code type become an AdviserWechat with an empty wechat field, posted on the default
     * EventBus. Anything thrown while reading or posting is caught, so callers never see it.
     */
    override fun handleExtEMMessage(message: EMMessage?) {
        message ?: return
        try {
            when (message.getStringAttribute("type", "")) {
                "miniProgram" -> {
                    message.getStringAttribute("miniProgramPath", null)
                    val qrcodeUrl = message.getStringAttribute("miniProgramUrl", null)
                    val qrcodeType = message.getStringAttribute("qrcodeType", null)
                    val adviserWechat = AdviserWechat()
                    adviserWechat.qrcodeUrl = qrcodeUrl
                    adviserWechat.wechat = ""
                    adviserWechat.qrcodeType = qrcodeType
                    EventBus.getDefault().post(AdviserWechatEvent(adviserWechat))
                }
            }
        } catch (throwable: Throwable) {
        }
    }

    /**
     * Splits the page into messages, drops deletion records, reuses a stored copy or builds a new
     * one, inserts each into the conversation and emits them as one list in server order.
     */
    private fun toEMMessages(
        isGroup: Boolean,
        conversation: EMConversation,
        observable: Observable<Result<List<MessageData>>>
    ): Observable<List<EMMessage>> {
        return observable
            .flatMap { result -> Observable.from(result.data) }
            .filter(this::shouldKeepMessage)
            .map {messageData ->
                var msg: EMMessage?
                try {
                    // The true flag marks the found message as read; any error during lookup is
                    // treated like a missing message and leads to a rebuild.
                    msg = conversation.getMessage(messageData.msgId, true)
                } catch (throwable: Throwable) {
                    msg = null
                }
                if (msg == null) {
                    var msgType: EMMessage.Type = EMMessage.Type.TXT
                    val chatMessage = messageData.payload
                    if ("img" == chatMessage.type || "image" == chatMessage.type) {
                        msgType = EMMessage.Type.IMAGE
                    } else if ("voice" == chatMessage.type) {
                        msgType = EMMessage.Type.VOICE
                    } else if ("file" == chatMessage.type) {
                        msgType = EMMessage.Type.FILE
                    }
                    if (EMMessage.Direct.SEND.name.equals(messageData.direction, ignoreCase = true)) {
                        msg = EMMessage.createSendMessage(msgType)
                        msg!!.setTo(messageData.to)
                    } else {
                        msg = EMMessage.createReceiveMessage(msgType)
                        msg!!.setFrom(messageData.to)
                    }
                    msg!!.setMsgId(messageData.msgId)
                    msg!!.setMsgTime(messageData.timestamp)
                    msg!!.setChatType(
                        when (messageData.chatType) {
                            "groupchat" -> EMMessage.ChatType.GroupChat
                            "chat" -> EMMessage.ChatType.Chat
                            "chatroom" -> EMMessage.ChatType.ChatRoom
                            else -> EMMessage.ChatType.Chat
                        }
                    )
                    addMessageBodies(chatMessage, msg!!, msgType)
                }
                // Found messages are inserted as well as new ones, so every emitted message goes
                // through the conversation's insert.
                conversation.insertMessage(msg)
                msg
            }
            .toList()
    }

    /**
     * Records whose payload action is "deleteMsg" or "deleteMember" are dropped; any other action,
     * null included, is kept.
     */
    private fun shouldKeepMessage(messageData: MessageData): Boolean {
        return !("deleteMsg" == messageData.payload.action
                || "deleteMember" == messageData.payload.action)
    }

    companion object {
        /**
         * Created eagerly once and shared by every caller.
         */
        private val INSTANCE: ChatServiceImpl = ChatServiceImpl()

        val sharedInstance: ChatServiceImpl
            get() = INSTANCE

        @JvmStatic
        internal val instance: ChatServiceImpl
            get() = sharedInstance

    }

}
