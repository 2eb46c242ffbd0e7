package com.soltetec.newstar.module.quote.optional.fundFlow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The fund flow lists, opened on the given FundFlowType; "optional" marks the watchlist's entry.
 */
class FundFlowActivity : AppCompatActivity() {

    companion object {
        const val KEY_TYPE = "fund_flow_type"
        const val KEY_OPTIONAL = "optional"

        @JvmStatic
        fun start(context: Context, type: FundFlowType, optional: Boolean) {
            context.startActivity(Intent(context, FundFlowActivity::class.java)
                .putExtra(KEY_TYPE, type.name)
                .putExtra(KEY_OPTIONAL, optional))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = intent.getStringExtra(KEY_TYPE) ?: "" })
    }
}
