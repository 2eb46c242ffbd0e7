/*
 * Opens a tabbed pager of stock alarm lists. start packs the tab position and source into the
 * intent. onCreate builds the pager, ties the tab strip to it with titles from a string array,
 * then moves to the requested tab.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.newstar.R

/**
 * The stock alarm lists ("个股异动", IndividualStockPagerAdapter's pages), opened on the given tab
 * with the source that opened them.
 */
class IndividualStockActivity : AppCompatActivity() {

    companion object {
        const val KEY_POSITION = "position"
        const val KEY_SOURCE = "source"

        @JvmStatic
        fun start(context: Context, position: Int, source: String) {
            context.startActivity(Intent(context, IndividualStockActivity::class.java)
                .putExtra(KEY_POSITION, position)
                .putExtra(KEY_SOURCE, source))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rank_pager)
        findViewById<TextView>(R.id.rank_title).text = "个股异动"
        val pager = findViewById<ViewPager>(R.id.rank_view_pager)
        pager.adapter = IndividualStockPagerAdapter(this, supportFragmentManager)
        findViewById<SlidingTabLayout>(R.id.rank_tab_layout).setViewPager(pager, resources.getStringArray(R.array.individual_stocks_titles))
        // Set after setViewPager so the tab strip follows the jump. A missing position opens the
        // first tab.
        pager.currentItem = intent.getIntExtra(KEY_POSITION, 0)
    }
}
