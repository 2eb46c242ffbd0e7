package com.soltetec.newstar.module.me.userinfo

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * The signed-in user's profile screen that the 我的 tab opens (written plain: its title).
 */
class UserInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this)
        title.setText(R.string.tabme_user_info)
        setContentView(title)
    }
}
