/*
 * Shows the three plate cloud maps in a ViewPager with tabs.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.newstar.R

/**
 * The plate cloud map, opened on the tab "position" (0 industry, 1 concept, 2 region):
 * StockCloudPagerAdapter's pages with their tabs.
 */
class StockCloudActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_cloud)
        // One array feeds both the pager adapter and the tabs, so their counts agree.
        val titles = arrayOf("行业云图", "概念云图", "地域云图")
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = StockCloudPagerAdapter(supportFragmentManager, titles)
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(viewPager, titles)
        // A missing position opens the first tab, and the page is set only after the adapter is
        // attached.
        viewPager.currentItem = intent.getIntExtra("position", 0)
    }
}
