/*
 * Changes hot-stock clicks for the AI and chat usages. Every tapped item becomes a detailed stock,
 * is saved to search history with the usage label, and opens through NetworkUtils instead of
 * QuotationDetailActivity.
 */
package com.soltetec.newstar.module.search.home

import android.app.Activity
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.support.utils.NetworkUtils
import com.soltetec.newstar.support.utils.SearchHistoryUtils
import com.soltetec.newstar.support.utils.StockConverter

class AIHotStockAdapter(searchUsage: SearchUsage) : HotStockAdapter(searchUsage) {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // The view's context is cast to Activity below, so the list must be hosted directly in an
        // Activity.
        val context = view!!.context!!
        val stock = StockConverter.toDetailedStock(getItem(position))
        SearchHistoryUtils.addSearchHistory(mContext, stock, getUsage().getLabel())
        NetworkUtils.openStockDetail((context as Activity), stock, "other")
    }
}
