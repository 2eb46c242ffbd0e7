/*
 * Holds one row of a stock list. getStock copies its four identity strings into a new Stock, and
 * getOther1 and getOther2 return shape and continueCount as text.
 */
package com.sina.ggt.httpprovider.data.quote.limit

import com.lorneza.data.Stock

data class ZtStockContinueList(
    val symbol: String = "",
    val market: String = "",
    val name: String = "",
    val exchange: String = "",
    val zdf: Double? = null,
    val price: Double? = null,
    val shape: String? = null,
    val continueCount: String? = null
) {
    fun getStock(): Stock {
        return Stock().apply {
            symbol = this@ZtStockContinueList.symbol
            market = this@ZtStockContinueList.market
            name = this@ZtStockContinueList.name
            exchange = this@ZtStockContinueList.exchange
        }
    }

    /**
     * Returns "--" only when shape is null; an empty string is passed through unchanged.
     */
    fun getOther1(): String {
        return shape ?: "--"
    }

    fun getOther2(): String {
        return continueCount ?: "--"
    }
}
