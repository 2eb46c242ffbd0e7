/*
 * Sends GOD_EYE hot-stock clicks to the GodEye detail screen. It converts the item, records search
 * history, launches GodEyeDetailActivity with arguments built from the stock, and then logs a
 * tracking event.
 */
package com.soltetec.newstar.module.search.home

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.module.godeye.GodEyeShareHelper
import com.soltetec.newstar.module.godeye.detail.GodEyeDetailActivity
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.support.utils.SearchHistoryUtils
import com.soltetec.newstar.support.utils.StockConverter

class GODEYEHotStockAdapter(searchUsage: SearchUsage) : HotStockAdapter(searchUsage) {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val context = view!!.context!!
        val info = getItem(position)
        val stock = StockConverter.toDetailedStock(info)
        SearchHistoryUtils.addSearchHistory(context, stock, getUsage().getLabel())
        context.startActivity(GodEyeDetailActivity.newIntent(context, GodEyeDetailActivity.toArgs(stock)))
        // Tracking runs after the activity starts and uses the raw quotation's name under the
        // riskpage_search key.
        GodEyeShareHelper.trackResultEnter("riskpage_search", info!!.name)
    }
}
