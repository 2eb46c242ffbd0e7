package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The limit-up direction page ("涨停风向"), opened from the market tab's module.
 */
class LimitUpWindDirectionActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "涨停风向" })
    }
}
