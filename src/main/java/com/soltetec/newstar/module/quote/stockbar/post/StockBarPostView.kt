/*
 * Callbacks the post presenter uses to show progress, success and failure.
 */
package com.soltetec.newstar.module.quote.stockbar.post

import com.soltetec.newstar.module.quote.stockbar.StockBarView

interface StockBarPostView : StockBarView {
    fun showPostSuccess()
    fun showLoading()
    fun showPostError()
}
