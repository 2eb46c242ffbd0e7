/*
 * Supplies the pages for a tab pager. Position 0 gets a news list fragment for "hkstock", position
 * 1 one for "usstock", and any other position a blank Fragment. The page count is the length of
 * the us_hk_titles string array, so any titles beyond two produce blank pages. The companion
 * exposes both tab indexes read-only.
 */
package com.soltetec.newstar.module.headline.ushk

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.R

class HeadlinePagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        return if (position == HK_TAB_INDEX) {
            HeadlineUSHKFragment.newInstance(false, "hkstock")
        } else if (position == US_TAB_INDEX) {
            HeadlineUSHKFragment.newInstance(false, "usstock")
        } else {
            Fragment()
        }
    }

    override fun getCount(): Int {
        return context.resources.getStringArray(R.array.us_hk_titles).size
    }

    companion object {

        private val HK_TAB_INDEX = 0

        /**
         * This is declared var, but nothing reassigns it.
         */
        private var US_TAB_INDEX = 1

        val hkTabIndex: Int
            get() = HK_TAB_INDEX

        val usTabIndex: Int
            get() = US_TAB_INDEX

    }
}
