/*
 * Wraps a list of QuoteSector, with no parceling of its own.
 */
package com.sina.ggt.httpprovider.data

data class QuoteSectorResult(
        val list: List<QuoteSector>
)
