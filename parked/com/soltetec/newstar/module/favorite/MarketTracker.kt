package com.soltetec.newstar.module.favorite

import com.sina.ggt.sensorsdata.SensorsBaseEvent

fun switchMarketTab(title: String) {
    SensorsBaseEvent.onEvent("switch_market_tab", "title", title)
}

fun enterStockPage(source: String) {
    SensorsBaseEvent.onEvent("enter_stockpage", "source", source)
}

/**
 * position defaults to "market", so callers elsewhere must pass their own position.
 */
fun clickIcon(
    title: String,
    rank: String,
    position: String = "market"
) {
    SensorsBaseEvent.onEvent("click_icon", "position", position, "title", title, "rank", rank)
}

fun switchHushenIndex() {
    SensorsBaseEvent.onEvent("switch_hushen_index")
}

fun enterHushenDpyd(source: String) {
    SensorsBaseEvent.onEvent("enter_hushen_dpyd", "source", source)
}

fun enterHushenGgydList(source: String) {
    SensorsBaseEvent.onEvent("enter_hushen_ggydlist", "source", source)
}

fun clickTextLink(position: String) {
    SensorsBaseEvent.onEvent("click_textlink", "position", position)
}

fun clickOptionalManagement() {
    SensorsBaseEvent.onEvent("click_optional_management")
}

/**
 * Only the stock name is sent, with no code, so same-named stocks cannot be told apart.
 */
fun deleteStock(stockName: String) {
    SensorsBaseEvent.onEvent("delete_stock", "stock_name", stockName)
}
