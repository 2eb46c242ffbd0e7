/*
 * Pairs a market type label with an IndexCode and builds a SimpleQuote from it.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex

import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote

class IndexQuoteItem(val marketType: String, private val marketIndex: IndexCode) {

    fun toQuoteItem(): SimpleQuote {
        return SimpleQuote(marketIndex)
    }
}
