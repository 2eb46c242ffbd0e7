package com.soltetec.newstar.support.utils

import android.app.Activity
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.webview.WebViewActivityUtil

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

    /** The AI diagnosis page of the stock, opened from a page of the given type. */
    @JvmStatic
    fun openExamineTrade(activity: Activity, stock: Stock, type: String?) {
        activity.startActivity(WebViewActivityUtil.buildAiExamineIntent(activity, stock.name, stock.symbol, type))
    }
}
