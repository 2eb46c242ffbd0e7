/*
 * Carries one security's quote values plus an isEmpty flag that starts true. Natural ordering
 * looks only at percent, while equals and hashCode use every field, so two quotes with the same
 * percent sort as equal yet remain unequal objects.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.model

import com.soltetec.newstar.module.quote.optional.marketIndex.IndexCode

class SimpleQuote(
        val name: String,
        val code: String,
        val market: String,
        val exchange: String,
        var price: Double = 0.0,
        var percent: Double = 0.0,
        var change: Double = 0.0,
        val totalVolume: Double = 0.0,
        val totalShare: Double = 0.0,
        var low: Double = 0.0,
        var middle: Double = 0.0,
        var high: Double = 0.0,
        var isEmpty: Boolean = true
) : Comparable<SimpleQuote> {

    /**
     * Takes only name, code, market and exchange from the index; every number stays 0.0 and
     * isEmpty stays true.
     */
    constructor(index: IndexCode) : this(
        index.displayName,
        index.code,
        index.market,
        index.exchange
    )

    override fun compareTo(other: SimpleQuote) = compareByPercent(other)

    /**
     * Returns 1, -1 or 0; if either percent is NaN both tests fail, so it compares as 0. Example:
     * 2.5 against 1.0 gives 1.
     */
    fun compareByPercent(other: SimpleQuote) = if (percent > other.percent) 1 else if (percent < other.percent) -1 else 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SimpleQuote) return false

        if (name != other.name) return false
        if (code != other.code) return false
        if (market != other.market) return false
        if (exchange != other.exchange) return false
        // Doubles are compared with compareTo, so NaN equals NaN while 0.0 and -0.0 differ, which
        // agrees with the Double hash codes used below.
        if (price.compareTo(other.price) != 0) return false
        if (percent.compareTo(other.percent) != 0) return false
        if (change.compareTo(other.change) != 0) return false
        if (totalVolume.compareTo(other.totalVolume) != 0) return false
        if (totalShare.compareTo(other.totalShare) != 0) return false
        if (low.compareTo(other.low) != 0) return false
        if (middle.compareTo(other.middle) != 0) return false
        if (high.compareTo(other.high) != 0) return false
        if (isEmpty != other.isEmpty) return false

        return true
    }

    /**
     * Folds each field with multiplier 31 in the same order as equals; isEmpty contributes 1 or 0.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + code.hashCode()
        result = 31 * result + market.hashCode()
        result = 31 * result + exchange.hashCode()
        result = 31 * result + price.hashCode()
        result = 31 * result + percent.hashCode()
        result = 31 * result + change.hashCode()
        result = 31 * result + totalVolume.hashCode()
        result = 31 * result + totalShare.hashCode()
        result = 31 * result + low.hashCode()
        result = 31 * result + middle.hashCode()
        result = 31 * result + high.hashCode()
        result = 31 * result + (if (isEmpty) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SimpleQuote(name=$name, code=$code, market=$market, exchange=$exchange, price=$price, percent=$percent, change=$change, totalVolume=$totalVolume, totalShare=$totalShare, low=$low, middle=$middle, high=$high, isEmpty=$isEmpty)"
    }


}
