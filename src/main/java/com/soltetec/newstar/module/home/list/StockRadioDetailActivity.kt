/*
 * Shows a back button over a pager of radio pages. The pager's tabs take their labels from the
 * stock_radio_titles string array.
 */
package com.soltetec.newstar.module.home.list

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.newstar.R
import com.soltetec.newstar.module.home.list.stockradio.StockRadioPagerAdapter

/**
 * 股市广播 (the /audios route): the radio stations and the radio columns (StockRadioPagerAdapter),
 * one tab each.
 */
class StockRadioDetailActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_stock_radio_detail)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        // The adapter is set before the tab layout is bound, because setViewPager reads the
        // pager's adapter when it is called.
        viewPager.adapter = StockRadioPagerAdapter(this, supportFragmentManager)
        // Binding links both ways: tab taps move the pager, and swipes move the tab indicator. One
        // title is expected per adapter page.
        findViewById<SlidingTabLayout>(R.id.tab_layout)
            .setViewPager(viewPager, resources.getStringArray(R.array.stock_radio_titles))
    }
}
