/*
 * Supplies a new, empty LimitUpConditionAdapter on each call, whether invoked as a function or
 * through createConditionAdapter.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

internal object ConditionAdapterProvider : (() -> LimitUpConditionAdapter) {
    override fun invoke(): LimitUpConditionAdapter = createConditionAdapter()

    fun createConditionAdapter(): LimitUpConditionAdapter {
        return LimitUpConditionAdapter()
    }
}
