/*
 * Supplies a new, empty LimitUpWindResultAdapter on each call, whether invoked as a function or
 * through createResultAdapter.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

internal object ResultAdapterProvider : (() -> LimitUpWindResultAdapter) {
    override fun invoke(): LimitUpWindResultAdapter = createResultAdapter()

    fun createResultAdapter(): LimitUpWindResultAdapter {
        return LimitUpWindResultAdapter()
    }
}
