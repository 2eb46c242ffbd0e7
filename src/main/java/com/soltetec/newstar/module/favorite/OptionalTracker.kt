/*
 * Sends analytics events for the watchlist screens. addOptional builds a property map from a Stock
 * and classifies it with two private helpers: stockType checks the market code against
 * QuotationUtils, and marketType tests StockFormatter predicates in priority order.
 */
package com.soltetec.newstar.module.favorite

import com.nortevio.ngt.quotation.data.QuotationType
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import java.util.Locale

object OptionalTracker {

    @JvmStatic
    fun addOptional(source: String, stock: Stock?) {
        // A null stock sends no event at all.
        if (stock != null) {
            val properties = linkedMapOf<String, Any>().apply {
                put("source", source)
                put("stock_code", stock.code)
                put("stock_name", stock.name)
                put("stock_type", stockType(stock))
                put("market_type", marketType(stock))
            }
            SensorsBaseEvent.onEvent("add_optional", properties)
        }
    }

    private fun stockType(stock: Stock): String {
        val type =
            QuotationUtils.typeOfMarketCode(stock.marketCode.lowercase(Locale.ROOT))
        // Only INDEX maps to "index"; every other type counts as "gegu".
        return if (type == QuotationType.INDEX) "index" else "gegu"
    }

    private fun marketType(stock: Stock): String {
        // Branches are checked top to bottom, so an ETF is "guzhi" even on a US or HK exchange; a
        // stock that matches none is "other".
        return when {
            StockFormatter.isEtf(stock) || with(StockFormatter) { stock.market.isFuExchange() } -> "guzhi"
            with(StockFormatter) { stock.market.isUsExchange() } -> "meigu"
            with(StockFormatter) { stock.market.isHkExchange() } -> "ganggu"
            StockFormatter.isSsgeIndex(stock.market) -> "huangjin"
            StockFormatter.isOtherMarket(stock.market) -> "hushen"
            else -> "other"
        }
    }

    @JvmStatic
    fun clickAddButton(added: Boolean) {
        // true is sent as "1" and false as "0".
        SensorsBaseEvent.onEvent("click_optional_addbutton", "status", if (added) "1" else "0")
    }

    @JvmStatic
    fun clickOptionalManagementDelete() {
        SensorsBaseEvent.onEvent("click_optional_management_delete")
    }

    @JvmStatic
    fun switchOptionalTab(title: String) {
        SensorsBaseEvent.onEvent("switch_optional_tab", "title", title)
    }
}
