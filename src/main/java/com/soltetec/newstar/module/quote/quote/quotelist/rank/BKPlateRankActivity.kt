/*
 * Builds a tabbed pager of three plate rank lists. The same titles array goes to the adapter and
 * the tab strip, so tab labels and pages match in count and order.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.newstar.R

/**
 * The plate rank lists (industry, concept, region) in QuoteRankPagerAdapter's pages: callers pass
 * the tab "position" to open and "hq_bk" when the market tab opened it.
 */
class BKPlateRankActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank_pager)
        val titles = arrayOf("行业板块", "概念板块", "地域板块")
        findViewById<TextView>(R.id.rank_title).text = "板块排行"
        val pager = findViewById<ViewPager>(R.id.rank_view_pager)
        // hq_bk defaults to false when the caller leaves it out.
        pager.adapter = QuoteRankPagerAdapter(supportFragmentManager, titles, intent.getBooleanExtra("hq_bk", false))
        findViewById<SlidingTabLayout>(R.id.rank_tab_layout).setViewPager(pager, titles)
        // Defaults to the first tab, and is set after the tab strip is attached so the strip
        // follows.
        pager.currentItem = intent.getIntExtra("position", 0)
    }
}
