package com.soltetec.newstar.module.simulateStock.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n
import com.soltetec.newstar.module.simulateStock.fragment.BonusBoardFragment
import com.soltetec.newstar.module.simulateStock.fragment.ProceedBoardFragment

class ProceedsBonusPagerAdapter(fm: FragmentManager) : n(fm) {


    /**
     * Positions 0 and 1 are the only real pages, matching getCount of 2. Any other position yields
     * an empty Fragment.
     */
    override fun a(position: Int): Fragment {
        return when (position) {
            0 -> return ProceedBoardFragment.clearViewCache()
            1 -> return BonusBoardFragment.clearViewCache()
            else -> Fragment()
        }

    }

    override fun getCount(): Int {
        return 2

    }

}
