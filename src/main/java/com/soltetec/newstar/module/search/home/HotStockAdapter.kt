/*
 * Shows hot stocks as name and code rows and handles taps on them. The adapter registers itself as
 * its own click listener, keeps the SearchUsage it was built with, and hands it to subclasses
 * through getUsage so that they can tag search history. Subclasses override onItemClick to change
 * where a tap leads, and bindQuotation to change how a row is filled.
 */
package com.soltetec.newstar.module.search.home

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.nortevio.ngt.quotation.data.Quotation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.search.SearchUsage
import com.soltetec.newstar.support.utils.SearchHistoryUtils
import com.soltetec.newstar.support.utils.StockConverter

open class HotStockAdapter(searchUsage: SearchUsage) :
    BaseQuickAdapter<Quotation, BaseViewHolder>(R.layout.search_hot_stock_item), BaseQuickAdapter.OnItemClickListener {
    private val usage: SearchUsage = searchUsage


    fun getUsage(): SearchUsage = usage

    /**
     * Registering in init means every instance, subclasses included, receives taps with no outside
     * setup.
     */
    init {
        setOnItemClickListener(this)
    }

    override fun convert(helper: BaseViewHolder, item: Quotation?) {
        bindQuotation(helper, item)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val data = getItem(position)!!
        var stock: Stock
        // A quotation with an exchange becomes a detailed stock; one with an empty or null
        // exchange becomes a basic stock.
        if (!TextUtils.isEmpty(data.exchange)) {
            stock = StockConverter.toDetailedStock(data)
        } else {
            stock = StockConverter.toStock(data)
        }
        SearchHistoryUtils.addSearchHistory(mContext, stock, usage.getLabel())
        mContext.startActivity(QuotationDetailActivity.newIntent(mContext, stock, "search_resoubang"))
    }

    protected open fun bindQuotation(helper: BaseViewHolder, quotation: Quotation?) {
        quotation?.let {
            helper.getView<TextView>(R.id.tv_stock_name).text = quotation.name
            // For example, code 600000 shows as 600000 followed by a dot and the exchange text
            // that StockFormatter.normalizeExchange builds from market and exchange.
            helper.getView<TextView>(R.id.tv_stock_code).text =
                quotation.code + "." + StockFormatter.normalizeExchange(quotation.market, quotation.exchange)
        }
    }

}
