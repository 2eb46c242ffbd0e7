/*
 * Shows a list of strategy stock pools, each with a name, a category, an optional tag and a
 * two-column grid of its stocks driven by a new StrategyInnerStockAdapter. updateData stores
 * quotes in stockMap before binding, and fillUpDownVal copies each stock's change rate from that
 * map into the pool item while it binds. refreshQuotes updates the stored Stock objects in place
 * and rebinds. A tap inside a grid either toggles the stock in the optional list, with tracking,
 * or opens the quote detail screen.
 */
package com.soltetec.newstar.module.select

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.favorite.MarketTracker
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.support.utils.StockConverter
import com.nortevio.stock.chart.widget.FixedRecycleView
import com.sina.ggt.httpprovider.data.StrategyPickStock
import com.sina.ggt.sensorsdata.SensorsDataHelper
import java.util.Locale

class StrategyPickStockAdapter : BaseQuickAdapter<StrategyPickStock, BaseViewHolder>(
    R.layout.item_strategy_pick_stock
) {

    /**
     * Holds a quote snapshot keyed by upper-cased market plus code. updateData replaces all of it,
     * and fillUpDownVal reads it on every bind.
     */
    private val stockMap = LinkedHashMap<String, Stock>()

    override fun convert(holder: BaseViewHolder, item: StrategyPickStock) {
        bindPickStock(holder, item)
    }

    protected fun bindPickStock(helper: BaseViewHolder, item: StrategyPickStock) {
        val context = helper.itemView.context
        helper.setText(R.id.stock_desc_name, item.stockPoolName)
        helper.setText(R.id.stock_introduction_name, item.category)
        // The tag shows the first label only when the list exists, is not empty and that label has
        // text; otherwise it is blanked and hidden.
        helper.setText(R.id.tv_tag, if (item.labels != null && item.labels.isNotEmpty() && !TextUtils.isEmpty(item.labels[0])) item.labels[0] else "")
        helper.setVisible(R.id.tv_tag, item.labels != null && item.labels.isNotEmpty() && !TextUtils.isEmpty(item.labels[0]))
        helper.addOnClickListener(R.id.tv_stock_pool)
        val stockRecycleView = helper.getView<FixedRecycleView>(R.id.rv_stock_view)
        // Every bind builds a new layout manager and a new inner adapter, so a recycled row does
        // not keep another pool's grid.
        stockRecycleView.layoutManager = GridLayoutManager(context, 2)
        val spanStockAdapter = StrategyInnerStockAdapter()
        // This runs before the data is handed over and writes change rates into item.stocks in
        // place, so the inner cells show the stored quotes.
        fillUpDownVal(item.stocks)
        if (item.stocks == null || item.stocks.isEmpty()) {
            spanStockAdapter.setNewData(placeholderStocks())
        } else {
            spanStockAdapter.setNewData(item.stocks)
        }
        stockRecycleView.adapter = spanStockAdapter
        spanStockAdapter.onItemChildClickListener = object : com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: com.chad.library.adapter.base.BaseQuickAdapter<*, out BaseViewHolder>, view: View, position: Int) {
            var strategyStock: StrategyPickStock.StrategyStock = adapter.data[position] as StrategyPickStock.StrategyStock
            // Placeholder cells have an empty market and inst, so taps on them are ignored. A cell
            // with only one of the two empty still goes on.
            if (TextUtils.isEmpty(strategyStock.market) && TextUtils.isEmpty(strategyStock.inst)) {
                return
            }
            var stock = Stock()
            stock.exchange = strategyStock.exchange
            stock.market = strategyStock.market
            stock.name = strategyStock.name
            stock.symbol = strategyStock.inst
            when (view.id) {
                R.id.iv_add_optional -> {
                    // Uses the same raw market plus inst key that the inner cell uses for its
                    // selected state. The toast and the tracking call run before the stock is
                    // removed.
                    if (OptionalStockManager.containsStock(strategyStock.market + strategyStock.inst)) {
                        CustomToastUtils.showCenterToast(context!!.resources.getString(R.string.text_removed))
                        removeFromOptional(stock)
                        OptionalStockManager.removeStock(stock)
                    } else {
                        trackAddOptional(stock)
                        OptionalStockManager.addStockRemote(stock)
                    }

                }
                R.id.tv_stock_name, R.id.tv_stock_percent -> {
                    context!!.startActivity(QuotationDetailActivity.buildIntent(context, stock, "xuangu_strategy"))
                }
            }
            // The listener object has no such method, so this call goes to the outer adapter:
            // every pool row is rebound and each grid is rebuilt, reading the optional state
            // again.
            notifyDataSetChanged()
        }}
    }

    private fun removeFromOptional(stock: Stock) {
        MarketTracker.deleteStock(stock.name)
    }

    private fun trackAddOptional(stock: Stock) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("add_optional")
            .withParam("source", "xuangu_strategy")
            .withParam("type", StockConverter.getQuoteType(stock))
            .withParam("market", StockConverter.getMarketCategory(stock))
            .withParam("title", stock.name)
            .withParam("code", stock.code)
            .track()
    }

    // Two empty rows shown when a pool has no stocks
    private fun placeholderStocks(): List<StrategyPickStock.StrategyStock> {
        var stocks = ArrayList<StrategyPickStock.StrategyStock>()
        stocks.add(StrategyPickStock.StrategyStock("", "", "", "--", "", 0))
        stocks.add(StrategyPickStock.StrategyStock("", "", "", "--", "", 0))
        return stocks
    }

    /**
     * Keys must be in the trimmed, upper-case market plus code form that fillUpDownVal builds. The
     * map is stored before setNewData because binding reads it.
     */
    fun updateData(data: List<StrategyPickStock>, hashMapStock: LinkedHashMap<String, Stock>) {
        stockMap.clear()
        stockMap.putAll(hashMapStock)
        setNewData(data)
    }

    fun refreshQuotes() {
        // An empty map causes no rebind. Each stored Stock is updated in place whenever
        // resolveStock returns one, and then all rows rebind so fillUpDownVal picks up the new
        // rates.
        if (!stockMap.isEmpty()) {
            for ((code, item) in stockMap) {
                val stock = NBApplication.getInstance().resolveStock(item)
                if (null != stock) {
                    item.copy(stock)
                }
            }
            notifyDataSetChanged()
        }
    }

    // Takes the change rate of each stock from the quote map, keyed by upper-case market + code
    private fun fillUpDownVal(list: List<StrategyPickStock.StrategyStock>?) {
        list?.let {
            for (stock in list) {
                // For example, market "sz" and inst " 000001" give "SZ000001". A stock with no
                // entry in the map keeps its existing upDownVal.
                val key = (stock.market + stock.inst).trim().uppercase(Locale.getDefault())
                val lastStock = stockMap.get(key)
                if (lastStock != null) {
                    stock.upDownVal = StockTextFormatter.formatChangeRate(lastStock)
                }
            }
        }

    }

}
