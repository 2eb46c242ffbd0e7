/*
 * Holds the stock list given at construction and returns it as is from getHotStockList.
 */
package com.soltetec.newstar.module.quote.optional.hotStock

import com.lorneza.data.Stock

class HotStockListHolder(hotStockList: List<Stock>) {

    private var hotStockList: List<Stock>

    init {
        this.hotStockList = hotStockList
    }

    fun getHotStockList(): List<Stock> = hotStockList
}
