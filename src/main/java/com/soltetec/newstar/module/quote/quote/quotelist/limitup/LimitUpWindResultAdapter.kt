/*
 * Binds limit-up result rows, choosing which columns are visible from a display mode. Price and
 * percent come from live Stock updates when one is cached, and otherwise from the item's own
 * primary values. setDataWithMode sets the mode and replaces the data. updateStockMap caches
 * quotes by lowercased market code and may trigger a redraw, so rows switch to live values once a
 * matching stock arrives.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.nortevio.ytxemotionkeyboard.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.StockPriceChange
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.support.utils.StockColorUtils
import com.sina.ggt.httpprovider.data.quote.limit.CommonLimitUpItemResult

class LimitUpWindResultAdapter : BaseQuickAdapter<CommonLimitUpItemResult, BaseViewHolder>(R.layout.item_limit_up_wind_result, arrayListOf()) {
    /**
     * Mode 0 is the only mode that can show the reason line; modes 2 and 5 swap the column layout.
     */
    private var displayMode: Int = 0
    private val stockMap: HashMap<String, Stock> = HashMap<String, Stock>()
    /**
     * When false, updateStockMap only stores quotes, and rows show them at their next bind.
     */
    private var notifyOnUpdate: Boolean = true

    override fun convert(helper: BaseViewHolder, item: CommonLimitUpItemResult) {
        bindItem(helper, item)
    }

    fun setNotifyOnUpdate(notifyOnUpdate: Boolean) {
        this.notifyOnUpdate = notifyOnUpdate
    }

    protected fun bindItem(helper: BaseViewHolder, item: CommonLimitUpItemResult) {
        val stock = item.stock
        helper.setText(com.soltetec.mars.R.id.tv_name, stock?.name)
        helper.setText(com.soltetec.mars.R.id.tv_code, stock?.symbol)
        helper.setText(R.id.tv_other1, item.otherText1)
        helper.setText(R.id.tv_other2, item.otherText2)
        helper.setText(R.id.tv_other_text_1, item.otherText1)
        helper.setText(R.id.tv_other_text_2, item.otherText2)
        // Modes 2 and 5 use the alternative text columns and show the price block first
        helper.setGone(R.id.tv_other1, !(displayMode == 2 || displayMode == 5))
        helper.setGone(R.id.tv_other2, !(displayMode == 2 || displayMode == 5))
        helper.setGone(R.id.tv_other_text_1, (displayMode == 2 || displayMode == 5))
        helper.setGone(R.id.tv_other_text_2, (displayMode == 2 || displayMode == 5))
        val exchange = stock?.exchange ?: ""
        helper.setImageResource(R.id.iv_tag, StockFormatter.getExchangeLabel(exchange))
        // The boolean passed to setGone is the visible flag, so the reason shows only when it is
        // non-empty and the mode is 0. Its text is still set in every mode.
        helper.setGone(R.id.tv_reason, !StringUtils.isEmpty(item.reason) && displayMode == 0)
        helper.setText(R.id.tv_reason, "涨停解读：" + item.reason)
        helper.setGone(R.id.rl_stock_price_first, displayMode == 2 || displayMode == 5)
        helper.setGone(R.id.rl_stock_price_last, !(displayMode == 2 || displayMode == 5))
        // Lowercased to match the keys that updateStockMap writes; a missing stock or market code
        // gives an empty key.
        val key = stock?.marketCode?.toLowerCase() ?: ""
        val stockUpdate = stockMap[key]
        val textColor: Int
        val price: String?
        val percentText: String?
        if (stockUpdate != null) {
            // A missing quotation or missing statistics falls back to 0 instead of failing.
            val lastPrice = if (stockUpdate.dynaQuotation == null) 0f else stockUpdate.dynaQuotation.lastPrice.toFloat()
            val preClose = if (stockUpdate.statistics != null) stockUpdate.statistics.preClosePrice.toFloat() else 0f
            textColor = StockColorUtils.colorForChange(StockPriceChange.getPriceChange(stockUpdate))
            price = QuotationUtils.formatNumber(lastPrice.toDouble(), false, 2)
            percentText = QuotationUtils.formatPercentChange(lastPrice, preClose, 2)
        } else {
            // In the fallback path, a primaryPercent of 3.5 gives +3.5% and -2.1 gives -2.1% from
            // the number's own sign. A null value becomes 0.0 and shows as 0.0%.
            val percent = item.primaryPercent ?: 0.0
            textColor = StockColorUtils.colorForChange(percent)
            price = if (item.primaryPrice != null) item.primaryPrice.toString() else "--"
            val percentLabel = StringBuilder()
            if (percent > 0) percentLabel.append('+')
            percentLabel.append(percent).append('%')
            percentText = percentLabel.toString()
        }
        // Both price blocks receive identical values; only their visibility depends on the mode.
        helper.setText(R.id.tv_price_first, price)
        helper.setText(R.id.tv_percent_first, percentText)
        helper.setTextColor(R.id.tv_price_first, textColor)
        helper.setTextColor(R.id.tv_percent_first, textColor)
        helper.setText(R.id.tv_price_last, price)
        helper.setText(R.id.tv_percent_last, percentText)
        helper.setTextColor(R.id.tv_price_last, textColor)
        helper.setTextColor(R.id.tv_percent_last, textColor)
    }

    /**
     * The mode is stored before setNewData, so the rebinding that setNewData triggers uses the new
     * layout.
     */
    fun setDataWithMode(dataList: List<CommonLimitUpItemResult>, displayMode: Int) {
        this.displayMode = displayMode
        setNewData(dataList)
    }

    /**
     * Entries are never removed, and a later stock with the same market code replaces the earlier
     * one. A null list still triggers a redraw when notifyOnUpdate is true.
     */
    fun updateStockMap(updateList: List<Stock>?) {
        if (updateList != null) {
            updateList.forEach { stock -> stockMap[stock.marketCode.toLowerCase()] = stock }
        }
        if (notifyOnUpdate) {
            notifyDataSetChanged()
        }
    }
}
