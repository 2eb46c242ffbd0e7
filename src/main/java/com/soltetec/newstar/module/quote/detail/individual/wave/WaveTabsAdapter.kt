/*
 * Supplies one page fragment per title and caches each created fragment by position, so repeated
 * getItem calls for a position return the same instance. Every position, including any past the
 * third, yields a WaveListFragment.
 */
package com.soltetec.newstar.module.quote.detail.individual.wave

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class WaveTabsAdapter(
    private val fragmentManager: FragmentManager,
    private val tabs: Array<String>
) : FragmentPagerAdapter(fragmentManager) {
    /**
     * Keyed by page position; entries are added on first request and never removed.
     */
    private val fragments = HashMap<Int, Fragment>()

    override fun getItem(position: Int): Fragment {
        if (fragments.containsKey(position)) {
            return fragments[position]!!
        }
        val fragment = when (position) {
            0 -> {
                WaveListFragment()
            }
            1 -> {
                WaveListFragment()
            }
            2 -> {
                WaveListFragment()
            }
            else -> WaveListFragment()
        }
        fragments[position] = fragment
        return fragment
    }

    /**
     * Equals the title count, so three titles give positions 0 to 2.
     */
    override fun getCount(): Int {
        return tabs.size
    }

}
