/*
 * Shows one message group, chosen by an int extra. onCreate reads the group, titles the screen
 * through groupTitle and, on first creation only, puts the matching list fragment in the
 * container. The companion holds the extra key and the group codes that both start and onCreate
 * use. groupTitle and groupIcon map a code to its string and drawable, and any unknown code falls
 * back to the system group, as onCreate does.
 */
package com.soltetec.newstar.module.message.news

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R
import com.soltetec.newstar.module.message.Intelligent.StockMessageFragment
import com.soltetec.newstar.module.message.system.SystemMessageFragment

/**
 * One message group's list, opened from the message center: the comments (CommentMessageListFragment),
 * the system messages (SystemMessageFragment) or the stock messages (StockMessageFragment).
 */
class MessageListActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_message_list)
        // A missing extra reads as the system group, so an intent without the key still shows a
        // list.
        val group = intent.getIntExtra(KEY_GROUP, GROUP_SYSTEM)
        findViewById<TextView>(R.id.tv_message_list_title).setText(groupTitle(group))
        // On recreation the fragment manager restores the earlier fragment, so replacing it again
        // would throw away its restored state.
        if (savedInstanceState == null) {
            val fragment = when (group) {
                GROUP_STOCK -> StockMessageFragment()
                GROUP_COMMENT -> CommentMessageListFragment()
                else -> SystemMessageFragment()
            }
            // commitNow puts the fragment in place before onCreate returns, not on a later pass of
            // the main thread.
            supportFragmentManager.beginTransaction().replace(R.id.fl_message_list, fragment).commitNow()
        }
    }

    companion object {
        const val KEY_GROUP = "message_group"
        const val GROUP_SYSTEM = 0
        const val GROUP_STOCK = 1
        const val GROUP_COMMENT = 2

        fun groupTitle(group: Int): Int = when (group) {
            GROUP_STOCK -> R.string.msgs_group_stock
            GROUP_COMMENT -> R.string.msgs_group_comment
            else -> R.string.msgs_group_system
        }

        fun groupIcon(group: Int): Int = when (group) {
            GROUP_STOCK -> R.drawable.ic_msg_stock
            GROUP_COMMENT -> R.drawable.ic_msg_comment
            else -> R.drawable.ic_msg_system
        }

        @JvmStatic
        fun start(context: Context, group: Int) {
            context.startActivity(Intent(context, MessageListActivity::class.java).putExtra(KEY_GROUP, group))
        }
    }
}
