package com.soltetec.newstar.module.contact.detail.chart

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The chart page of a contract (gold and other SSGE instruments), opened with its instrument id
 * and the page that opened it.
 */
class ChartDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_INSTRUMENT_ID = "instrument_id"
        const val KEY_SOURCE = "source"

        @JvmStatic
        @JvmOverloads
        fun createIntent(context: Context, instrumentId: String?, source: String? = null): Intent =
            Intent(context, ChartDetailActivity::class.java)
                .putExtra(KEY_INSTRUMENT_ID, instrumentId)
                .putExtra(KEY_SOURCE, source)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(KEY_INSTRUMENT_ID) ?: "" })
    }
}
