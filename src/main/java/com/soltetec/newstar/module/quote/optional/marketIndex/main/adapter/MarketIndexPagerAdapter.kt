/*
 * Builds a three-page view pager. Each page is a market fragment made by
 * BaseMarketFragment.newInstance from a MarketType2 value chosen by position, and page titles come
 * from a fixed array whose size also sets the page count.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.main.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.quote.optional.marketIndex.base.market.BaseMarketFragment
import com.soltetec.newstar.module.quote.optional.marketIndex.main.MarketType2

class MarketIndexPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Positions 0, 1 and 2 map to the HS, HK and USA types. Any other position falls back to
        // HS, but getCount keeps positions within 0 to 2.
        val type = when (position) {
            0 -> MarketType2.HS_MARKET_TYPE
            1 -> MarketType2.HK_MARKET_TYPE
            2 -> MarketType2.USA_MARKET_TYPE
            else -> MarketType2.HS_MARKET_TYPE
        }

        return BaseMarketFragment.newInstance(type)
    }

    override fun getCount(): Int = TITLES.size

    override fun getPageTitle(position: Int): CharSequence? {
        return TITLES[position]
    }

    companion object {
        private val TITLES = arrayOf("沪深", "港股", "美股")
    }
}
