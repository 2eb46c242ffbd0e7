/*
 * Shows a fixed list of three message groups and opens a group's list on tap. The tapped position
 * picks the group from GROUPS, so the rows must stay in GROUPS order. Only the system group
 * carries a count, which is read from RedDotHelper each time the list is rebuilt. The page
 * registers on EventBus before asking for a refresh, so the SystemMessageEvent that the refresh
 * may post reaches it. It unregisters in onDestroy.
 */
package com.soltetec.newstar.module.message.news

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.R
import com.soltetec.newstar.module.message.event.SystemMessageEvent
import com.soltetec.newstar.module.message.helper.RedDotHelper
import com.sina.ggt.httpprovider.data.me.message.MainMsgItemBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The message center that the message entries open: the message groups (MainMsgAdapter: comments,
 * system, stock), the system group with its unread count; a group opens its list (MessageListActivity).
 */
class MainMessageActivity : AppCompatActivity() {

    private val adapter = MainMsgAdapter { position -> MessageListActivity.start(this, GROUPS[position]) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_message)
        val list = findViewById<RecyclerView>(R.id.rv_main_message)
        list.layoutManager = LinearLayoutManager(this)
        list.adapter = adapter
        showGroups()
        EventBus.getDefault().register(this)
        RedDotHelper.refreshUnreadRedDot()
    }

    private fun showGroups() {
        // Rebuilds all three rows even when only the count changed. The comment and stock groups
        // always show 0.
        adapter.setNewData(GROUPS.map {
            MainMsgItemBean(MessageListActivity.groupIcon(it), getString(MessageListActivity.groupTitle(it)),
                if (it == MessageListActivity.GROUP_SYSTEM) RedDotHelper.getRedDotCount() else 0)
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSystemMessageEvent(event: SystemMessageEvent) {
        showGroups()
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    companion object {
        private val GROUPS = listOf(MessageListActivity.GROUP_COMMENT, MessageListActivity.GROUP_SYSTEM, MessageListActivity.GROUP_STOCK)
    }
}
