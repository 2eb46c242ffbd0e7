/*
 * Names the quote-list tabs; each label is matched against the className field in
 * QuoteListIndexDelegate.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

enum class QuoteListTab(val label: String) {
    MGQuoteListFragment("MGQuoteListFragment"),
    HSQuoteListFragment("HSQuoteListFragment"),
    GGQuoteListFragment("GGQuoteListFragment")
}
