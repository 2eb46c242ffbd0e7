/*
 * An RxJava predicate that passes only non-empty string lists; the same check can be called
 * directly through isNonEmpty.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import io.reactivex.functions.Predicate

internal object NonEmptyListPredicate : Predicate<List<String>> {
    override fun test(strings: List<String>) = isNonEmpty(strings)

    fun isNonEmpty(strings: List<String>): Boolean {
        return strings.isNotEmpty()
    }
}
