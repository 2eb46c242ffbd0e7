/*
 * Supplies the AI-examine search screen: each method gets SearchUsage.AI_EXAMINE from
 * getSearchUsage and passes it on. Hot stocks use AIHotStockAdapter, and both the result view and
 * the single 股票 tab are new SearchResultAIFragment instances.
 */
package com.soltetec.newstar.module.search

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.home.AIHotStockAdapter
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultAIFragment

class AIExamineSearchConfig : SearchConfig {
    fun getSearchUsage(): SearchUsage {
        return SearchUsage.AI_EXAMINE
    }

    override fun getHotStockAdapter(): HotStockAdapter {
        return AIHotStockAdapter(getSearchUsage())
    }

    override fun getResultFragment(): BaseSearchResultListFragment<*> {
        return SearchResultAIFragment.newInstance(getSearchUsage())
    }

    override fun getTabNames(): Array<String> {
        return arrayOf("股票")
    }

    /**
     * index is ignored because getTabNames has only one entry, and each call builds a new
     * fragment.
     */
    override fun getFragment(index: Int): Fragment {
        return SearchResultAIFragment.newInstance(getSearchUsage())
    }

}
