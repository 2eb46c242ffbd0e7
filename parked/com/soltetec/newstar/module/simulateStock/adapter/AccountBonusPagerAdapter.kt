package com.soltetec.newstar.module.simulateStock.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.n
import com.soltetec.newstar.module.simulateStock.fragment.MyAccountFragment
import com.soltetec.newstar.module.simulateStock.fragment.MyBonusFragment

class AccountBonusPagerAdapter(fm: FragmentManager) : n(fm) {


    /**
     * Positions 0 and 1 are the only real pages, matching getCount of 2. Any other position yields
     * an empty Fragment.
     */
    override fun a(position: Int): Fragment {
        return when (position) {
            0 -> return MyBonusFragment.clearViewCache()
            1 -> return MyAccountFragment.clearViewCache()
            else -> Fragment()
        }

    }

    override fun getCount(): Int {
        return 2

    }

}
