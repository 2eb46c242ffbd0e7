/*
 * Holds one quote row with every figure kept as a string. It derives the symbol's code and a
 * volume scaled down by 100, and the companion lists string sort keys.
 */
package com.sina.ggt.httpprovider.data

data class HSHotRankQuote(
    val symbol: String,
    val name: String,
    val price: String,
    val highest: String,
    val lowest: String,
    val open: String,
    val prevClose: String,
    val priceLimit: String,
    val changeAmount: String,
    val volume: String,
    val amount: String
) {
    // The first two characters of the symbol are the exchange prefix, the rest is the code
    fun getExchange() = symbol.substring(0, 2)

    /**
     * Needs a symbol of at least two characters; for example, "ab123" yields "123".
     */
    fun getCode() = symbol.substring(2)

    /**
     * Parses volume on each read, so "12345" gives 123.45, and non-numeric text throws
     * NumberFormatException.
     */
    val formatVolume: Double
        get() = volume.toDouble() / 100

    companion object {
        const val SORT_KEY_PRICE = "price"

        const val SORT_KEY_CHANGE = "change"

        const val SORT_KEY_PERCENT = "percent"

        const val SORT_KEY_TOTALAMOUNT = "totalAmount"

        const val SORT_KEY_TOTALVOLUME = "totalVolume"

        const val SORT_KEY_OPEN = "open"

        const val SORT_KEY_HIGH = "high"

        const val SORT_KEY_LOW = "low"

        const val SORT_KEY_PREVCLOSE = "prevclose"
    }
}
