/*
 * Supplies the two pages of a tab pager: position 0 builds a RadioStationFragment and position 1 a
 * StockColumnFragment, each with an empty argument bundle. The page count comes from the
 * stock_radio_titles string array, so any position past 1 gets a blank Fragment.
 */
package com.soltetec.newstar.module.home.list.stockradio

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.home.list.stockradio.column.StockColumnFragment
import com.soltetec.newstar.module.home.list.stockradio.radio.RadioStationFragment
import org.jetbrains.anko.bundleOf

class StockRadioPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int {
        return context.resources.getStringArray(R.array.stock_radio_titles).size
    }

    companion object {
        private const val radioPosition = 0
        private var columnPosition = 1
    }

    /**
     * Pages are created reflectively with newInstance, which needs a public no-argument
     * constructor on each fragment class.
     */
    override fun getItem(position: Int): Fragment {
        return when (position) {
            radioPosition -> {
                RadioStationFragment::class.java.newInstance().apply {
                    arguments = bundleOf()
                }
            }
            columnPosition -> {
                StockColumnFragment::class.java.newInstance().apply {
                    arguments = bundleOf()
                }
            }
            else -> Fragment()
        }
    }
}
