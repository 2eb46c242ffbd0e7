/*
 * Shows the live room's chat as a RecyclerView list and appends comments, batches and system
 * announcements to it, scrolling to the last item after most additions. onCreateView inflates the
 * layout, and onViewCreated then binds the list to the lazily made ChatListAdapter. The add and
 * scroll methods therefore need onViewCreated to have run first. The delegate also creates the
 * LiveChatPresenter it is bound to.
 */
package com.soltetec.newstar.liveroom.livemain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.soltetec.newstar.liveroom.LiveRoomView
import com.soltetec.newstar.liveroom.R
import com.sina.ggt.httpprovider.data.NewLiveComment

class LiveChatDelegate(private val activity: FragmentActivity) : ViewDelegate<LiveChatPresenter>(), LiveRoomView {

    /**
     * Set in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var chatList: RecyclerView
        private set
    private val chatListAdapter by lazy { ChatListAdapter() }

    override fun createPresenter() = LiveChatPresenter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View? {
        return inflater.inflate(R.layout.live_room_delegate_chat_list, container, false)
    }

    override fun onViewCreated(view: View?, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        chatList = findViewById(R.id.rv_chat_list) as RecyclerView
        chatList.adapter = chatListAdapter
    }

    /**
     * Appends without scrolling, leaving the current position unchanged.
     */
    fun addMessage(message: NewLiveComment) {
        chatListAdapter.addData(message)
    }


    fun addMessageAndScroll(message: NewLiveComment) {
        chatListAdapter.addData(message)
        chatList.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    /**
     * With an empty list the data may stay empty and lastIndex is -1, so the scroll is then
     * skipped.
     */
    fun addMessages(messages: List<NewLiveComment>) {
        chatListAdapter.addData(messages)
        if (chatListAdapter.data.isNotEmpty()) {
            chatList.smoothScrollToPosition(chatListAdapter.data.lastIndex)
        }
    }

    /**
     * 系统公告
     */
    fun addSystemAnnouncement(message: String) {
        // Wraps plain text in a comment typed as a system announcement, so it shares the chat list
        // with normal messages.
        chatListAdapter.addData(NewLiveComment().apply {
            messageType = NewLiveComment.TYPE_SYSTEM_ANNOUNCEMENT
            content = message
        })
        chatList.smoothScrollToPosition(chatListAdapter.data.lastIndex)
    }

    /**
     * 有消息时滚动到最后一条
     */
    fun pauseAndStop() {
        if (chatListAdapter.data.isNotEmpty()) {
            chatList.smoothScrollToPosition(chatListAdapter.data.lastIndex)
        }
    }

    /**
     * Rebinds every row from the adapter's current data.
     */
    fun refresh() {
        chatListAdapter.notifyDataSetChanged()
    }
}
