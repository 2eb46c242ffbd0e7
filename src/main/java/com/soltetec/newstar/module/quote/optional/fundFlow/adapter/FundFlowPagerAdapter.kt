/*
 * Supplies the fund-flow tab pages, using one of two tab sets. With showOptional, position 0 is
 * the optional-list fragment and positions 1 to 3 are the industry, concept and area rankings.
 * Without it, only those three rankings appear, and each also receives an extra string argument.
 * Titles come from the array that matches the active set, so titles and pages line up by index.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.quote.optional.fundFlow.BaseFundFlowFragment
import com.soltetec.newstar.module.quote.optional.fundFlow.optional.BaseOptionalFundFlowFragment
import com.soltetec.newstar.module.quote.optional.fundFlow.rank.PlateType

class FundFlowPagerAdapter(fm: FragmentManager, private var showOptional: Boolean) : FragmentPagerAdapter(fm) {


    companion object {
        private val tabsWithOptional = arrayOf("自选", "行业", "概念", "地区")
        private val tabsWithoutOptional = arrayOf("行业", "概念", "地区")
    }

    /**
     * Any position beyond the known tabs falls back to an industry page.
     */
    override fun getItem(position: Int): Fragment {
        if (showOptional) {
            return when (position) {
                0 -> BaseOptionalFundFlowFragment()
                1 -> BaseFundFlowFragment.newInstance(PlateType.INDUSTRY, 1)
                2 -> BaseFundFlowFragment.newInstance(PlateType.CONCEPT, 1)
                3 -> BaseFundFlowFragment.newInstance(PlateType.AREA, 1)
                else -> BaseFundFlowFragment.newInstance(PlateType.INDUSTRY, 1)
            }
        } else {
            return when (position) {
                0 -> BaseFundFlowFragment.newInstance(PlateType.INDUSTRY, 1, "jingliuru_list_platetab")
                1 -> BaseFundFlowFragment.newInstance(PlateType.CONCEPT, 1, "jingliuru_list_platetab")
                2 -> BaseFundFlowFragment.newInstance(PlateType.AREA, 1, "jingliuru_list_platetab")
                else -> BaseFundFlowFragment.newInstance(PlateType.INDUSTRY, 1, "jingliuru_list_platetab")
            }
        }

    }

    override fun getCount(): Int {
        // The page count is taken from the same array as the titles, which keeps getPageTitle's
        // direct array indexing within range.
        return if (showOptional) tabsWithOptional.size else tabsWithoutOptional.size
    }

    override fun getPageTitle(position: Int): CharSequence {
        return if (showOptional) tabsWithOptional[position] else tabsWithoutOptional[position]
    }
}
