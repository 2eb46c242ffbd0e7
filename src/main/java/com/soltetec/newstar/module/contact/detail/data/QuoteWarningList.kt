/*
 * Wraps a nullable list of QuoteWarningInfo entries; unlike those entries, the list has no
 * default.
 */
package com.soltetec.newstar.module.contact.detail.data

data class QuoteWarningList(
    var data: List<QuoteWarningInfo>?
)
