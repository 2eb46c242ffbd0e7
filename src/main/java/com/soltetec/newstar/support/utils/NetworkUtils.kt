/*
 * A Kotlin object whose @JvmStatic functions let Java callers open stock pages statically.
 * openStockPage routes through openStockDetail. The paid-page pair grants no extra access and asks
 * visitors to sign in.
 */
package com.soltetec.newstar.support.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.lorneza.data.Stock
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.module.webview.WebViewActivityUtil

/**
 * Opens the app's pages for a stock.
 */
object NetworkUtils {

    /** The stock's detail page, with the source that opened it. */
    @JvmStatic
    fun openStockDetail(activity: Activity, stock: Stock, source: String?) {
        // QuotationDetailActivity builds the intent from the stock and source; this method only
        // starts it.
        activity.startActivity(QuotationDetailActivity.buildIntent(activity, stock, source))
    }

    /** The stock's detail page, opened from a page of the given type. */
    @JvmStatic
    fun openStockPage(activity: Activity, stock: Stock, type: String?) {
        openStockDetail(activity, stock, type)
    }

    /** Opens the intent's page; the opening page and button names are not used here. */
    @JvmStatic
    fun startActivity(activity: NBBaseActivity<*>?, intent: Intent, page: String?, button: String?) {
        // A null activity means nothing is opened.
        activity?.startActivity(intent)
    }

    /** Access to a paid page granted apart from the user's rights: none here, the rights decide. */
    @JvmStatic
    fun hasAccess(context: Context?): Boolean = false

    /** Asks for access to a paid page: a visitor signs in first (the right itself is not sold in the app). */
    @JvmStatic
    fun requestAccess(activity: NBBaseActivity<*>?) {
        // Logged-in users and a null activity get no action at all; requireLogin's arguments are
        // passed through unchanged.
        if (activity != null && !UserHelper.getInstance().isLogin) {
            activity.requireLogin(0, "other")
        }
    }

    /** The AI diagnosis page of the stock, opened from a page of the given type. */
    @JvmStatic
    fun openExamineTrade(activity: Activity, stock: Stock, type: String?) {
        // Only the stock's name and symbol reach the page, along with the opener type.
        activity.startActivity(WebViewActivityUtil.buildAiExamineIntent(activity, stock.name, stock.symbol, type))
    }
}
