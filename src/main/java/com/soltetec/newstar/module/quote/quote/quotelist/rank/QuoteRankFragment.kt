/*
 * Shows the member stocks of one plate, with QuoteRankSource as the data model and
 * QuoteRankAdapter for rows; setup may send an entry event and routes row taps to the quote detail
 * screen.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.sina.ggt.sensorsdata.SensorsDataHelper

class QuoteRankFragment : BaseQuoteRankFragment<PlateComponentType, SimpleQuote>() {

    override fun initViews() {
        super.initViews()
        // Only launches with a non-blank bkSource, such as the plate-tab branch of
        // QuoteRankPlateFragment, send this event.
        if (bkSource.isNotBlank()) {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("enter_specific_platetab")
                    .withParam("type", bkType)
                    .withParam("title", title)
                    .withParam("code", extra)
                    .withParam("source", bkSource)
                    .track()
        }
        (adapter as QuoteRankAdapter).clickListener = {
            val stock = Stock()
            stock.name = it.name
            stock.symbol = it.code
            stock.market = it.market
            stock.exchange = it.exchange
            context!!.startActivity(QuotationDetailActivity.buildIntent(context, stock, source))
        }
    }

    override fun createRankModel(): QuoteRankPresenter<PlateComponentType, SimpleQuote> {
        return QuoteRankSource()
    }

    override fun createAdapter(): BaseQuickAdapter<SimpleQuote, BaseViewHolder> {
        return QuoteRankAdapter()
    }

}
