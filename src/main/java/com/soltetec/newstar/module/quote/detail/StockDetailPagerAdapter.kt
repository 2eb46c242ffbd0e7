/*
 * Supplies pages for an HSGT-coded stock. The index code "sh000001" gets four tabs ending with an
 * AbnormalPlateFragment page; any other stock, or a null one, gets three.
 */
package com.soltetec.newstar.module.quote.detail

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.funddetail.FundDetailFragment
import com.soltetec.newstar.module.quote.detail.hkus.AbnormalPlateFragment
import com.soltetec.newstar.module.quote.detail.hkus.HkUsQuoteNewsFragment
import com.soltetec.newstar.module.quote.stockbar.StockBarFragment
import com.soltetec.newstar.support.utils.StockConverter

class StockDetailPagerAdapter(fm: FragmentManager, private val stock: Stock?) : FragmentStatePagerAdapter(fm) {

    var tabTitles: Array<String>
        private set

    init {
        val array = if (stock != null) {
            // marketCode is lower-cased first, so "SH000001" also selects INDEX_TABS.
            val target = stock.marketCode.toLowerCase()
            if ("sh000001" == target) INDEX_TABS else STOCK_TABS
        } else {
            STOCK_TABS
        }
        tabTitles = array

    }

    override fun getItem(position: Int): Fragment {
        // Requires a non-null stock and lower-cases its market in place, so every holder of that
        // stock sees the change. Position 2 converts the stock to a quotation for the fund page,
        // and positions 3 onwards give AbnormalPlateFragment.
        var tempStock = stock!!
        tempStock.market = tempStock.market.toLowerCase()

        if (position == 0) {
            return HkUsQuoteNewsFragment.newInstance(tempStock)
        }

        if (position == 1) {
            return StockBarFragment.newInstance(tempStock)
        }


        return if (position == 2) {
            FundDetailFragment.newInstance(StockConverter.toQuotation(tempStock))
        } else AbnormalPlateFragment.newInstance(tempStock)
    }

    override fun getCount(): Int {
        return tabTitles.size
    }

    /**
     * Always empty, so the visible tab labels must come from a title array given to the tab
     * layout.
     */
    override fun getPageTitle(position: Int): CharSequence {
        return ""
    }

    companion object {

        val indexTabs: Array<String>
            get() = INDEX_TABS

        private val INDEX_TABS = arrayOf("资讯", "股吧", "资金", "异动")

        private val STOCK_TABS = arrayOf("资讯", "股吧", "资金")

        @JvmStatic
        fun isAbnormalTab(position: Int): Boolean {
            // indexOf finds "异动" at index 3 of INDEX_TABS, so only position 3 returns true.
            return indexTabs.indexOf("异动") == position
        }
    }
}
