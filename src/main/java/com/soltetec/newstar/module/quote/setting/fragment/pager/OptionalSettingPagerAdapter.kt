/*
 * Supplies the tabs of the optional settings pager, each page an OptionalSettingFragment built
 * from its tab title. createVivoFragment reads the three-title hidden list and createFragment the
 * five-title list, so the same position can map to a different title.
 */
package com.soltetec.newstar.module.quote.setting.fragment.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.soltetec.newstar.module.quote.setting.fragment.OptionalSettingFragment
import com.soltetec.newstar.support.pager.TabPagerAdapter

class OptionalSettingPagerAdapter(context: Context, fm: FragmentManager) : TabPagerAdapter(context, fm) {

    override fun createVivoFragment(position: Int): Fragment {
        return OptionalSettingFragment.newInstance(getHiddenTabTitles()[position])
    }

    override fun createFragment(position: Int): Fragment {
        return OptionalSettingFragment.newInstance(getTabTitles()[position])
    }

    override fun getHiddenTabTitles(): Array<String> = arrayOf("全部", "沪深", "黄金")

    override fun getTabTitles(): Array<String> = arrayOf("全部", "沪深", "港股", "美股","黄金")
}
