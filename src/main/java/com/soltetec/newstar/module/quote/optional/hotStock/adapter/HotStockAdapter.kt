/*
 * Binds hot-stock rows into a list and updates their quotes as new data arrives. For each row,
 * convert passes to bindItem, which fills the name, price and change-rate views and colors them by
 * price change. updateStock copies fresh quote fields onto the matching row and keeps a
 * deduplicated record of the Stock objects it was given.
 */
package com.soltetec.newstar.module.quote.optional.hotStock.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.StockPriceChange
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.support.utils.StockColorUtils
import com.soltetec.newstar.support.utils.StockConverter
import com.sina.ggt.httpprovider.HotOptionalStock

class HotStockAdapter : BaseQuickAdapter<HotOptionalStock, BaseViewHolder>(R.layout.item_hot_stock) {

    /**
     * Holds one Stock per marketCode, in the order first seen; stockMap guards against adding a
     * code twice.
     */
    val stocks = arrayListOf<Stock>()

    private val stockMap = hashMapOf<String, Stock>()

    override fun convert(helper: BaseViewHolder, item: HotOptionalStock) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: HotOptionalStock) {
        val root = helper.getView<View>(com.soltetec.mars.R.id.optional_news_and_notice_stock_item)
        // A row with an empty type shows the empty placeholder view instead of the stock content.
        root.setVisible(item.type.isNotEmpty())
        val rootEmpty = helper.getView<View>(R.id.optional_news_and_notice_stock_item_empty)
        rootEmpty.setVisible(item.type.isEmpty())

        helper.setText(com.soltetec.mars.R.id.tv_desc, item.type)
        val dynaQuotation = item.dynaQuotation
        // A missing quote shows as 0.0, formatted to two decimals.
        val price = dynaQuotation?.lastPrice ?: 0.0
        helper.setText(com.soltetec.mars.R.id.tv_up_down_price, StockTextFormatter.formatValue(price, false, 2))
        helper.setTextColor(com.soltetec.mars.R.id.tv_up_down_price, StockColorUtils.contextColorForChange(mContext, StockPriceChange.getPriceChange(item)))
        helper.setText(com.soltetec.mars.R.id.tv_company_name, item.name)
        StockConverter.getChangeRateText(item, mContext)
        helper.setText(com.soltetec.mars.R.id.tv_up_down_percent, StockConverter.getChangeRateText(item, mContext))
        helper.setTextColor(com.soltetec.mars.R.id.tv_up_down_percent, StockColorUtils.contextColorForChange(mContext, StockPriceChange.getPriceChange(item)))
        // These registrations route taps on the row and the add button to the adapter's child
        // click listener.
        helper.addOnClickListener(R.id.item_root_layout)
        helper.addOnClickListener(com.soltetec.mars.R.id.tv_add)
    }

    fun updateStock(stock: Stock) {
        // Matches on marketCode ignoring case, so "SH600000" updates a row whose code is
        // "sh600000". Only the first match is updated. An unmatched stock is ignored.
        data.firstOrNull { it.marketCode.equals(stock.marketCode, true) }?.let {
            it.statistics = stock.statistics
            it.dynaQuotation = stock.dynaQuotation
            notifyDataSetChanged()
            // Only the first Stock for a code is recorded. Later updates refresh the row but leave
            // the stored object unchanged.
            if (stockMap[it.marketCode] == null) {
                stockMap[it.marketCode] = stock
                stocks.add(stock)
            }
        }
    }
}
