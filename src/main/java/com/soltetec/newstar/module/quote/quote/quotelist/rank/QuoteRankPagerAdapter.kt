/*
 * Supplies the plate-list tabs of a pager: positions 0, 1 and 2 create a QuoteRankPlateFragment
 * for plate types BK_HY, BK_GN and BK_DQ, each given the same hq_bk flag.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateType
import org.jetbrains.anko.bundleOf

internal class QuoteRankPagerAdapter(
        private val fragmentManager: FragmentManager,
        private val tabTitles: Array<String>,
        private val hqBk: Boolean
) : FragmentPagerAdapter(fragmentManager) {

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> QuoteRankPlateFragment::class.java.newInstance().apply {
                arguments = bundleOf("rankPage" to PlateType.BK_HY, "hq_bk" to hqBk)
            }
            1 -> QuoteRankPlateFragment::class.java.newInstance().apply {
                arguments = bundleOf("rankPage" to PlateType.BK_GN, "hq_bk" to hqBk)
            }
            2 -> QuoteRankPlateFragment::class.java.newInstance().apply {
                arguments = bundleOf("rankPage" to PlateType.BK_DQ, "hq_bk" to hqBk)
            }
            else -> Fragment()
        }
    }

    /**
     * The tab count follows tabTitles, so with more than three titles the extra positions get the
     * empty Fragment from getItem.
     */
    override fun getCount(): Int = tabTitles.size

}
