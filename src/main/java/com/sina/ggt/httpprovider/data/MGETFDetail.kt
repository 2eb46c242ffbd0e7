/*
 * ETF quote row whose formatProfit scales profit by 100, so 0.0123 becomes 1.23.
 */
package com.sina.ggt.httpprovider.data

data class MGETFDetail(
    val code: String,
    val name: String,
    val market: String,
    val exchange: String,
    val lastPrice: Double,
    val profit: Double, //跌涨幅
    val diff: Double
) {
    val formatProfit: Double
        get() {
            return profit * 100
        }
}
