/*
 * Narrows CommonSearchConfig to a single-tab search for the GOD_EYE usage. It overrides every
 * method, so none of the parent's three-tab fragments or plain HotStockAdapter are used, and each
 * product is tied to SearchUsage.GOD_EYE.
 */
package com.soltetec.newstar.module.search

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.home.GODEYEHotStockAdapter
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultGODEYEFragment

class GodEyeSearchConfig : CommonSearchConfig() {

    /**
     * Each override below builds on this value rather than on the parent's COMMON.
     */
    override fun getSearchUsage(): SearchUsage {
        return SearchUsage.GOD_EYE
    }

    override fun getHotStockAdapter(): HotStockAdapter {
        return GODEYEHotStockAdapter(getSearchUsage())
    }

    override fun getResultFragment(): BaseSearchResultListFragment<*> {
        return SearchResultGODEYEFragment.newInstance(getSearchUsage())
    }

    override fun getTabNames(): Array<String> {
        return arrayOf("股票")
    }

    override fun getFragment(index: Int): Fragment {
        return SearchResultGODEYEFragment.newInstance(getSearchUsage())
    }
}
