/*
 * Holds one stock entry from a search response and maps it into the shared Stock type.
 */
package com.sina.ggt.httpprovider.data.search

import com.lorneza.data.Stock

class StockBean {
    /**
     * Market : HK
     * Name : 嘉能可
     * Exchange : 港交所
     * Symbol : 00805.HK
     */

    var Market: String? = null
    var Name: String? = null
    var Exchange: String? = null
    var Symbol: String? = null

    /**
     * Each call creates a new Stock and copies the four fields one to one, nulls included.
     */
    fun toStock(): Stock {
        val stock = Stock()
        stock.name = Name
        stock.market = Market
        stock.exchange = Exchange
        stock.symbol = Symbol
        return stock
    }
}
