/*
 * Supplies the market pager's pages, one PreviewIndexFragment per position, built from the
 * matching entry of the market's indexes list. The page count and titles come from a fixed
 * three-element array.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.base.market.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.quote.optional.marketIndex.base.preview.PreviewIndexFragment
import com.soltetec.newstar.module.quote.optional.marketIndex.main.MarketType2

/**
 * 大盘 基础 页面 adapter
 */
class MarketPagerAdapter(fm: FragmentManager,
                         private val marketType: String?) : FragmentPagerAdapter(fm) {

    /**
     * An unknown or null label falls back to HS_MARKET_TYPE.
     */
    private val marketIndexType =
            MarketType2.findByLabel(marketType) ?: MarketType2.HS_MARKET_TYPE

    companion object {
        private val titles = arrayOf("沪深", "港股", "美股")
    }

    override fun getItem(position: Int): Fragment {
        return PreviewIndexFragment.newInstance(marketIndexType.indexes[position])
    }

    /**
     * Because the count is fixed at 3, getItem reads indexes[0] to indexes[2], so the entry needs
     * at least three indexes.
     */
    override fun getCount(): Int {
        return titles.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }
}
