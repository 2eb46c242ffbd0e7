/*
 * Base pager adapter that serves one of two tab sets, full or hidden, chosen once from online
 * config when it is built. Titles, page count, fragment creation and tab-selection callbacks all
 * follow that one flag, so subclasses must keep each title array in step with its matching
 * factory.
 */
package com.soltetec.newstar.support.pager

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.support.utils.OnlineConfigUtils

/**
 * vivo隐藏港美股
 */
abstract class TabPagerAdapter(private val context: Context, private val fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Read only once, when the adapter is built; a later change in online config does not affect
     * an adapter that already exists.
     */
    private val isVivoHideTab = OnlineConfigUtils.isVivoHideHkUsStock(context)

    abstract fun getTabTitles(): Array<String>

    abstract fun getHiddenTabTitles(): Array<String>

    abstract fun createFragment(position: Int): Fragment

    /**
     * Called for positions 0 up to the size of getHiddenTabTitles() minus one whenever the hidden
     * set is in use.
     */
    abstract fun createVivoFragment(position: Int): Fragment


    fun getCurrentTitles() = if (isVivoHideTab) getHiddenTabTitles() else getTabTitles()

    override fun getItem(position: Int): Fragment {
        return if (isVivoHideTab) {
            createVivoFragment(position)
        } else {
            createFragment(position)
        }
    }

    /**
     * The count must match the title set shown; for example, 3 hidden titles mean
     * createVivoFragment is only asked for positions 0 to 2.
     */
    override fun getCount(): Int = if (isVivoHideTab) {
        getHiddenTabTitles().size
    } else {
        getTabTitles().size
    }

    open fun onVisibleTabSelected(position: Int) {

    }

    open fun onHiddenTabSelected(position: Int) {

    }

    /**
     * Sends the selection to the hook for whichever tab set is showing; both hooks do nothing
     * unless a subclass overrides them.
     */
    fun onTabSelected(position: Int) {
        if (isVivoHideTab) {
            onHiddenTabSelected(position)
        } else {
            onVisibleTabSelected(position)
        }
    }
}
