/*
 * Holds one stock's exchange, market, name, symbol, text and type, each nullable, mutable and
 * empty by default.
 */
package com.sina.ggt.httpprovider.data.viewpoint

data class ViewPointStockInfo(

        var exchange: String? = "",
        var market: String? = "",
        var stockName: String? = "",
        var symbol: String? = "",
        var text: String? = "",
        var type: String? = ""
)
