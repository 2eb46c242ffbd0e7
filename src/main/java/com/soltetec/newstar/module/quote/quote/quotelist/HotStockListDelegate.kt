/*
 * Shows a hot-stock section for a market type, starting with six empty placeholder stocks that
 * fetchData replaces with the six most profitable stocks picked by HotStockMapper. Tapping a stock
 * with a non-empty symbol opens QuotationDetailActivity for a Stock built from the item's name,
 * symbol, market and exchange.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.GMHotStock
import rx.Observable

class HotStockListDelegate(
    title: String,
    val marketType: Int
) : QuoteListPlateDelegate<GMHotStock>(title) {

    override fun initView() {
        super.initView()

        (adapter as GmHotStockAdapter).clickListener = { item: GMHotStock ->
            if (!item.symbol.isNullOrEmpty()) {
                // marketType 2 selects the first source tag; every other value gets the second.
                val source = if (2 == marketType) "market_ganggu" else "market_meigu"
                val stock = Stock()
                stock.name = item.name
                stock.symbol = item.symbol
                stock.market = item.market
                stock.exchange = item.exchange
                // With a null context nothing is started.
                context?.startActivity(QuotationDetailActivity.buildIntent(context, stock, source))
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<GMHotStock, BaseViewHolder> {
        return GmHotStockAdapter().apply {
            setNewData(placeholderItems())
        }
    }

    private fun placeholderItems(): MutableList<GMHotStock> {
        return mutableListOf(GMHotStock(), GMHotStock(), GMHotStock(), GMHotStock(), GMHotStock(), GMHotStock())
    }

    override fun fetchData(): Observable<List<GMHotStock>> {
        return HttpApiFactory.getQuoteListApi().getGMHotStock(marketType).map(HotStockMapper)
    }
}
