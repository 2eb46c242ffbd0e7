/*
 * Backs the cloud tab pager: getCount follows the length of the tabs array, and getItem builds a
 * fresh StockCloudPagerFragment for each page, handing it the page number as plat_type.
 */
package com.soltetec.newstar.module.quote.quote.choicelist.stockcloud

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import org.jetbrains.anko.bundleOf

/**
 * 云图各 tab 页的适配器
 */
internal class StockCloudPagerAdapter(
    private val fragmentManager: FragmentManager,
    private val tabs: Array<String>
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        val fragment = StockCloudPagerFragment()
        // plat_type is one-based, so position 0 gives plat_type 1 and position 2 gives 3.
        fragment.arguments = bundleOf(Pair("plat_type", position + 1))
        return fragment
    }

    override fun getCount(): Int = tabs.size


}
