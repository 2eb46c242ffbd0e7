/*
 * Supplies the pages of a topic-detail pager: page 0 is a news list and every other page is a
 * stock list, each built for the same topic id. The page count comes from a string-array resource
 * rather than from the constants.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.hottopic.fragment.HotTopicNewsListFragment
import com.soltetec.newstar.module.quote.hottopic.fragment.HotTopicStockListFragment

/**
 * The context is kept only to read the titles array each time the count is asked for.
 */
class HotTopicDetailPagerAdapter(private val topicId: String, private val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // A fresh fragment is created for each request; any position other than 0 gets the stock
        // list.
        return if (position == POSITION_NEWS) HotTopicNewsListFragment.newInstance(topicId) else HotTopicStockListFragment.newInstance(topicId)
    }

    override fun getCount(): Int {
        // With a two-entry titles array this yields pages 0 and 1; adding a third title would add
        // a second stock-list page.
        return context.resources.getStringArray(R.array.hot_topic_detail_titles).size
    }

    companion object {
        private const val POSITION_NEWS = 0
        private const val POSITION_STOCK = 1
    }
}
