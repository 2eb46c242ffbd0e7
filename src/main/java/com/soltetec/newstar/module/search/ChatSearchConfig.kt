/*
 * Supplies the chat search screen. The hot-stock list is an AIHotStockAdapter tagged with
 * SearchUsage.CHAT, and the result view and the single 股票 tab are each a new
 * SearchResultChatFragment.
 */
package com.soltetec.newstar.module.search

import androidx.fragment.app.Fragment
import com.soltetec.newstar.module.search.home.AIHotStockAdapter
import com.soltetec.newstar.module.search.home.HotStockAdapter
import com.soltetec.newstar.module.search.result.list.BaseSearchResultListFragment
import com.soltetec.newstar.module.search.result.list.SearchResultChatFragment

class ChatSearchConfig : SearchConfig {
    fun getSearchUsage(): SearchUsage {
        return SearchUsage.CHAT
    }

    override fun getHotStockAdapter(): HotStockAdapter {
        return AIHotStockAdapter(getSearchUsage())
    }

    /**
     * Unlike the adapter, this fragment is created with no usage passed in.
     */
    override fun getResultFragment(): BaseSearchResultListFragment<*> {
        return SearchResultChatFragment()
    }

    override fun getTabNames(): Array<String> {
        return arrayOf("股票")
    }

    override fun getFragment(index: Int): Fragment {
        return SearchResultChatFragment()
    }

}
