/*
 * Sends TabLayout events to Sensors analytics. A selection goes through the auto-track helper and
 * an unselection does nothing.
 */
package com.soltetec.newstar.module.quote.hottopic

import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.sensorsdata.SensorsDataHelper

internal class HotTopicTabListener : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // On reselection, position 0 reports the _news element content and every other position
        // reports the _stock one, in a NativeAppClick event.
        val elementContent = if (tab.position == 0) {
            "click_zhuti_xiangguan_news"
        } else {
            "click_zhuti_xiangguan_stock"
        }
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent(elementContent)
            .track()
    }
}
