/*
 * Describes one member stock of a US index, with its latest price and change.
 */
package com.sina.ggt.httpprovider.data

//美股指数成分股
data class UsIndexComponent(val name: String, val symbol: String, val market: String, val exchange: String, val lastPrice: Double, val profit: Double){
    /**
     * 将接口返回的波动幅度格式化成百分比
     */
    fun getFormatProfit(): Double{
        // Scales the raw fraction by 100, so a profit of 0.0123 returns 1.23.
        return profit * 100
    }
}
