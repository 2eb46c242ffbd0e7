/*
 * Titles the page from the intent and, on first creation only, adds QuoteRankFragment with all of
 * the intent's extras as its arguments. A recreated activity keeps the restored fragment and its
 * arguments.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * The full rank list of a quote list module: callers pass its "title", the "rankPage" it lists
 * (a PlateComponentType) and, for a plate's components, the plate code as "extra", with the
 * "source" that opened it; QuoteRankFragment lists it.
 */
class QuoteRankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank_host)
        // A missing title leaves the bar empty rather than failing.
        findViewById<TextView>(R.id.rank_title).text = intent.getStringExtra("title") ?: ""
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.rank_container, QuoteRankFragment().apply { arguments = intent.extras ?: Bundle() })
                .commit()
        }
    }
}
