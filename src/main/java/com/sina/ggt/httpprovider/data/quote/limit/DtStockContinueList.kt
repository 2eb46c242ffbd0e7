/*
 * Holds one record of this list and turns it into display values: getStock builds a new Stock from
 * the four identity fields, and the two getters give the secondary texts.
 */
package com.sina.ggt.httpprovider.data.quote.limit

import com.lorneza.data.Stock

data class DtStockContinueList(
    val symbol: String = "",//  sh601155
    val market: String = "",// “cn”
    val name: String = "",// "新城控股”,
    val exchange: String = "",// "sh"
    val zdf: Double? = null,//  涨跌幅,
    val price: Double? = null,// 股价,
    val shape: String? = null,// "一字",
    val continueCount: String? = null // 1
) {
    fun getStock(): Stock {
        return Stock().apply {
            this.symbol = this@DtStockContinueList.symbol
            this.market = this@DtStockContinueList.market
            this.name = this@DtStockContinueList.name
            this.exchange = this@DtStockContinueList.exchange
        }
    }

    fun getOther1(): String {
        return this.shape ?: "--"
    }

    /**
     * Null gives "--", while an empty string is returned as is, the same as in getOther1.
     */
    fun getOther2(): String {
        return this.continueCount ?: "--"
    }
}
