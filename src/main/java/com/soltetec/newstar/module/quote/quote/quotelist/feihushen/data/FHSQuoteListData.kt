/*
 * Carries index entries plus stocks grouped by industry; getStockList builds a fresh list on each
 * call, appending each industry's stocks in the map's key iteration order.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen.data

import com.lorneza.data.Industry
import com.lorneza.data.Stock

class FHSQuoteListData(var indexList: List<FhsIndexData>, var stockListMap: Map<Industry, List<Stock>>) {

    fun getStockList(): List<Stock> {
        val list = ArrayList<Stock>()
        stockListMap.keys.forEach { key ->
            stockListMap[key]?.forEach { stock ->
                list.add(stock)
            }
        }
        return list
    }
}
