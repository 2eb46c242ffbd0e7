/*
 * Holds one row of a stock list. getStock copies only the identity strings into a new Stock,
 * leaving zdf and price out. getOther1 and getOther2 format ztTime and fdCjl as text, and each
 * shows "--" when its value is null.
 */
package com.sina.ggt.httpprovider.data.quote.limit

import com.nortevio.support.core.utils.DecimalUtils
import com.lorneza.data.Stock
import java.text.SimpleDateFormat
import java.util.Date

data class ZtStockList(
    val symbol: String = "",
    val market: String = "",
    val name: String = "",
    val exchange: String = "",
    val zdf: Double? = null,
    val price: Double? = null,
    val ztTime: Long? = null,
    val fdCjl: Double? = null,
    val content: String? = null
) {
    fun getStock(): Stock {
        return Stock().apply {
            symbol = this@ZtStockList.symbol
            market = this@ZtStockList.market
            name = this@ZtStockList.name
            exchange = this@ZtStockList.exchange
        }
    }

    fun getOther1(): String {
        return if (ztTime == null) {
            "--"
        } else {
            // ztTime is read as epoch milliseconds and printed as 24-hour hours and minutes in the
            // default time zone.
            SimpleDateFormat("HH:mm").format(Date(ztTime))
        }
    }

    fun getOther2(): String {
        // fdCjl is passed with scale 2, and a percent sign is appended.
        return if (fdCjl != null) {
            "${DecimalUtils.toScaledString(fdCjl, 2)}%"
        } else {
            "--"
        }
    }
}
