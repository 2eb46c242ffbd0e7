package com.soltetec.newstar.support.utils

import android.app.Activity
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity

/**
 * Opens the app's pages for a stock.
 */
object NetworkUtils {

    /** The stock's detail page, with the source that opened it. */
    @JvmStatic
    fun openStockDetail(activity: Activity, stock: Stock, source: String?) {
        activity.startActivity(QuotationDetailActivity.buildIntent(activity, stock, source))
    }

    /** The stock's detail page, opened from a page of the given type. */
    @JvmStatic
    fun openStockPage(activity: Activity, stock: Stock, type: String?) {
        openStockDetail(activity, stock, type)
    }
}
