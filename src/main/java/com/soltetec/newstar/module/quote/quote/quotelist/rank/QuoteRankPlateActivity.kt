/*
 * Titles the page from the intent and, on first creation only, adds QuoteRankPlateFragment with
 * the intent's extras, rankPage included, as its arguments.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.soltetec.newstar.R

/**
 * The rank list of hot plates: callers pass its "title" and the "rankPage" (a PlateType);
 * QuoteRankPlateFragment lists it.
 */
class QuoteRankPlateActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank_host)
        findViewById<TextView>(R.id.rank_title).text = intent.getStringExtra("title") ?: ""
        // An intent with no extras still gives the fragment an empty Bundle, never null arguments.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.rank_container, QuoteRankPlateFragment().apply { arguments = intent.extras ?: Bundle() })
                .commit()
        }
    }
}
