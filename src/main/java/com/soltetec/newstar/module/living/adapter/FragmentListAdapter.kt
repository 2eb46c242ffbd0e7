/*
 * Feeds a ViewPager from a fixed fragment list: each position is a direct list index, and the page
 * count is the list size.
 */
package com.soltetec.newstar.module.living.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 描述：fragment 分页适配器
 *
 */

class FragmentListAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment = fragments[position]

    override fun getCount(): Int = fragments.size

}
