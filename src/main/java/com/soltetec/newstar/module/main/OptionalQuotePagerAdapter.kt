package com.soltetec.newstar.module.main

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.optional.OptionalFragment
import com.soltetec.newstar.module.quote.quote.quotelist.QuoteListFragment

/**
* @desc 市场、自选Fragment适配器
*/
class OptionalQuotePagerAdapter(private val context: Context, fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    companion object {}

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> OptionalFragment()
            1 -> QuoteListFragment()
            else -> Fragment()
        }
    }

    override fun getCount() = context.resources.getStringArray(R.array.optional_quote_titles).size

}
