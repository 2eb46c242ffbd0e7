package com.soltetec.newstar.module.select.alphaselect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The stock list of one AI pool (type 1) or strategy (type 2), opened with the pool code and type
 * under "RATE_TYPE" and "TYPE" (the keys AlphaSelectDetailFragment and the navigation router use);
 * it shows the code.
 */
class AlphaSelectDetailActivity : AppCompatActivity() {

    companion object {
        const val KEY_RATE_TYPE = "RATE_TYPE"
        const val KEY_TYPE = "TYPE"

        @JvmStatic
        fun buildIntent(context: Context, code: String, type: Int): Intent {
            return Intent(context, AlphaSelectDetailActivity::class.java)
                .putExtra(KEY_RATE_TYPE, code)
                .putExtra(KEY_TYPE, type)
        }

        @JvmStatic
        fun createIntent(context: Context, code: String, type: Int): Intent = buildIntent(context, code, type)
    }

    var code: String = ""
        private set
    var type = 1
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        code = intent.getStringExtra(KEY_RATE_TYPE) ?: ""
        type = intent.getIntExtra(KEY_TYPE, 1)
        val title = TextView(this)
        title.text = code
        setContentView(title)
    }
}
