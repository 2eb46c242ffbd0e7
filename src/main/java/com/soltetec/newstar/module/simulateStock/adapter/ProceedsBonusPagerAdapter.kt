/*
 * Supplies a view pager with two fixed pages: a ProceedBoardFragment at position 0 and a
 * BonusBoardFragment at position 1. getCount limits the pager to those two, so the blank Fragment
 * fallback applies only when getItem is called directly with another position.
 */
package com.soltetec.newstar.module.simulateStock.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.simulateStock.fragment.BonusBoardFragment
import com.soltetec.newstar.module.simulateStock.fragment.ProceedBoardFragment

class ProceedsBonusPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> return ProceedBoardFragment.newInstance()
            1 -> return BonusBoardFragment.create()
            else -> Fragment()
        }

    }

    override fun getCount(): Int {
        return 2

    }

}
