/*
 * Two fixed pages are shown: the quote list at position 0 and stock selection at position 1. The
 * page count comes from a string array resource, so that array decides how many pages exist.
 */
package com.soltetec.newstar.module.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.QuoteListFragment
import com.soltetec.newstar.module.select.NewSelectStockFragment

class QuoteSelectPagerAdapter(private val context: Context, fm: FragmentManager) : FragmentPagerAdapter(fm) {

    companion object {
        const val BAG_INDEX_QUOTE = 0
        const val BAG_INDEX_SELECT = 1
    }

    override fun getItem(position: Int): Fragment {
        return when (position) {
            BAG_INDEX_QUOTE -> QuoteListFragment()
            BAG_INDEX_SELECT -> NewSelectStockFragment()
            else -> Fragment()
        }
    }

    override fun getCount(): Int {
        // The count is the size of the title array; if it has more than two entries, positions
        // from 2 up get plain empty Fragment pages.
        return context.resources.getStringArray(R.array.quote_select_titles).size
    }
}
