/*
 * Feeds a ViewPager2 hosted by an activity with exactly two pages, each a PlayListFragment built
 * from its own position index.
 */
package com.soltetec.newstar.module.newlive

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * 直播间模块
 */
class LivePagerAdapter(context: FragmentActivity) : FragmentStateAdapter(context) {

    override fun createFragment(position: Int): Fragment {
        return PlayListFragment.newInstance(position)
    }

    override fun getItemCount(): Int {
        return 2
    }
}
