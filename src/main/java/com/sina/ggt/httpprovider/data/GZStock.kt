/*
 * Holds one stock quote with no defaults, so each field must be supplied.
 */
package com.sina.ggt.httpprovider.data

data class GZStock(
        val code: String, val name: String, val market: String, val exchange: String,
        val lastPrice: Double, val profit: Double, val diff: Double) {

    /**
     * Profit times 100, so -0.02 gives -2.0.
     */
    val formatProfit: Double
        get() = profit * 100
}
