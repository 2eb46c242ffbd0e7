/*
 * Binds risk-stock entries to list rows and refreshes a row's price and change when a live quote
 * arrives. Binding fills type, content, company, price and a signed change percent, showing "--"
 * for missing text. It also registers the content and company views so the owner's child-click
 * listener receives their taps. updateQuote finds the row whose stock code equals the quote's
 * symbol, writes the latest price, change ratio and name into that entry, and redraws only that
 * row.
 */
package com.soltetec.newstar.module.select

import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.sina.ggt.httpprovider.data.godeye.GodEyeHomeResult

/**
 * 风险股适配器
 */
internal class GodEyeRiskAdapter : BaseQuickAdapter<GodEyeHomeResult.Blacklist, BaseViewHolder>(R.layout.item_select_godeye_news) {

    override fun convert(helper: BaseViewHolder, item: GodEyeHomeResult.Blacklist) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: GodEyeHomeResult.Blacklist) {
        val context = helper.itemView.context
        helper.setText(R.id.tv_type, item.listTitle ?: "--")
        helper.setText(com.soltetec.mars.R.id.tv_content, item.content ?: "--")
        helper.setText(
            R.id.tv_company,
            context!!.resources.getString(R.string.godeye_risk_compony, item.stock?.name ?: "--", item.stock?.code ?: "")
        )
        helper.setText(com.soltetec.mars.R.id.tv_price, StockFormatter.formatByExchange(item.stock?.exchange ?: "", item.stock?.price ?: 0.0))
        // Change percent is profit times 100, for example profit 0.0235 shows as 2.35. A missing
        // stock or a zero price gives 0, which also sets both text colours.
        val changedPercent = if (item.stock != null && item.stock.price != 0.0) {
            item.stock.profit * 100
        } else 0.0
        helper.setText(R.id.tv_rate, StockFormatter.formatSigned(changedPercent))
        helper.setTextColor(com.soltetec.mars.R.id.tv_price, StockFormatter.getPriceColor(context, changedPercent))
        helper.setTextColor(R.id.tv_rate, StockFormatter.getPriceColor(context, changedPercent))

        helper.addOnClickListener(com.soltetec.mars.R.id.tv_content)
        helper.addOnClickListener(R.id.tv_company)
    }

    /**
     * 更新行情数据
     */
    fun updateQuote(stock: Stock) {
        // Quotes for symbols not in the list are ignored; the same lookup finds the entry to edit
        // and the row to redraw.
        if (data.isNotEmpty() && findPositionByCode(stock) >= 0) {
            val blacklist = data[findPositionByCode(stock)]
            val price = getLastPrice(stock)
            // Both prices fall back to 0.0 when the quote lacks dynamic or statistics data.
            val ratio = QuotationUtils.changeRatio(price.toFloat(), getPreClosePrice(stock).toFloat())
            blacklist.stock.price = price
            blacklist.stock.profit = ratio
            blacklist.stock.name = if (stock.astatic != null) stock.astatic.name else "--"
            notifyItemChanged(findPositionByCode(stock))
        }
    }

    fun getLastPrice(item: Stock): Double =
        item.dynaQuotation?.lastPrice ?: 0.0

    fun getPreClosePrice(item: Stock): Double =
        item.statistics?.preClosePrice ?: 0.0

    /**
     * Linear scan comparing each entry's stock code with the quote's symbol; the first match wins
     * and -1 means no row.
     */
    private fun findPositionByCode(cnStock: Stock): Int {
        for (item in data) {
            val code = item?.stock?.code
            if (code == cnStock.symbol) {
                return data.indexOf(item)
            }
        }
        return -1
    }

}
