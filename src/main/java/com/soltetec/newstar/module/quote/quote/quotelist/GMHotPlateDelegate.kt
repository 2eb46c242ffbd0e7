/*
 * Shows a hot-plate section for the given market type. The adapter starts with six empty
 * placeholder plates, and fetchData later replaces them with the six plates of highest profit that
 * HotPlateMapper picks. initView lets the base class create the adapter first, then attaches a
 * click handler that opens QuoteRankActivity for the tapped plate's component list and tracks an
 * analytics event.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.GMHotPlate
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.jetbrains.anko.startActivity
import rx.Observable

class GMHotPlateDelegate(title: String, private val marketType: Int) : QuoteListPlateDelegate<GMHotPlate>(title) {

    override fun initView() {
        super.initView()

        (adapter as GmHotPlateAdapter).clickListener = { item: GMHotPlate, position: Int ->
            if (!item.code.isNullOrEmpty()) {

                // The exchange picks the rank page type and the event name; a plate without a
                // code, or on neither an HK nor a US exchange, does nothing on click.
                if (StockFormatter.run { item.exchange.isHkExchange() }) {
                    context!!.startActivity<QuoteRankActivity>("title" to item.name,
                            "rankPage" to PlateComponentType.GG_PLATE_COMPONENT, "extra" to item.code)
                    // 神策埋点start============================================================start
                    SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_specific_topplate_HKtab")
                            .withParam("rank", position + 1).track()
                    // 神策埋点end=============================================================end
                } else if (StockFormatter.run { item.exchange.isUsExchange() }) {
                    // Passes the same extras as the HK branch, with only the rank page differing;
                    // the tracked rank is 1-based, so the first row reports 1.
                    context!!.startActivity<QuoteRankActivity>("title" to item.name,
                            "rankPage" to PlateComponentType.MG_PLATE_COMPONENT, "extra" to item.code)
                    // 神策埋点start============================================================start
                    SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("view_specific_topplate_UStab")
                            .withParam("rank", position + 1).track()
                    // 神策埋点end=============================================================end
                }
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<GMHotPlate, BaseViewHolder> {
        return GmHotPlateAdapter().apply {
            // Six blank items fill the three-column grid as two rows until data arrives.
            setNewData(placeholderItems())
        }
    }

    private fun placeholderItems(): MutableList<GMHotPlate> {
        return mutableListOf(GMHotPlate(), GMHotPlate(), GMHotPlate(), GMHotPlate(), GMHotPlate(), GMHotPlate())
    }

    override fun fetchData(): Observable<List<GMHotPlate>> {
        return HttpApiFactory.getQuoteListApi().getGMHotPlate(marketType).map(HotPlateMapper)
    }
}
