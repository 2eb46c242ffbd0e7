/*
 * Hosts the two watchlist lists from OptionalPagerAdapter in a ViewPager under a SlidingTabLayout;
 * start opens it and puts no extras.
 */
package com.soltetec.newstar.module.quote.optional

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.optional.adapter.OptionalPagerAdapter

/**
 * The news and research reports of the watchlist's stocks ("资讯"): OptionalPagerAdapter's two
 * lists in a pager with their tabs.
 */
class ResearchNewsActivity : AppCompatActivity() {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ResearchNewsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_research_news)
        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = OptionalPagerAdapter(this, supportFragmentManager)
        // The tab titles come from research_news_titles and are matched to pages by index. The
        // array must have as many entries as the adapter has pages, which SlidingTabLayout
        // requires.
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(viewPager, resources.getStringArray(R.array.research_news_titles))
    }
}
