/*
 * Holds one stock's quote within a plate, with no defaults.
 */
package com.sina.ggt.httpprovider.data

data class GMHotPlateSubStock(val symbol: String, val name: String, val exchange: String, val market: String, val lastPrice: Double, val profit: Double) {
    /**
     * Profit times 100, so 0.01 gives 1.0.
     */
    val formatProfit: Double
        get() = profit * 100
}
