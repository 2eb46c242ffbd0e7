/*
 * Shows a load-more list of SimpleQuote rows by plugging StarMarketAdapter and StarMarketPresenter
 * into BaseLoadMoreFragment, and opens the quotation detail screen when a row is tapped. Each call
 * to getPresenter builds a new StarMarketPresenter, and createPresenter delegates to it and casts
 * the result to BasePresenter.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.starmarket

import com.nortevio.appframework.BasePresenter
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.detail.hkus.BaseLoadMoreFragment
import com.soltetec.newstar.module.quote.detail.hkus.adapter.BaseListAdapter
import com.soltetec.newstar.module.quote.detail.hkus.presenter.BaseLoadMorePresenter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.adapter.StarMarketAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.starmarket.presenter.StarMarketPresenter

/**
 * A simple [Fragment] subclass.
 */
class KCPercentListFragment : BaseLoadMoreFragment() {


    /**
     * Only SimpleQuote rows react to a tap; any other item is ignored. The row's name, code,
     * market and exchange are copied into a fresh Stock, which is passed with "other" to
     * createIntent.
     */
    override fun onItemClick(o: Any?) {
        if (o is SimpleQuote) {
            val stock = Stock()
            stock.name = o.name
            stock.symbol = o.code
            stock.market = o.market
            stock.exchange = o.exchange
            context!!.startActivity(QuotationDetailActivity.createIntent(context, stock, "other"))
        }
    }

    override fun createAdapter(): BaseListAdapter<*>? = StarMarketAdapter()

    override fun getPresenter(): BaseLoadMorePresenter? = StarMarketPresenter(this)

    override fun createPresenter(): BasePresenter<*, *> = getPresenter() as BasePresenter<*, *>

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
