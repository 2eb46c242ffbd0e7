package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The Shanghai and Shenzhen rank list, opened with the "sortConfig" (a RankSortConfig) of the rank
 * the user chose.
 */
class HSQuoteRankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { text = "沪深排行" })
    }
}
