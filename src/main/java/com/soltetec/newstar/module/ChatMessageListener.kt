/*
 * Handles chat SDK callbacks for group conversations: command messages change per-conversation
 * state, and ordinary messages are checked for @mentions. That state is a ConversationData object
 * stored as JSON in each conversation's extField. Every method that changes it parses the JSON
 * with Gson, edits it and writes it back, so changes made one after another build on each other.
 * After each batch, refreshConversationList copies group avatar and name from the last message's
 * toInfo, and a MessageListEvent is posted on the EventBus. Some paths first fetch from
 * ChatServiceImpl and post their event only when that asynchronous call finishes.
 */
package com.soltetec.newstar.module

import android.text.TextUtils
import android.util.Pair
import com.nortevio.logutil.LogUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hyphenate.EMMessageListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMConversation
import com.hyphenate.chat.EMMessage
import com.hyphenate.chat.EMTextMessageBody
import com.hyphenate.im.chat.IMHelper
import com.soltetec.newstar.module.message.event.MessageListEvent
import com.soltetec.newstar.module.message.chat.ChatServiceImpl
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.data.me.message.ChatGroupStatusResult
import com.sina.ggt.httpprovider.data.me.message.ChatMessage
import com.sina.ggt.httpprovider.data.me.message.ConversationData
import org.greenrobot.eventbus.EventBus

class ChatMessageListener : EMMessageListener {

    private val tag = "MainMessageListener"

    /**
     * A null list gives a null iterator, so nothing runs and no event is posted. Otherwise every
     * command is handled in order, and the list refresh and the single event both come after the
     * whole batch.
     */
    override fun onCmdMessageReceived(messages: MutableList<EMMessage>?) {
        LogUtil.debugWithTag("easeim", "onCmdMessageReceived")
        val iter = messages?.listIterator()

        iter?.apply {
            while (hasNext()) {
                val message = next()
                handleCmdMessage(message)
            }

            refreshConversationList(false)
            EventBus.getDefault().post(MessageListEvent(messages!!))
        }
    }

    /**
     * Only one branch runs for each command. A muteGroup command applies to every receiver, while
     * muteMember, deleteMember and joinMember apply only when account is the current user. For
     * example, muteMember aimed at another account matches no branch and is dropped. A
     * deleteMember or joinMember with an empty msg falls back to the placeholder system text.
     */
    private fun handleCmdMessage(message: EMMessage) {
        val ext = message.ext()
        val msg = ext["msg"]?.toString()
        val groupName = ext["groupName"]?.toString()
        val action = ext["action"]?.toString()
        val account = ext["account"]?.toString()
        val msgId = ext["msgId"]?.toString()

        LogUtil.debugWithTag(tag, "handlerCmdMessage: \n msg:$msg \naction:$action \naccount:$account")

        val muteGroup = "muteGroup" == action
        val muteMember = "muteMember" == action
        val removeMember = "deleteMember" == action
        val joinMember = "joinMember" == action

        if (muteGroup || (muteMember && isCurrentUser(account))) {
            appendSystemMessage(message)
        } else if ((removeMember || joinMember) && isCurrentUser(account)) {
            if (!TextUtils.isEmpty(msg)) {
                appendCmdMessage(message, msg!!)
            } else {
                appendSystemMessage(message)
            }
        } else if ("modifyAdviser" == action) {
            postGroupRefresh()
        } else if ("deleteMsg" == action && !TextUtils.isEmpty(msgId)) {
            removeMentionedMessage(message, msgId!!)
        }
    }


    /**
     * Returns false for a null or empty account, even if the current username is also empty.
     */
    private fun isCurrentUser(account: String?): Boolean =
        IMHelper.getInstance().currentUsernName.let { !TextUtils.isEmpty(account) && account == it }

    /**
     * Reads the original message's mentions before deleting it, because the stored message is
     * needed to decide whether the conversation's isAt flag must be cleared.
     */
    private fun removeMentionedMessage(message: EMMessage, msgId: String) {
        val oldMessage = EMClient.getInstance().chatManager().getMessage(msgId)
        val oldExt = oldMessage?.ext()
        val groupId = message.conversationId()
        val conversation = EMClient.getInstance().chatManager()
                .getConversation(groupId, EMConversation.EMConversationType.GroupChat, false)
        val data = conversation.extField
        val mentions = oldExt?.get("mentions")

        //原来的消息有@
        if (mentions != null) {

            if (oldExt != null && data != null) {
                val gson = Gson()
                mentions.toString().let { mentionsStr ->
                    val accounts = gson.fromJson<List<String>>(mentionsStr, object : TypeToken<List<String>>() {}.type)
                    if (accounts != null && accounts.isNotEmpty()) {
                        EMClient.getInstance().apply {
                            currentUser.let { user ->
                                accounts.forEach {
                                    // A mention of the group id itself counts as a mention of
                                    // everyone, so it clears isAt just like a direct mention.
                                    if (it == user || it == groupId) {
                                        //@或者 @到所有人
                                        //移除@
                                        Gson().let {
                                            val data = it.fromJson<ConversationData>(data, object : TypeToken<ConversationData>() {}.type)
                                            data?.apply {
                                                isAt = false
                                                val gson = Gson()
                                                conversation.extField = gson.toJson(this)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }


        }

        // The message is removed whether or not any mention was found. The list is then fetched
        // again, and ConversationListSubscriber posts an event only when it gets a non-empty
        // result.
        conversation.removeMessage(msgId)
        ChatServiceImpl.sharedInstance.fetchConversations().subscribe(ConversationListSubscriber())
    }

    private fun appendSystemMessage(message: EMMessage) {
        appendCmdMessage(message, "[系统消息]")
    }

    /**
     * Builds a local received text message that reuses the command's msgId and carries type "cmd",
     * msg and toInfo. It is appended as unread. The group conversation is created if it does not
     * exist yet.
     */
    private fun appendCmdMessage(message: EMMessage, cmdMsg: String) {
        var isGroupExist = false
        val msgId = message.msgId
        val ext = message.ext()
        val toInfo = ext["toInfo"]?.toString()
        val msg = ext["msg"]?.toString()
        val groupId = message.conversationId()
        val conversation = EMClient.getInstance().chatManager()
                .getConversation(groupId, EMConversation.EMConversationType.GroupChat, true)
        val textMessage = EMMessage.createReceiveMessage(EMMessage.Type.TXT)
        textMessage.setAttribute("type", "cmd")
        textMessage.setAttribute("msg", msg)
        textMessage.setAttribute("toInfo", toInfo)
        textMessage.addBody(EMTextMessageBody(cmdMsg))
        textMessage.msgId = msgId
        textMessage.setUnread(true)

        try {
            //根据命令更新会话里的禁言和成员状态
            val data = conversation.extField

            Gson().let {
                // A missing extField parses to null and starts a fresh ConversationData. Invalid
                // JSON throws instead, the catch below takes over, and the text message is still
                // appended.
                val data = it.fromJson<ConversationData>(data, object : TypeToken<ConversationData>() {}.type) ?: ConversationData()
                val muteNum = ext["mute"]
                val account = ext["account"]?.toString()
                val action = ext["action"]?.toString()
                val muteGroup = "muteGroup" == action
                val muteMember = "muteMember" == action
                // Boxed equality means only a Long 1 counts as muted; an Integer 1 or the string
                // "1" gives false.
                val isMute = muteNum == 1L
                val isCurrentUser = account == IMHelper.getInstance().currentUsernName
                // For example, muteGroup with mute 1L sets mute to 1, and any other mute value
                // sets it to 0. muteMember works the same way but writes memberMute, and gives 1
                // only for the current user.
                if (muteGroup) {
                    data.mute = if (muteGroup && isMute) 1 else 0
                }
                if (muteMember) {
                    data.memberMute = if (muteMember && isMute && isCurrentUser) 1 else 0
                }
                val removeMember = "deleteMember" == action
                val joinMember = "joinMember" == action
                // Removing the current user resets isMember on this conversation only. It returns
                // before appending, so no system message is added.
                if (removeMember && isCurrentUser) {
                    data.isMember = 0
                    conversation.extField = it.toJson(data)
                    refreshConversationList(false)
                    return
                } else if (removeMember && !isCurrentUser) {
                    return
                }
                // Rejoining clears the member mute and hands saving and appending to
                // handleGroupStatusMessage, which must first fetch the group's real mute state.
                if (joinMember && isCurrentUser) {
                    data.isMember = 1
                    data.memberMute = 0
                    isGroupExist = true
                } else if (joinMember && !isCurrentUser) {
                    return
                }
                when {
                    isGroupExist -> {
                        handleGroupStatusMessage(message.conversationId(), conversation, textMessage, data)
                    }
                    else -> {
                        val gson = Gson()
                        conversation.extField = gson.toJson(data)
                    }

                }

            }


        } catch (e: Exception) {
            e.printStackTrace()
        }


        // Skipped on the join path so that the asynchronous callback is the only place that
        // appends, and the message is not added twice.
        if (!isGroupExist) {
            conversation.appendMessage(textMessage)
        }
    }

    /**
     * On success and on failure alike, writes the data to extField first and then appends the
     * message. A failed fetch assumes the group is not muted. Both then post an event with an
     * empty list.
     */
    fun handleGroupStatusMessage(groupId: String, conversation: EMConversation, receiveMessage: EMMessage, conversationData: ConversationData) {
        ChatServiceImpl.sharedInstance
                .fetchChatGroupStatus(groupId, false)
                .subscribe(object : BaseSubscriber<ChatGroupStatusResult>() {
                    override fun onNext(result: ChatGroupStatusResult) {
                        conversationData.mute = result.data?.group?.mute ?: 0
                        val gson = Gson()
                        conversation.extField = gson.toJson(conversationData)
                        conversation.appendMessage(receiveMessage)
                        EventBus.getDefault().post(MessageListEvent(listOf()))
                    }

                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        conversationData.mute = 0
                        val gson = Gson()
                        conversation.extField = gson.toJson(conversationData)
                        conversation.appendMessage(receiveMessage)
                        EventBus.getDefault().post(MessageListEvent(listOf()))
                    }
                })
    }


    /**
     * Marks mentions for each message before refreshing once, so the refreshed list already shows
     * the @ state.
     */
    override fun onMessageReceived(messages: MutableList<EMMessage>?) {
        LogUtil.debugWithTag("easeim", "onMessageReceived")
        val iter = messages?.listIterator()
        iter?.apply {
            while (hasNext()) {
                val message = next()
                markAtMention(message)
            }
            refreshConversationList(false)
            EventBus.getDefault().post(MessageListEvent(messages!!))
        }

    }

    /**
     * Sets isAt and records the mentioning message's id when the current user or the conversation
     * id appears in mentions. It does nothing when the conversation does not exist or its extField
     * is absent, because data is then null.
     */
    private fun markAtMention(message: EMMessage) {
        val convId = message.conversationId()
        val conversation = EMClient.getInstance().chatManager()
                .getConversation(convId)
        conversation?.apply conv@{
            val ext = message.ext()
            val mentions = ext?.get("mentions")
            if (mentions != null && ext != null) {
                val gson = Gson()
                val accounts = gson.fromJson<List<String>>(mentions.toString(), object : TypeToken<List<String>>() {}.type)
                val data = gson.fromJson<ConversationData>(this.extField, object : TypeToken<ConversationData>() {}.type)

                if (accounts != null && accounts.isNotEmpty()) {
                    EMClient.getInstance().apply {
                        currentUser.let { user ->
                            accounts.forEach {
                                if ((it == user || it == convId) && data != null) {
                                    //@或者 @到所有人
                                    data.isAt = true
                                    data.msgId = message.msgId
                                    val gson = Gson()
                                    this@conv.extField = gson.toJson(data)
                                }
                            }
                        }
                    }
                }
            }

        }
    }

    override fun onMessageRead(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageDelivered(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageRecalled(messages: MutableList<EMMessage>?) {
    }

    override fun onMessageChanged(message: EMMessage?, change: Any?) {

    }

    //用群会话最后一条消息的toInfo更新会话的头像和群名
    private fun refreshConversationList(deleteMember: Boolean) {
        val conversations = EMClient.getInstance().chatManager().allConversations

        val sortList: MutableList<Pair<Long?, EMConversation>> = ArrayList(conversations.size)
        conversations?.forEach {
            it.value.apply {
                try {
                    if (isGroup && this.extField != null) {
                        val extStr = this.lastMessage.ext()["toInfo"].toString()
                        if (extStr.isNotEmpty()) {
                            Gson().let {
                                val userInfo = it.fromJson<ChatMessage.ExtUserInfo>(extStr, object : TypeToken<ChatMessage.ExtUserInfo>() {}.type)
                                val extField = this.extField
                                val data = it.fromJson<ConversationData>(extField, ConversationData::class.java)
                                // Passing true marks every group conversation with a toInfo as no
                                // longer a member.
                                if (deleteMember) data.isMember = 0
                                if (userInfo.avatar != null && userInfo.avatar.isNotEmpty()) {
                                    data.avatar = userInfo.avatar
                                }
                                if (userInfo.userName != null && userInfo.userName.isNotEmpty()) {
                                    data.groupName = userInfo.userName
                                }
                                this.extField = it.toJson(data)
                            }
                        }
                    }
                } catch (throwable: Throwable) {

                }

            }
            sortList.add(Pair(it.value.lastMessage?.msgTime, it.value))
        }
    }


    /**
     * Posts a null-list event whether the fetch succeeds or fails, so listeners always get a
     * refresh.
     */
    private fun postGroupRefresh() {
        ChatServiceImpl.sharedInstance.fetchConversations().subscribe(RefreshSubscriber())
    }

    /**
     * An empty or null result posts nothing.
     */
    class ConversationListSubscriber : BaseSubscriber<List<ConversationData>>() {
        override fun onNext(result: List<ConversationData>?) {
            result?.let {
                if (it.isNotEmpty()) {
                    EventBus.getDefault().post(MessageListEvent(listOf()))
                }
            }
        }
    }

    class RefreshSubscriber : BaseSubscriber<List<ConversationData>>() {
        override fun onNext(result: List<ConversationData>?) {
            EventBus.getDefault().post(MessageListEvent(null))
        }

        override fun onRequestError(e: ApiException?) {
            super.onRequestError(e)
            EventBus.getDefault().post(MessageListEvent(null))
        }
    }
}
