/*
 * Binds each BKPlate row with the plate's name and rate and its top security's name and rate.
 * Names fall back to a dash when empty, and both rate texts are coloured by the sign of the raw
 * rate. The formatted rate strings are written only for non-default records; for default records
 * the rate views keep the text they already had.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.support.utils.TextFormatter
import com.sina.ggt.httpprovider.data.BKPlate

class BkPlateAdapter() : BaseQuickAdapter<BKPlate, BaseViewHolder>(R.layout.item_quote_list_bk_plate, ArrayList()) {

    /**
     * Must be set before a row is tapped; it is passed the clicked plate and its layout position.
     */
    lateinit var clickListener: (BKPlate, Int) -> Unit

    override fun convert(helper: BaseViewHolder, item: BKPlate) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: BKPlate) {
        val context = helper.itemView.context
        helper.itemView.setOnClickListener {
            clickListener(item, helper.layoutPosition)
        }
        // Plate-level ids come from the com.soltetec.mars R class, while the top-stock ids come from
        // this module's R.
        helper.setText(com.soltetec.mars.R.id.tv_plate_name, TextFormatter.valueOrDash(item.PlateName))
        helper.setText(R.id.tv_top_name, TextFormatter.valueOrDash(item.TopSecurityName))
        // The colour is always set from the raw rate, even when isDefault skips writing the text
        // below.
        helper.setTextColor(com.soltetec.mars.R.id.tv_plate_profit, StockFormatter.getPriceColor(context, item.PlateRate))
        helper.setTextColor(R.id.tv_top_profit, StockFormatter.getPriceColor(context, item.TopRate))

        if (!item.isDefault()) {
            helper.setText(com.soltetec.mars.R.id.tv_plate_profit, StockFormatter.formatSigned(item.formatPlateRate))
            helper.setText(R.id.tv_top_profit, StockFormatter.formatSigned(item.formatTopRate))
        }

    }

}
