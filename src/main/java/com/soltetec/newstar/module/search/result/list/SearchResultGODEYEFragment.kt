/*
 * Lists stock search results with the typed word highlighted in each name and symbol, and reuses
 * the stock fragment's usage argument, history recording and result trimming. Each row's click
 * target is the tv_godeye child view. A tap on it goes to onItemClick, which records the stock in
 * search history, opens GodEyeDetailActivity in place of the quote page and then sends a tracking
 * event.
 */
package com.soltetec.newstar.module.search.result.list

import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.godeye.GodEyeShareHelper
import com.soltetec.newstar.module.godeye.detail.GodEyeDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.support.utils.SearchHistoryUtils
import com.soltetec.newstar.support.utils.StockColorUtils

/**
 *金眼搜索列表页
 */
class SearchResultGODEYEFragment : SearchResultStockFragment() {

    companion object {
        /**
         * Stores the usage under the parent's KEY_SEARCH_USAGE so the inherited searchUsage getter
         * can read it back.
         */
        fun newInstance(searchUsage: SearchUsage) =
                SearchResultGODEYEFragment().apply { arguments = Bundle().apply { putSerializable(KEY_SEARCH_USAGE, searchUsage) } }
    }

    override fun onCreateAdapter(): BaseQuickAdapter<Stock, BaseViewHolder> {
        return object : BaseQuickAdapter<Stock, BaseViewHolder>(R.layout.search_result_godeye_item) {
            override fun convert(helper: BaseViewHolder, item: Stock) {
                //过滤股票名称和代码
                if (item.name.isNullOrEmpty() || item.symbol.isNullOrEmpty()) {
                    return
                }
                // This is a case-sensitive replace of every match. Searching "AB" in the name
                // "ABC" gives "<font color=#0A7FFE>AB</font>C", and Html.fromHtml then renders the
                // match in color.
                val name: String = item.name.replace(searchingWord,
                        "<font color=#0A7FFE>$searchingWord</font>", false)
                // The exchange suffix is appended after highlighting, so a match inside the suffix
                // is never colored.
                val code: String = item.symbol.replace(searchingWord,
                        "<font color=#0A7FFE>$searchingWord</font>", false) +
                        "." + StockFormatter.normalizeExchange(item.market, item.exchange)
                helper.getView<TextView>(R.id.tv_stock_name).text = Html.fromHtml(name)
                helper.getView<TextView>(R.id.tv_stock_code).text = Html.fromHtml(code)
                helper.getView<ImageView>(R.id.iv).setImageResource(StockColorUtils.exchangeLabelIcon(item))
                // Only the last row hides its divider.
                helper.getView<View>(R.id.divider).visibility = if (helper.layoutPosition == itemCount - 1) View.INVISIBLE else View.VISIBLE
                helper.addOnClickListener(R.id.tv_godeye)
            }
        }.also {
            // Taps on tv_godeye, the only child view registered in convert, are passed to this
            // fragment's onItemClick.
            it.onItemChildClickListener = BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                this@SearchResultGODEYEFragment.onItemClick(adapter, view, position)
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        adapter ?: throw NullPointerException()
        val stock = adapter.getItem(position) as Stock
        // A detached fragment records no history and opens no screen.
        if (activity == null) {
            return
        }
        SearchHistoryUtils.addSearchHistory(activity ?: throw NullPointerException(), stock, searchUsage.getLabel())
        // view!! throws if the adapter reports a click with no view.
        startActivity(GodEyeDetailActivity.buildIntent(view!!.context, GodEyeDetailActivity.stockExtra(stock)))
        //埋点
        GodEyeShareHelper.trackResultEnter("riskpage_search", stock.name)
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
