package com.soltetec.newstar.module.quote.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The watchlist management page, opened on the group tab the watchlist shows.
 */
class OptionalStockSettingActivity : AppCompatActivity() {

    companion object {
        const val KEY_PAGE_INDEX = "page_index"

        @JvmStatic
        fun buildIntent(context: Context, pageIndex: Int): Intent =
            Intent(context, OptionalStockSettingActivity::class.java).putExtra(KEY_PAGE_INDEX, pageIndex)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "自选管理" })
    }
}
