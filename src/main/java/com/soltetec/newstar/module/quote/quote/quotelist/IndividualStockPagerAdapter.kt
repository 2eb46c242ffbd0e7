/*
 * Supplies pages for a pager whose page count is the size of the individual_stocks_titles string
 * array: position 0 creates IndividualStockFragment, position 1 creates
 * MyIndividualOptionalFragment, and any other position gets an empty Fragment.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.R

class IndividualStockPagerAdapter(context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {
    private val context: Context = context
    override public fun getItem(position: Int): Fragment {
        when (position) {
            0 -> return IndividualStockFragment()
            1 -> return MyIndividualOptionalFragment()
        }
        return Fragment()
    }




    override public fun getCount(): Int {
        // The count follows the title array, so adding a title without a matching branch in
        // getItem yields a blank page.
        return context.getResources().getStringArray(R.array.individual_stocks_titles).size
    }

    companion object

}
