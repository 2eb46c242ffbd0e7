package com.belromex.android.simulatetrade

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorneza.data.Stock

/**
 * The simulated trading screen: buy, sell, cancel, hold and query tabs (0 to 4), opened on the tab
 * and with the stock its caller gives.
 */
class SimulateTradeActivity : AppCompatActivity() {

    companion object {
        const val KEY_TYPE = "type"
        const val KEY_STOCK = "stock"
        const val KEY_SOURCE = "source"

        @JvmStatic
        fun open(activity: Activity, type: Int, stock: Stock?, source: String?) {
            activity.startActivity(Intent(activity, SimulateTradeActivity::class.java)
                    .putExtra(KEY_TYPE, type)
                    .putExtra(KEY_STOCK, stock)
                    .putExtra(KEY_SOURCE, source))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this))
    }
}
