/*
 * Supplies a view pager with two fixed pages: position 0 gets a new MyBonusFragment, position 1 a
 * new MyAccountFragment, and any other position a blank Fragment. Each page that instantiateItem
 * attaches is recorded by position, so getFragment returns it afterwards and returns null before
 * that page has been instantiated.
 */
package com.soltetec.newstar.module.simulateStock.adapter

import android.util.SparseArray
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.simulateStock.fragment.MyAccountFragment
import com.soltetec.newstar.module.simulateStock.fragment.MyBonusFragment

class AccountBonusPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {


    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> return MyBonusFragment.newInstance()
            1 -> return MyAccountFragment.newInstance()
            else -> Fragment()
        }

    }

    /** The pages made so far, by position (getFragment reads them). */
    private val fragments = SparseArray<Fragment>()

    /**
     * Records whatever super returns, which can be a fragment the manager already holds rather
     * than a fresh one from getItem.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any =
        super.instantiateItem(container, position).also { fragments.put(position, it as Fragment) }

    fun getFragment(position: Int): Fragment? = fragments.get(position)

    override fun getCount(): Int {
        return 2

    }

}
