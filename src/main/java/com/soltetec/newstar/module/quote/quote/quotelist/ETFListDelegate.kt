/*
 * Shows a list of ETF plates. createAdapter seeds an EtfPlateAdapter with six placeholder rows.
 * fetchData loads the plates from the quote-list API and unwraps them through ETFListMapper.
 * initView, after the base setup, makes a tap on a plate open QuoteRankActivity for that plate's
 * component ranking and send a NativeAppClick tracking event.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.ETFPlate
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.jetbrains.anko.startActivity
import rx.Observable

class ETFListDelegate(title: String) : QuoteListPlateDelegate<ETFPlate>(title, true) {

    override fun initView() {
        super.initView()
        (adapter as EtfPlateAdapter).clickListener = { item: ETFPlate, position: Int ->
            if (!item.code.isNullOrEmpty()) {
                context!!.startActivity<QuoteRankActivity>(
                    "title" to item.name,
                    "rankPage" to PlateComponentType.MG_ETF_PLATE_COMPONENT,
                    "extra" to item.code
                )
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                    .withElementContent("click_ETFplate_UStab")
                    .withParam("rank", position + 1)
                    .track()
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<ETFPlate, BaseViewHolder> {
        val adapter = EtfPlateAdapter()
        adapter.setNewData(resumeIfReady())
        return adapter
    }

    /**
     * Returns six default-constructed plates, so the adapter starts out with six rows.
     */
    private fun resumeIfReady(): MutableList<ETFPlate> {
        return arrayListOf(
            ETFPlate(),
            ETFPlate(),
            ETFPlate(),
            ETFPlate(),
            ETFPlate(),
            ETFPlate()
        )
    }

    override fun fetchData(): Observable<List<ETFPlate>> {
        return HttpApiFactory.getQuoteListApi().getMGETF("com.soltetec.mars", "etf_module")
            .map { ETFListMapper.extractList(it) }
    }
}
