/*
 * Holds the default stock-search setup with three tabs: stocks, sectors (板块) and news (资讯). Every
 * usage-aware piece reads getSearchUsage, so a subclass that overrides only that method changes
 * the usage seen by the adapter and the stock fragments.
 */
package com.soltetec.newstar.module.search

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultBKFragment
import com.soltetec.newstar.module.search.result.list.SearchResultNewsFragment
import com.soltetec.newstar.module.search.result.list.SearchResultStockFragment
import com.soltetec.newstar.module.search.result.list.SearchResultSummaryFragment

/**
 * 个股搜索使用的一些东西
 *
 */
open class CommonSearchConfig : SearchConfig {

    /**
     * Open so that subclasses such as GodEyeSearchConfig can give their own usage to the adapter
     * and fragments built here.
     */
    open fun getSearchUsage(): SearchUsage {
        return SearchUsage.COMMON
    }

    override fun getHotStockAdapter(): HotStockAdapter = HotStockAdapter(getSearchUsage())

    override fun getResultFragment(): BaseSearchResultListFragment<*> {
        return SearchResultStockFragment.newInstance(getSearchUsage())
    }

    override fun getTabNames(): Array<String>  = arrayOf("股票", "板块", "资讯")

    /**
     * The index follows the order of getTabNames. For example, 1 maps to 板块 and returns a new
     * SearchResultBKFragment, and 0 returns a stock fragment tagged with the current usage.
     */
    override fun getFragment(index: Int): Fragment {
        var fragment: Fragment? = null
        when (index) {
            0 -> fragment = SearchResultStockFragment.newInstance(getSearchUsage())
            1 -> fragment = SearchResultBKFragment()
            2 -> fragment = SearchResultNewsFragment()
            else -> SearchResultSummaryFragment()
        }
        return fragment!!
    }

}
