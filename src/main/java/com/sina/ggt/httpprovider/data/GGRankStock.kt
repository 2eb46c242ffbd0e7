/*
 * Holds one entry of GGRankResult's ranking lists, with chg also exposed as a number.
 */
package com.sina.ggt.httpprovider.data

data class GGRankStock(val symbol: String,
                       val name: String,
                       val market: String,
                       val exchange: String,
                       val price: String,
                       val chg: String) {
    /**
     * An empty chg gives 0.0; '%' signs are stripped first, so "3.5%" parses to 3.5.
     */
    val formatChange: Double
        get() = if (chg.isEmpty()) 0.0 else chg.replace("%", "").toDouble()
}
