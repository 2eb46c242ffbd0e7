/*
 * Defines what each search usage must supply. The tab titles and the fragment for each tab build
 * the pages, the hot-stock adapter fills the screen before a search, and the result fragment shows
 * matches after a search.
 */
package com.soltetec.newstar.module.search

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment

/**
 * 个股搜索使用的一些东西
 *
 */
interface SearchConfig {

    //页面
    fun getTabNames(): Array<String>
    /**
     * index is a position in the getTabNames array, so the two methods must stay in step.
     */
    fun getFragment(index: Int): Fragment

    //搜索前的热门个股
    fun getHotStockAdapter(): HotStockAdapter

    //搜索后的结果
    fun getResultFragment(): BaseSearchResultListFragment<*>
}
