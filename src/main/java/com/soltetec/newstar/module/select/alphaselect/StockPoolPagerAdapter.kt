/*
 * Pager adapter that builds a fresh AlphaSelectHomeFragment for each position from stockPools. The
 * page count comes from the constructor, so it must not exceed the list size.
 */
package com.soltetec.newstar.module.select.alphaselect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sina.ggt.httpprovider.data.SpecialStockPool

class StockPoolPagerAdapter(private val pageCount: Int, fm: FragmentManager, private val stockPools: List<SpecialStockPool>) : FragmentStatePagerAdapter(fm) {
    override fun getCount(): Int {
        return pageCount
    }

    override fun getItem(position: Int): Fragment {
        return AlphaSelectHomeFragment.newInstance(stockPools[position])
    }

}
