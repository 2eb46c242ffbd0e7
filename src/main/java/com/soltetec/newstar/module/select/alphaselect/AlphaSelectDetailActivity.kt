/*
 * Reads the pool code and type from its intent and shows the code as a provisional title. On a
 * fresh create it puts a detail fragment built from the same two values in the container.
 * updateStockPool later overwrites the title with the pool's name and fills in the description.
 */
package com.soltetec.newstar.module.select.alphaselect

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.sina.ggt.httpprovider.data.SpecialStockPool
import com.soltetec.newstar.R

/**
 * The stock list of one AI pool (type 1) or strategy (type 2), opened with the pool code and type
 * under "RATE_TYPE" and "TYPE" (the keys AlphaSelectDetailFragment and the navigation router use);
 * it hosts AlphaSelectDetailFragment, whose answer names the pool here (updateStockPool).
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
        // A missing type counts as 1, the AI pool, and a missing code as the empty string.
        type = intent.getIntExtra(KEY_TYPE, 1)
        setContentView(R.layout.activity_alpha_select_detail)
        findViewById<TextView>(R.id.selecttab_title).text = code
        // On recreation the restored fragment is kept, though code and type are read again from
        // the intent.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.selecttab_fragment_container, AlphaSelectDetailFragment.newInstance(code, type))
                .commit()
        }
    }

    fun updateStockPool(stockPool: SpecialStockPool) {
        findViewById<TextView>(R.id.selecttab_title).text = stockPool.stockPoolName
        findViewById<TextView>(R.id.selecttab_desc).text = stockPool.strategyDesc
    }
}
