/*
 * Reports tab switches on the quote page to analytics: position 0 is sent as "hushengu" and every
 * other position as "my_optional". Reselecting a tab does nothing.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.flyco.tablayout.listener.OnTabSelectListener
import com.sina.ggt.sensorsdata.SensorsDataHelper

/**
 * 行情页面tab点击监听器
 *
 */
class TabSelectListener internal constructor() : OnTabSelectListener {

    override fun onTabSelect(position: Int) {
        SensorsDataHelper
                .SensorsDataBuilder("NativeAppClick")
                .withElementContent("switch_ggydlist_tab")
                .withParam("title",
                        if (position == 0) "hushengu" else "my_optional")
                .track()
    }

    override fun onTabReselect(position: Int) {

    }
}
