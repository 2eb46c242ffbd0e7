/*
 * onCreate wires the back, settings and close-tip clicks, the latter two to listener objects
 * holding this activity. It then decides the tip's visibility and adds the list fragment on a
 * first creation only.
 */
package com.soltetec.newstar.module.home.livingOrder

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.NotificationUtils

/**
 * 直播预约: the live broadcasts to reserve (LivingOrderFragment); while the app's notifications are
 * off a tip (fl_tip) offers the notification settings, and can be closed.
 */
class LivingOrderActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Takes no extras, because the page needs no arguments.
            context.startActivity(Intent(context, LivingOrderActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_living_order)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<TextView>(R.id.tv_setting).setOnClickListener(SettingClickListener(this))
        findViewById<ImageView>(R.id.iv_close_tip).setOnClickListener(HideTipClickListener(this))
        // Evaluated once per creation, so returning from the settings screen does not re-run this
        // check.
        findViewById<FrameLayout>(R.id.fl_tip).visibility =
            if (NotificationUtils.isNotificationEnabled(this)) View.GONE else View.VISIBLE
        // After a recreation the fragment manager restores the earlier fragment itself, so adding
        // another here would put a second list into the container.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.fl_living_order, LivingOrderFragment())
                .commit()
        }
    }
}
