/*
 * Supplies the two pages of the high-score / emotion-turn pager. The page count comes from titles,
 * and getItem builds a new fragment for each index.
 */
package com.soltetec.newstar.module.report.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.soltetec.newstar.module.report.EmotionTurnFragment
import com.soltetec.newstar.module.report.HighScoreFragment

class HighScoreTurnPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    /**
     * Only the size of this array is used; the titles themselves are never shown.
     */
    val titles = arrayOf("得分最高", "情感拐点")

    override fun getItem(position: Int): Fragment {
        return when (position) {
            0 -> HighScoreFragment()
            1 -> EmotionTurnFragment()
            else -> Fragment()
        }
    }

    override fun getCount(): Int {
        return titles.size
    }


    /**
     * Every page gets an empty title.
     */
    override fun getPageTitle(position: Int): CharSequence = ""


}
