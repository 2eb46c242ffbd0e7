/*
 * Supplies one fragment per sector to a ViewPager, each built from that sector and the source
 * string, with every page 60% of the pager's width so the next page shows beside it.
 */
package com.soltetec.newstar.module.select

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.sina.ggt.httpprovider.data.QuoteSector

class TodayFocusPagerAdapter(fm:FragmentManager, private val source: String) : FragmentStatePagerAdapter(fm) {

    private var sectors: List<QuoteSector>? = null

    override fun getItem(position: Int): Fragment {
        return NewTodayFocusAdapterFragment.newInstance(sectors!![position], source)
    }

    override fun getCount(): Int {
        // Stays 0 until setSectors runs, so no page is requested before the list exists.
        return sectors?.size?:0
    }

    override fun getPageWidth(position: Int): Float {
        return 0.6f
    }

    fun setSectors(sectors: List<QuoteSector>) {
        this.sectors = sectors
    }


}
