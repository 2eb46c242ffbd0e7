/*
 * Supplies the search result pages from SearchConfig and caches each fragment by its position.
 * This lets getFragmentByPos and getSearchType return the same instance the pager shows, which is
 * how SearchResultMainFragment reaches the current page. getCount must agree with the positions
 * that getFragment can serve.
 */
package com.soltetec.newstar.module.search.result.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.search.SearchConfig
import com.soltetec.newstar.module.search.SearchType
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultSummaryFragment

class SearchResultPagerAdapter(private val fm: FragmentManager, private val searchManager: SearchConfig) : FragmentPagerAdapter(fm) {
    /**
     * The cache is never cleared, so each position keeps one fragment for the adapter's lifetime.
     */
    private var fragmentCache = HashMap<Int, Fragment?>()

    /**
     * FragmentPagerAdapter calls this only when the manager holds no fragment for the position.
     * The cache lets the lookups below call it as well without creating a second instance.
     */
    override fun getItem(position: Int): Fragment {
        if (fragmentCache.containsKey(position)) {
            return fragmentCache[position]!!
        }
        val fragment = searchManager.getFragment(position)
        fragmentCache[position] = fragment
        return fragment!!

    }

    override fun getCount(): Int {
        return searchManager.getTabNames().size
    }


    fun getFragmentByPos(position: Int): Fragment {
        return if (!fragmentCache.containsKey(position)) {
            getItem(position)
        } else fragmentCache[position]!!
    }

    /**
     * A summary page maps to SUMMARY, and a list fragment reports its own type. Any other fragment
     * also falls back to SUMMARY.
     */
    fun getSearchType(position: Int): SearchType {
        val fragment = getFragmentByPos(position)
        return if (fragment is SearchResultSummaryFragment) {
            SearchType.SUMMARY
        } else if (fragment is BaseSearchResultListFragment<*>) {
            (getFragmentByPos(position) as BaseSearchResultListFragment<*>).onSearchType()
        } else SearchType.SUMMARY
    }

}
