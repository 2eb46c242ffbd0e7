/*
 * Maps one stock row from a quote response into a Stock and two display strings, using "--" when a
 * value is null.
 */
package com.sina.ggt.httpprovider.data.quote.limit

import com.nortevio.support.core.utils.DecimalUtils
import com.lorneza.data.Stock

import java.text.SimpleDateFormat
import java.util.Date

data class DtStockOpenList(
    val symbol: String = "",
    val market: String = "",
    val name: String = "",
    val exchange: String = "",
    val zdf: Double? = null,//涨跌幅
    val price: Double? = null,//当前股价
    val hsl: Double? = null,//换手率
    val openTime: Long? = null,//开板时间
) {
    fun getStock(): Stock {
        val stock = Stock()
        stock.symbol = symbol
        stock.market = market
        stock.name = name
        stock.exchange = exchange
        return stock
    }

    fun getOther1(): String {
        // Epoch milliseconds are shown as hour:minute in the device's default time zone.
        return if (openTime == null) "--" else SimpleDateFormat("HH:mm").format(Date(openTime))
    }

    fun getOther2(): String {
        // Turnover rate gets two decimal places and a percent sign.
        return if (hsl == null) "--" else "${DecimalUtils.toScaledString(hsl, 2)}%"
    }
}
