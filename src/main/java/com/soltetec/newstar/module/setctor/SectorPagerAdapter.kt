/*
 * Supplies StockPoolFragment pages to a ViewPager: page 0 shows poolStocks and page 1 shows
 * chainStocks. Page 1 exists only when chainStocks is non-empty. updateStocks stores new lists,
 * pushes them into fragments the pager already added, then notifies the pager so the page count is
 * rechecked.
 */
package com.soltetec.newstar.module.setctor

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.soltetec.newstar.module.setctor.fragment.StockPoolFragment
import com.sina.ggt.httpprovider.data.ElementStock

class SectorPagerAdapter(private val viewPager: ViewPager, private val fragmentManager: FragmentManager) : FragmentPagerAdapter(fragmentManager) {

    private val titles = arrayOf("股票池", "产业链")
    private val fragments = hashMapOf<Int, Fragment>()

    override fun getItem(position: Int): Fragment {
        // Created fragments are cached per position; later list changes reach them through
        // updateStocks, not here.
        if (fragments.containsKey(position)) return fragments[position]!!
        val stocks = if (position == 0) poolStocks else chainStocks
        // A null list yields a fragment built without any stock arguments.
        val fg = if (stocks == null) StockPoolFragment() else StockPoolFragment.newInstance(stocks)
        fragments[position] = fg
        return fg
    }

    override fun getCount(): Int {
        return if (chainStocks.isNullOrEmpty()) 1 else 2
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    /**
     * The first argument receives the pager's view id; for id 5 and item id 1 this gives
     * "android:switcher:5:1", the tag format FragmentPagerAdapter uses.
     */
    private fun makeSwitcherTag(position: Int, id: Long): String {
        return "android:switcher:$position:$id"
    }

    fun findFragment(position: Int): Fragment? {
        val switcherTag = makeSwitcherTag(viewPager.id, getItemId(position))
        return fragmentManager.findFragmentByTag(switcherTag)
    }

    private var poolStocks: List<ElementStock>? = null
    private var chainStocks: List<ElementStock>? = null
    fun updateStocks(newPoolStocks: List<ElementStock>?, newChainStocks: List<ElementStock>?) {
        poolStocks = newPoolStocks
        chainStocks = newChainStocks
        // When a page has not been added yet, the update is skipped and getItem later reads the
        // stored fields.
        var fg: StockPoolFragment?
        fg = findFragment(0) as StockPoolFragment?
        fg?.updateStockList(newPoolStocks)
        fg = findFragment(1) as StockPoolFragment?
        fg?.updateStockList(newChainStocks)
        // Makes the pager call getCount again, adding or removing the second page.
        notifyDataSetChanged()
    }
}
