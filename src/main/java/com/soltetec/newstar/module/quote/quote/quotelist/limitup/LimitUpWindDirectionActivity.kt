/*
 * Sets the title, adds the fragment on first creation and hands the hosted fragment to the refresh
 * button's listener.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * The limit-up direction page ("涨停风向"), opened from the market tab's module: it hosts
 * LimitUpWindDirectionFragment, and its refresh button resets the page to its first condition and
 * asks again.
 */
class LimitUpWindDirectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_limit_up_wind_direction)
        findViewById<TextView>(R.id.limit_up_title).text = "涨停风向"
        if (savedInstanceState == null) {
            // commitNow, not commit, so the fragment is in place before findFragmentById below. A
            // pending commit would leave it null and the cast would throw.
            supportFragmentManager.beginTransaction()
                .add(R.id.limit_up_container, LimitUpWindDirectionFragment())
                .commitNow()
        }
        // After recreation this finds the restored fragment, so the button targets the one in the
        // container.
        val fragment = supportFragmentManager.findFragmentById(R.id.limit_up_container) as LimitUpWindDirectionFragment
        findViewById<android.view.View>(R.id.limit_up_refresh).setOnClickListener(RefreshClickListener(fragment))
    }
}
