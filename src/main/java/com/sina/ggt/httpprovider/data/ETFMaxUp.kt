/*
 * Immutable quote entry with a derived, rescaled profit.
 */
package com.sina.ggt.httpprovider.data

data class ETFMaxUp(
    val code: String,
    val name: String,
    val market: String,
    val exchange: String,
    val profit: Double,
    val diff: Double
) {

    /**
     * Recomputed on each read: a profit of 0.05 gives 5.0.
     */
    val formatProfit: Double
        get() = profit * 100

}
