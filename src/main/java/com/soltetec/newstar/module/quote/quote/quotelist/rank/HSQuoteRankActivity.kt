/*
 * Sets the title and, on first creation only, adds HSQuoteRankFragment with the launching intent's
 * extras as its arguments.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * The Shanghai and Shenzhen rank list (HSQuoteRankFragment), opened with the "sortConfig" (a
 * RankSortConfig) of the rank the user chose.
 */
class HSQuoteRankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank_host)
        findViewById<TextView>(R.id.rank_title).text = "沪深排行"
        if (savedInstanceState == null) {
            // The whole extras bundle passes through, sortConfig included. An intent without
            // extras gives an empty Bundle, so the arguments are never null.
            supportFragmentManager.beginTransaction()
                .add(R.id.rank_container, HSQuoteRankFragment().apply { arguments = intent.extras ?: Bundle() })
                .commit()
        }
    }
}
