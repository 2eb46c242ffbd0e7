/*
 * Sets up a pager over every report list with its tab strip and opens it at the index its intent
 * carries. It keeps the shown tab's title in selectedTab for others to read.
 */
package com.soltetec.newstar.module.report

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.newstar.R
import com.soltetec.newstar.module.report.adapter.ReportPagerAdapter

/**
 * The research report lists (daily meeting, latest reports, arbitrage space, report emotion) in a
 * pager, opened at the tab its caller names.
 */
class ResearchReportNuggetActivity : AppCompatActivity() {

    companion object {
        const val KEY_INDEX = "index"

        @JvmStatic
        fun buildIntent(context: Context, index: Int): Intent =
            Intent(context, ResearchReportNuggetActivity::class.java).putExtra(KEY_INDEX, index)
    }

    /** The title of the tab shown, as PageChangeListener reports it. */
    var selectedTab: String = ""
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_research_report_nugget)
        val pagerAdapter = ReportPagerAdapter(supportFragmentManager)
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = pagerAdapter
        // A limit equal to the page count keeps every list page alive once created.
        viewPager.offscreenPageLimit = pagerAdapter.count
        viewPager.addOnPageChangeListener(PageChangeListener(this))
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(viewPager, pagerAdapter.titles)
        // A missing extra opens the first tab.
        val index = intent.getIntExtra(KEY_INDEX, 0)
        // Set here because setting currentItem to the page already shown, such as 0, fires no
        // onPageSelected; an index outside the titles throws.
        selectedTab = pagerAdapter.titles[index]
        viewPager.currentItem = index
    }

    fun onTabSelected(title: String) {
        selectedTab = title
    }
}
