/*
 * Binds research report rows, each showing the report's first related stock with its latest price
 * and change percent. Quotes arrive separately through updateStocks. It caches them in stockMap
 * under a key built from market and symbol, then redraws the list. Binding looks up the same key
 * for each row. A row whose stock has no cached quote shows "--" placeholders until a later
 * updateStocks call supplies one.
 */
package com.soltetec.newstar.module.quote.optional.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.StockPriceChange
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.support.utils.StockColorUtils
import com.soltetec.newstar.support.utils.StockUtils
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult
import java.util.Locale

/**
 * Desc: 研报列表
 */
class ResearchReportListAdapter : BaseQuickAdapter<ResearchReportListResult, BaseViewHolder>(R.layout.item_optional_research_report) {

    /**
     * Keys are the trimmed market followed by the trimmed symbol, lowercased; for example, "SH"
     * and "600000" give "sh600000". Entries are only added or replaced here, never removed.
     */
    private val stockMap = HashMap<String, Stock?>()

    override fun convert(helper: BaseViewHolder, item: ResearchReportListResult) {
        bindItem(helper, item)
    }

    /**
     * Reports without a stock list show placeholders for the stock views, and get no click
     * listeners.
     */
    protected fun bindItem(helper: BaseViewHolder, item: ResearchReportListResult) {
        val market_logo_iv = helper.getView<ImageView>(com.soltetec.mars.R.id.iv_item_market_logo)
        val company_name_tv = helper.getView<TextView>(com.soltetec.mars.R.id.tv_company_name)
        val changePercentTv = helper.getView<TextView>(com.soltetec.mars.R.id.tv_up_down_percent)
        val title_tv = helper.getView<TextView>(com.soltetec.mars.R.id.tv_title)
        val institute_tv = helper.getView<TextView>(R.id.tv_institute)
        val time_tv = helper.getView<TextView>(com.soltetec.mars.R.id.tv_time)
        institute_tv.text = item.orgName
        title_tv.text = item.title
        // The report's read flag is shown through the title view's selected state.
        title_tv.isSelected = item.isRead
        time_tv.text = DateFormatUtils.formatMillisString(item.publishDate)
        // Placeholders are set first because rows are recycled. Without this, a reused row could
        // keep another report's stock figures when there are no stocks or the lookup below fails.
        showPlaceholder(changePercentTv, company_name_tv, helper)
        // A null stock list sets the logo for an empty market string.
        val stocks = item.stocks ?: run {
            market_logo_iv.setImageResource(StockFormatter.getExchangeLabel(""))
            return
        }
        var market: String = ""
        // An empty list leaves market empty, so the logo matches the null case. Unlike null, it
        // still reaches the click listeners below.
        if (stocks.size > 0) {
            market = stocks[0].market
        }
        market_logo_iv.setImageResource(StockFormatter.getExchangeLabel(market))
        //更新股票相关信息
        if (stocks.size > 0) {
            try {
                val stockMarket = stocks[0].market
                val stockSymbol = stocks[0].symbol
                // This key must be built the same way as in updateStocks, or no cached quote will
                // ever be found.
                val key = (stockMarket.trim() + stockSymbol.trim()).toLowerCase(Locale.getDefault())
                val stock = stockMap[key]
                if (stock != null) {
                    changePercentTv.setTextColor(StockColorUtils.colorForChange(StockPriceChange.getPriceChange(stock)))
                    // The change percent compares last price with previous close, to two decimals.
                    // A missing price becomes 0.
                    changePercentTv.text = StockTextFormatter.formatChangePercent(stock.dynaQuotation?.lastPrice?.toFloat()
                            ?: 0f, stock.statistics?.preClosePrice?.toFloat()
                            ?: 0f, 2)
                    company_name_tv.text = stock.name + " " + stock.getCode()
                    val value = stock.dynaQuotation?.lastPrice ?: 0.0
                    // The number of decimal places for the price depends on the stock's market.
                    val integer = StockUtils.getFixNumByMarket(stock)
                    helper.setText(com.soltetec.mars.R.id.tv_up_down_price, StockTextFormatter.formatValue(value, false, integer))
                    helper.setTextColor(com.soltetec.mars.R.id.tv_up_down_price, StockColorUtils.contextColorForChange(mContext, StockPriceChange.getPriceChange(stock)))
                } else {
                    showPlaceholder(changePercentTv, company_name_tv, helper) // 股票不存在，显示占位
                }
            } catch (e: Exception) {
                // Any exception while reading or formatting the quote leaves the row showing
                // placeholders instead of failing the bind.
                showPlaceholder(changePercentTv, company_name_tv, helper)
            }

        }

        // Both the stock area and the whole item report clicks through the adapter's child-click
        // listener.
        helper.addOnClickListener(R.id.research_report_stock_item)
        helper.addOnClickListener(R.id.research_report_item)

    }

    /**
     * Resets the change percent, company name and price to "--" in the color for zero change.
     */
    private fun showPlaceholder(changePercentTv: TextView, tvCompanyName: TextView, holder: BaseViewHolder) {
        changePercentTv.text = "--"
        changePercentTv.setTextColor(StockColorUtils.colorForChange(0.0))
        tvCompanyName.text = "--"
        holder.setText(com.soltetec.mars.R.id.tv_up_down_price, "--")
        holder.setTextColor(com.soltetec.mars.R.id.tv_up_down_price, StockColorUtils.colorForChange(0.0))
    }

    fun updateStocks(list: List<Stock>?) {
        // Null or empty input leaves the cache as it is and skips the redraw.
        if (list == null || list.isEmpty()) {
            return
        }
        // If an exception happens partway through, the entries already stored stay in the map but
        // no redraw runs, so they appear only when rows are next bound.
        try {
            for (stock in list) {
                val stockMarket = stock.market
                val stockSymbol = stock.symbol
                val key = (stockMarket.trim() + stockSymbol.trim()).toLowerCase()
                // A later quote with the same key replaces the earlier one.
                stockMap[key] = stock
            }
            // One full redraw runs after all entries are stored, so every visible row can pick up
            // its quote.
            notifyDataSetChanged()
        } catch (e: Exception) {
        }

    }


}
