package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

/**
 * The plate rank lists (industry, concept, region): callers pass the tab "position" to open and
 * "hq_bk" when the market tab opened it.
 */
class BKPlateRankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val titles = arrayOf("行业板块", "概念板块", "地域板块")
        setContentView(TextView(this).apply { text = titles.getOrElse(intent.getIntExtra("position", 0)) { titles[0] } })
    }
}
