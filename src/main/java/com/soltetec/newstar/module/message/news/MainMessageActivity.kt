package com.soltetec.newstar.module.message.news

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R
import com.soltetec.newstar.module.message.helper.RedDotHelper

/**
 * The message center that the message entries open: the unread count of system messages.
 */
class MainMessageActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_message)
        findViewById<TextView>(R.id.tv_message_unread).text =
            getString(R.string.tabhome_unread_messages, RedDotHelper.getRedDotCount())
    }
}
