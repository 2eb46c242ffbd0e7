package com.soltetec.newstar.module.quote.quote.quotelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The stock alarm lists ("个股异动"), opened on the given tab with the source that opened them.
 */
class IndividualStockActivity : AppCompatActivity() {

    companion object {
        const val KEY_POSITION = "position"
        const val KEY_SOURCE = "source"

        @JvmStatic
        fun start(context: Context, position: Int, source: String) {
            context.startActivity(Intent(context, IndividualStockActivity::class.java)
                .putExtra(KEY_POSITION, position)
                .putExtra(KEY_SOURCE, source))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "个股异动" })
    }
}
