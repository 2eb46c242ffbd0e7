/*
 * Supplies the four report tabs: daily meeting, latest reports, arbitrage space and report
 * emotion. It uses a state-saving pager adapter whose page count comes from titles.
 */
package com.soltetec.newstar.module.report.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.soltetec.newstar.module.report.ArbitrageSpaceFragment
import com.soltetec.newstar.module.report.DailyMeetingFragment
import com.soltetec.newstar.module.report.LatestReportFragment
import com.soltetec.newstar.module.report.ResearchReportEmotionFragment

class ReportPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {


    /**
     * Order must match getItem's indices, and only the size is read here.
     */
    val titles = arrayOf("每日晨会", "最新研报", "套利空间", "研报情感")


    /**
     * A new fragment is returned on each call. The state adapter may destroy off-screen pages and
     * call this again when they come back.
     */
    override fun getItem(i: Int): Fragment {
        return when (i) {
            0 -> DailyMeetingFragment()
            1 -> LatestReportFragment()
            2 -> ArbitrageSpaceFragment()
            3 -> ResearchReportEmotionFragment()
            else -> Fragment()
        }
    }


    /**
     * Adding a title without a matching getItem branch yields a blank Fragment for that index.
     */
    override fun getCount(): Int {
        return titles.size
    }
}
