/*
 * Five-tab pager for the trade screen covering buy, sell, cancel, holdings and query pages, with
 * tab order and titles taken from one fixed array.
 */
package com.belromex.android.simulatetrade.adapter

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.lorneza.data.Stock
import com.belromex.android.simulatetrade.buysell.BuyAndSellFragment
import com.belromex.android.simulatetrade.cancelorder.CancelOrderFragment
import com.belromex.android.simulatetrade.hold.HoldFragment
import com.belromex.android.simulatetrade.queryorder.QueryOperationFragment
import java.util.LinkedHashMap

class TradePagerAdapter(
    private val fm: FragmentManager,
    private var stock: Stock?,
    private var side: Int,
    private var source: String?
) : FragmentPagerAdapter(fm) {

    companion object {
        /**
         * getItem switches on these strings, so a title must change there as well.
         */
        private val titles: Array<String> = arrayOf("买入", "卖出", "撤单", "持仓", "查询")
    }

    /**
     * Filled by instantiateItem so that each position maps to the fragment actually shown.
     */
    private val fragments: MutableMap<Int, Fragment> = LinkedHashMap()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // The superclass may return a fragment the FragmentManager already holds rather than
        // calling getItem, so recording it here covers restored fragments too.
        val fragment: Fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = fragment
        return fragment
    }

    /**
     * The initial stock reaches only the tab that matches side: for example, side 1 gives the sell
     * tab the stock and the buy tab null.
     */
    override fun getItem(position: Int): Fragment {
        when (titles[position]) {
            "买入" -> return BuyAndSellFragment.newInstance(0, if (side == 0) stock else null, source)
            "卖出" -> return BuyAndSellFragment.newInstance(1, if (side == 1) stock else null, source)
            "持仓" -> return HoldFragment()
            "撤单" -> return CancelOrderFragment()
            "查询" -> return QueryOperationFragment()
        }
        // Each title has a branch above, so positions within getCount do not reach this fallback.
        return Fragment()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position]
    }

    override fun getCount(): Int {
        return titles.size
    }
}
