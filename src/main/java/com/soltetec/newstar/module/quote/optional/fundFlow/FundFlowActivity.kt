/*
 * Shows the fund flow pages in a SwipeViewPager with tabs. start passes the FundFlowType by its
 * enum name, plus a flag that adds the watchlist page, and onCreate turns both back into the
 * pager's setup.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.flyco.tablayout.SlidingTabLayout
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.optional.fundFlow.adapter.FundFlowPagerAdapter
import com.soltetec.newstar.module.quote.optional.fundFlow.widget.SwipeViewPager

/**
 * The fund flow lists, opened on the given FundFlowType; "optional" marks the watchlist's entry.
 */
class FundFlowActivity : AppCompatActivity() {

    companion object {
        const val KEY_TYPE = "fund_flow_type"
        const val KEY_OPTIONAL = "optional"

        @JvmStatic
        fun start(context: Context, type: FundFlowType, optional: Boolean) {
            context.startActivity(Intent(context, FundFlowActivity::class.java)
                .putExtra(KEY_TYPE, type.name)
                .putExtra(KEY_OPTIONAL, optional))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fund_flow)
        // The pages (自选 first when the watchlist opened it, then 行业, 概念, 地区), opened at
        // the page of the type's group.
        val type = FundFlowType.valueOf(intent.getStringExtra(KEY_TYPE) ?: FundFlowType.INDUSTRY_FUND_FLOW.name)
        val pagerAdapter = FundFlowPagerAdapter(supportFragmentManager, intent.getBooleanExtra(KEY_OPTIONAL, false))
        val viewPager = findViewById<SwipeViewPager>(R.id.view_pager)
        viewPager.adapter = pagerAdapter
        // Keeping every page alive means switching tabs never rebuilds a page.
        viewPager.offscreenPageLimit = pagerAdapter.count
        findViewById<SlidingTabLayout>(R.id.tab_layout).setViewPager(viewPager)
        // This is set after the adapter is attached; without an adapter the pager has no page to
        // move to.
        viewPager.currentItem = type.group
    }
}
