/*
 * Holds one row of a stock list. getStock copies only the identity strings into a new Stock,
 * leaving zdf and price out. getOther1 and getOther2 format openTime and hsl as text, and each
 * shows "--" when its value is null.
 */
package com.sina.ggt.httpprovider.data.quote.limit

import com.nortevio.support.core.utils.DecimalUtils
import com.lorneza.data.Stock
import java.text.SimpleDateFormat
import java.util.Date

data class ZtStockOpenList(
    val symbol: String = "",
    val market: String = "",
    val name: String = "",
    val exchange: String = "",
    val zdf: Double? = null,
    val price: Double? = null,
    val hsl: Double? = null,
    val openTime: Long? = null
) {
    fun getStock(): Stock {
        return Stock().apply {
            symbol = this@ZtStockOpenList.symbol
            market = this@ZtStockOpenList.market
            name = this@ZtStockOpenList.name
            exchange = this@ZtStockOpenList.exchange
        }
    }

    fun getOther1(): String {
        return if (openTime == null) {
            "--"
        } else {
            // openTime is read as epoch milliseconds and printed as 24-hour hours and minutes in
            // the default time zone.
            SimpleDateFormat("HH:mm").format(Date(openTime))
        }
    }

    fun getOther2(): String {
        // hsl is passed with scale 2, and a percent sign is appended.
        return if (hsl != null) {
            "${DecimalUtils.toScaledString(hsl, 2)}%"
        } else {
            "--"
        }
    }
}
