/*
 * Hosts the US/HK tab strip and a ViewPager of headline pages, and keeps the two in step. Tab
 * titles come from a string array, and pages come from HeadlinePagerAdapter. Selecting a tab moves
 * the pager and sends a "NativeAppClick" analytics event named after the tab, and swiping the
 * pager moves the selected tab. Tab position i is page i, so the order of the title array must
 * match the adapter's page order.
 */
package com.soltetec.newstar.module.headline.ushk

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.nortevio.appframework.Presenter
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_us_hk_tab.*

/**
 * 美港股tab
 */
class USHKFragment : NBLazyFragment<Presenter<*, *>>() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(com.soltetec.newstar.R.layout.fragment_us_hk_tab, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupTabs()
    }

    private fun setupTabs() {
        val titles: Array<String> = resources.getStringArray(com.soltetec.newstar.R.array.us_hk_titles)
        val tabItems = ArrayList<CustomTabEntity>()
        for (t in titles) {
            // Each title becomes one tab, with 0 for both icon resources.
            tabItems.add(TabItem(t, 0, 0))
        }
        tab_layout.setTabData(tabItems)
        tab_layout.dividerColor

        tab_layout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                view_page.currentItem = position

                // Positions other than the HK and US indices are logged as "recommend".
                val event = when (position) {
                    HeadlinePagerAdapter.hkTabIndex -> "click_ganggu_tab"
                    HeadlinePagerAdapter.usTabIndex -> "click_meigu_tab"
                    else -> "recommend"
                }
                SensorsDataHelper
                    .SensorsDataBuilder("NativeAppClick")
                    .withElementContent(event)
                    .track()
            }
            override fun onTabReselect(position: Int) {
            }
        })

        val adapter = HeadlinePagerAdapter(activity!!, childFragmentManager)
        view_page.adapter = adapter
        // Keeping as many offscreen pages as the adapter has keeps every page alive, so switching
        // tabs does not recreate them.
        view_page.offscreenPageLimit = adapter.count
        view_page.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Syncs the tab strip when the user swipes instead of tapping.
                tab_layout.currentTab = position
            }
        })
    }

    // A minimal CustomTabEntity carrying a title and selected and unselected icon resources for
    // the tab strip.
    class TabItem(
        private var title: String,
        private var iconSelected: Int,
        private var iconUnselected: Int
    ) : CustomTabEntity {
        override fun getTabTitle(): String {
            return title
        }

        override fun getTabSelectedIcon(): Int {
            return iconSelected
        }

        override fun getTabUnselectedIcon(): Int {
            return iconUnselected
        }

    }
}
