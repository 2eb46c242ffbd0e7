/*
 * Fills in BaseTabPagerDelegate for the holdings and trade-history screen: two tab titles, a
 * HoldPagerAdapter over the given fragment manager, and the layout and view ids the base class
 * looks up.
 */
package com.soltetec.newstar.module.simulateStock.pager

import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import com.flyco.tablayout.listener.CustomTabEntity
import com.soltetec.newstar.R
import com.soltetec.newstar.module.simulateStock.adapter.HoldPagerAdapter
import com.soltetec.newstar.support.widget.TabEntity

/**
 * Function: 持仓-历史成交
 */
class SimulateBottomHoldDelegate : BaseTabPagerDelegate() {
    override fun getTabEntities(): ArrayList<CustomTabEntity> {
        // Two entries, since the base class reads the titles of exactly the first two.
        val tabEntities = arrayListOf<CustomTabEntity>(
            TabEntity("当前持仓", 0, 0),
            TabEntity("历史成交", 0, 0)
        )
        return tabEntities
    }

    override fun createPagerAdapter(fm: FragmentManager): PagerAdapter {
        return HoldPagerAdapter(fm)
    }

    override fun getLayoutResource(): Int {
        return R.layout.delegate_bottom_pager
    }

    override fun getViewPagerId(): Int {
        return R.id.view_pager_simulate_bottom_hold
    }

    override fun getTabLayoutId(): Int {
        return R.id.tab_layout_simulate_bottom_hold
    }

    /**
     * Left empty, so a tab click only moves the pager and redraws the tabs.
     */
    override fun onTabSelected() {
    }
}
