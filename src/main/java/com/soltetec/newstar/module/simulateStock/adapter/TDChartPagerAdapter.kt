/*
 * Builds a fixed two-page pager in which each page is a TDChartDetailFragment created from the
 * symbol of one TDChartFragment.ContractType.
 */
package com.soltetec.newstar.module.simulateStock.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.contact.detail.chart.TDChartDetailFragment
import com.soltetec.newstar.module.simulateStock.fragment.TDChartFragment

class TDChartPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        // Position 0 maps to CONTRACT_AU and position 1 maps to CONTRACT_AG. Because getCount
        // returns 2, the blank Fragment fallback is reached only when a caller asks for any other
        // position.
        when (position) {
            0 -> {
                return TDChartDetailFragment.newInstance(TDChartFragment.ContractType.CONTRACT_AU.symbol);
            }

            1 -> {
                return TDChartDetailFragment.newInstance(TDChartFragment.ContractType.CONTRACT_AG.symbol)
            }
            else -> return Fragment()
        }
    }

    override fun getCount(): Int {
        return 2
    }
}
