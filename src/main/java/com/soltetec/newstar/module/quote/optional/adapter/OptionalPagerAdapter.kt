/*
 * Supplies the pages of a pager. Position 0 is a news-and-notice list, position 1 is a research
 * report list, and any other position is a blank Fragment.
 */
package com.soltetec.newstar.module.quote.optional.adapter

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.optional.ResearchReportListFragment
import com.soltetec.newstar.module.quote.optional.news.fragment.OptionalNewsAndNoticeFragment
import com.soltetec.newstar.module.quote.optional.news.fragment.OptionalNewsType

class OptionalPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    companion object {

    }

    override fun getItem(position: Int): Fragment {
        // If the titles array grows past two entries, the extra pages are blank fragments.
        return when (position) {
            0 -> OptionalNewsAndNoticeFragment.Factory.newInstance(OptionalNewsType.OPTIONAL_NEWS_AND_NOTICE, "ZIXUAN", "optional_zixun")
            1 -> ResearchReportListFragment()
            else -> Fragment()
        }
    }

    override fun getCount(): Int {
        // The page count follows the length of the optional_quote_titles array, and that array is
        // re-read from resources on each call.
        return context.resources.getStringArray(R.array.optional_quote_titles).size
    }
}
