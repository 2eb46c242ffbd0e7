package com.belromex.android.simulatetrade.my

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * The user's simulated trading account that NavigationHelper.openSimulateTrade opens (written
 * plain: its title; the account page, MySimulateFragment, waits in parked/ with the rest of the
 * simulated trading module).
 */
class MySimulateActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, MySimulateActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = TextView(this)
        title.setText(R.string.tabme_simulate_trade)
        setContentView(title)
    }
}
