/*
 * Turns one record into display values: a new Stock from the identity fields, ztTime as a clock
 * time and fdCjl as percent text, with "--" when a value is null.
 */
package com.sina.ggt.httpprovider.data.quote.limit

import com.nortevio.support.core.utils.DecimalUtils
import com.lorneza.data.Stock
import java.text.SimpleDateFormat
import java.util.Date

data class DtStockList(
    val symbol: String = "",//  sh601155
    val market: String = "",// “cn”
    val name: String = "",// "新城控股”,
    val exchange: String = "",// "sh"
    val zdf: Double? = null,//  涨跌幅,
    val price: Double? = null,// 股价,
    val ztTime: Long? = null,// 封板时间,
    val content: String? = null,// "3个月4板",
    val fdCjl: Double? = null
) {
    fun getStock(): Stock {
        return Stock().apply {
            this.symbol = this@DtStockList.symbol
            this.market = this@DtStockList.market
            this.name = this@DtStockList.name
            this.exchange = this@DtStockList.exchange
        }
    }

    /**
     * ztTime is read as epoch milliseconds in the default time zone, so 0 gives 00:00 under UTC.
     */
    fun getOther1(): String {
        return ztTime?.run {
            SimpleDateFormat("HH:mm").format(Date(this))
        } ?: "--"
    }

    /**
     * Scale 2 is passed to DecimalUtils, and the value is not multiplied by 100 before "%" is
     * appended.
     */
    fun getOther2(): String {
        return fdCjl?.run {
            DecimalUtils.toScaledString(this,2) + "%"
        } ?: "--"
    }
}
