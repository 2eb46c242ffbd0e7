/*
 * Reports market-screen actions as analytics events through SensorsBaseEvent.onEvent, each method
 * sending one fixed event name and passing each property as a name followed by its value. The
 * object keeps no state, so calls can come in any order, and @JvmStatic lets Java call them
 * without INSTANCE.
 */
package com.soltetec.newstar.module.favorite

import com.sina.ggt.sensorsdata.SensorsBaseEvent

object MarketTracker {

    @JvmStatic
    fun switchMarketTab(title: String) {
        SensorsBaseEvent.onEvent("switch_market_tab", "title", title)
    }

    @JvmStatic
    fun enterStockPage(source: String) {
        SensorsBaseEvent.onEvent("enter_stockpage", "source", source)
    }

    @JvmStatic
    fun clickIcon(
        title: String,
        rank: String,
        position: String = "market"
    ) {
        SensorsBaseEvent.onEvent("click_icon", "position", position, "title", title, "rank", rank)
    }

    @JvmStatic
    fun switchHushenIndex() {
        SensorsBaseEvent.onEvent("switch_hushen_index")
    }

    @JvmStatic
    fun enterHushenDpyd(source: String) {
        SensorsBaseEvent.onEvent("enter_hushen_dpyd", "source", source)
    }

    @JvmStatic
    fun enterHushenGgydList(source: String) {
        SensorsBaseEvent.onEvent("enter_hushen_ggydlist", "source", source)
    }

    @JvmStatic
    fun clickTextLink(position: String) {
        SensorsBaseEvent.onEvent("click_textlink", "position", position)
    }

    @JvmStatic
    fun clickOptionalManagement() {
        SensorsBaseEvent.onEvent("click_optional_management")
    }

    @JvmStatic
    fun deleteStock(stockName: String) {
        SensorsBaseEvent.onEvent("delete_stock", "stock_name", stockName)
    }
}
