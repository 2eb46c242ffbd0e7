/*
 * Lists where a tapped news row leads: the article or notice page, or stock detail.
 */
package com.soltetec.newstar.module.quote.optional.news.fragment

enum class OptionalNewsIntentType(private var code: Int) {
    NEW_OR_NOTICE_DETAIL(1),
    STOCK_DETAIL_ACTIVITY(2)
}
