/*
 * Binds each GMHotPlate to one row of item_quote_list_gm_plate, showing the plate name and profit
 * alongside the name, price and profit of its top gainer (maxUp), all formatted through
 * StockFormatter. A tap passes the item and the row's layout position to clickListener and then
 * reports the click to the analytics helper.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.GMHotPlate

internal class GmHotPlateAdapter : BaseQuickAdapter<GMHotPlate, BaseViewHolder>(R.layout.item_quote_list_gm_plate, mutableListOf()) {

    /**
     * Must be assigned before any row is tapped; because it is lateinit, a click on an unset
     * listener throws when the handler runs.
     */
    lateinit var clickListener: (GMHotPlate, Int) -> Unit

    override fun convert(helper: BaseViewHolder, item: GMHotPlate) {
        renderItem(helper, item)
    }

    private fun renderItem(helper: BaseViewHolder, item: GMHotPlate) {
        val context = helper.itemView.context

        // Reattached on every bind so a recycled row's listener captures the item now shown;
        // layoutPosition is read at click time, not bind time.
        helper.itemView.setOnClickListener { view ->
            clickListener(item, helper.layoutPosition)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }

        // 板块收益率
        helper.setText(R.id.tv_plate_name, if (item.name.isNullOrEmpty()) "--" else item.name)
        // formatProfit is shown with StockFormatter's sign handling, while the color further down
        // is derived from the raw profit value.
        helper.setText(R.id.tv_plate_profit, StockFormatter.formatSigned(item.formatProfit))
        // 涨幅第一的名称
        helper.setText(R.id.tv_top_name, item.maxUp.maxUpInstruName)
        // 涨幅第一的股价
        helper.setText(R.id.tv_top_price, StockFormatter.formatByExchange(item.exchange, item.maxUp.maxUpLastPrice))
        // 涨幅第一的涨幅
        helper.setText(R.id.tv_top_profit, StockFormatter.formatSigned(item.maxUp.getFormatProfit()))
        // 文字颜色
        helper.setTextColor(R.id.tv_plate_profit, StockFormatter.getPriceColor(context, item.profit))
        // The top gainer's price and profit share one color taken from maxUp.maxUp, separate from
        // the plate's own profit color.
        val color = StockFormatter.getPriceColor(context, item.maxUp.maxUp)
        helper.setTextColor(R.id.tv_top_price, color)
        helper.setTextColor(R.id.tv_top_profit, color)
    }

}
