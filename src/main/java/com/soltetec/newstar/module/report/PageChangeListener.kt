/*
 * Forwards ViewPager page selections to the activity as tab titles, inside paired instrumentation
 * enter and exit calls, and ignores scroll and scroll-state events.
 */
package com.soltetec.newstar.module.report

import androidx.viewpager.widget.ViewPager
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation

/**
 * @desc ResearchReportNuggetActivity ViewPager切换监听器
 */
class PageChangeListener(private val activity: ResearchReportNuggetActivity) :
    ViewPager.OnPageChangeListener {
    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
    }

    override fun onPageSelected(position: Int) {
        NBSActionInstrumentation.onPageSelectedEnter(position, this)
        // Positions 0 to 3 map to fixed titles; any other position selects nothing, though the
        // exit call below still runs.
        when (position) {
            0 -> {
                activity.onTabSelected("每日晨会")
            }
            1 -> {
                activity.onTabSelected("最新研报")
            }
            2 -> {
                activity.onTabSelected("套利空间")
            }
            3 -> {
                activity.onTabSelected("研报情感")
            }
        }
        NBSActionInstrumentation.onPageSelectedExit()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
