/*
 * A singleton that can be called like a function; each call returns a fresh, empty
 * StockBarPointDetailAdapter.
 */
package com.soltetec.newstar.module.quote.stockbar.postdetail

internal object StockBarPointDetailAdapterFactory : () -> StockBarPointDetailAdapter {
    override fun invoke(): StockBarPointDetailAdapter {
        return createAdapter()
    }

    fun createAdapter(): StockBarPointDetailAdapter {
        return StockBarPointDetailAdapter()
    }
}
