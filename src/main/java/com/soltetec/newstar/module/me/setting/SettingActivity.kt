package com.soltetec.newstar.module.me.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * The settings screen that the 我的 tab opens (written plain: its title).
 */
class SettingActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SettingActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this)
        title.setText(R.string.tabme_setting)
        setContentView(title)
    }
}
