/*
 * Supplies pages to a pager from a fragment list held by the adapter, using the host fragment's
 * child manager so only the visible page is resumed; updateFragments grows or shrinks that list by
 * one and then refreshes the pager.
 */
package com.soltetec.newstar.module.newlive

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter

/**
 * 描述　：直播间详情pageradapter
 */
class FragmentListPagerAdapter(context: Fragment, private var fragments: ArrayList<Fragment>)
    : FragmentPagerAdapter(context.childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * 更新fragment
     */
    fun updateFragments(list: ArrayList<Fragment>) {
        // Only sizes are compared: a shorter incoming list drops our last page, otherwise the
        // incoming list's last fragment is appended, e.g. a list of 1 against 2 held pages leaves
        // 1.
        fragments = when {
            list.size < fragments.size -> {
                fragments.remove(fragments.last())
                fragments
            }
            else -> {
                fragments.add(list.last())
                fragments
            }
        }

        notifyDataSetChanged()
    }

    override fun getItemId(position: Int): Long {
        // Ids come from the fragment's hash, so a different fragment at the same position gets a
        // new id.
        return fragments[position].hashCode().toLong()
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (position == 0) {
            "节目介绍"
        } else {
            "聊天室"
        }
    }
}
