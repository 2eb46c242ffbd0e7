/*
 * Callback invoked when the quote panel's more control is used.
 */
package com.soltetec.newstar.module.quote.detail.pankou

interface PankouMoreListener {
    fun more()
}
