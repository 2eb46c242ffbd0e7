package com.soltetec.newstar.module.me.myFocus

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * The list of followed accounts that the 我的 tab and the home page open (written plain: its
 * title).
 */
class MyFocusListActivity : AppCompatActivity() {

    companion object FocusListIntents {
        @JvmStatic
        fun buildIntent(context: Context): Intent = Intent(context, MyFocusListActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this)
        title.setText(R.string.tabme_my_focus)
        setContentView(title)
    }
}
