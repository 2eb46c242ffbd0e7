/*
 * Supplies the quote market tabs to TabPagerAdapter as two title sets: seven entries from
 * getTabTitles and five from getHiddenTabTitles. Each set has its own factory, createFragment for
 * the seven and createVivoFragment for the five, and a factory's indices follow its title order.
 * Each selection hook reports a click event whose tab_name is picked from position in one of those
 * two orders.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.soltetec.newstar.module.contact.list.CommonListFragment
import com.soltetec.newstar.support.pager.TabPagerAdapter
import com.sina.ggt.sensorsdata.SensorsDataHelper

/**
 * 行情总tab，分页adapter
 */
internal class QuotePagerAdapter(context: Context, fm: FragmentManager) : TabPagerAdapter(context, fm) {
    override fun getTabTitles(): Array<String> {
        return arrayOf("沪深", "科创板", "板块", "港股", "美股", "黄金", "股指")
    }

    /**
     * Same order as getTabTitles with the fourth and fifth titles removed, so later titles shift
     * down two positions.
     */
    override fun getHiddenTabTitles(): Array<String> {
        return arrayOf("沪深", "科创板", "板块", "黄金", "股指")
    }

    /**
     * Index i follows getTabTitles one to one, 0 through 6. Any other index gets a plain empty
     * Fragment instead of an error.
     */
    override fun createFragment(i: Int): Fragment {
        val fragment: Fragment
        when (i) {
            0 -> fragment = HSQuoteListFragment()
            1 -> fragment = KCQuoteListFragment()
            2 -> fragment = BKQuoteListFragment() // 板块
            3 -> fragment = GGQuoteListFragment() // 港股
            4 -> fragment = MGQuoteListFragment() // 美股
            // The gold tab reuses the generic list screen, passing a market key and a source key.
            5 -> fragment = CommonListFragment.newInstance("SSGE", "market_huangjin") // 黄金
            6 -> fragment = GZQuoteListFragment() //股指
            else -> fragment = Fragment()
        }
        return fragment
    }

    /**
     * Index i follows getHiddenTabTitles, so 3 is gold and 4 is stock index here, while in
     * createFragment those indices give other tabs.
     */
    override fun createVivoFragment(i: Int): Fragment {
        val fragment: Fragment
        when (i) {
            0 -> fragment = HSQuoteListFragment()
            1 -> fragment = KCQuoteListFragment()
            2 -> fragment = BKQuoteListFragment() // 板块
            3 -> fragment = CommonListFragment.newInstance("SSGE", "market_huangjin") // 黄金
            4 -> fragment = GZQuoteListFragment() // 股指
            else -> fragment = Fragment()
        }
        return fragment
    }

    /**
     * Maps position by the five-entry order, e.g. 3 reports huangjin. Positions outside 0–4 are
     * reported as hushen.
     */
    override fun onVisibleTabSelected(position: Int) {
        super.onVisibleTabSelected(position)
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_tab_market_homepage")
            .withParam("tab_name", when(position) {
                0 -> "hushen"
                1 -> "kechuangban"
                2 -> "bankuai"
                3 -> "huangjin"
                4 -> "guzhi"
                else -> "hushen"
            }).track()
    }

    /**
     * Maps position by the seven-entry order, so 3 reports ganggu here. Unknown positions also
     * fall back to hushen.
     */
    override fun onHiddenTabSelected(position: Int) {
        super.onHiddenTabSelected(position)
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_tab_market_homepage")
            .withParam("tab_name", when(position) {
                0 -> "hushen"
                1 -> "kechuangban"
                2 -> "bankuai"
                3 -> "ganggu"
                4 -> "meigu"
                5 -> "huangjin"
                6 -> "guzhi"
                else -> "hushen"
            }).track()
    }
}
