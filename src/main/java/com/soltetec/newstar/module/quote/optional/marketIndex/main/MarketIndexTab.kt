/*
 * Defines a single tab entry that pairs a key with a title; only the key is exposed.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.main

enum class MarketIndexTab(private var key: String, private var title: String) {

    FRAGMENT_MARKET_INDEX("fragment_market_index", "市场指数");

    fun getKey(): String {
        return key
    }

    companion object {

    }
}
