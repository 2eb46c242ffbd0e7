/*
 * Binds hot-plate grid rows either as gray placeholder text while real data is pending, or as
 * plate and leading-stock names with signed, colored change rates. One flag, chosen when data is
 * set, decides which branch convert takes for every row.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.alarm

import android.util.TypedValue
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.color
import com.soltetec.mars.R as MarsR
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.support.widget.DinlTextView
import com.sina.ggt.httpprovider.data.BKPlate
import me.grantland.widget.AutofitTextView

internal class HotBkPlateAdapter : BaseQuickAdapter<BKPlate, BaseViewHolder>(
    R.layout.item_hot_bk_plate,
    ArrayList()
) {

    /**
     * Must be assigned before a real-data row is clicked, because reading it unassigned throws.
     */
    lateinit var clickListener: (BKPlate, Int) -> Unit

    private var useTopStyle: Boolean = false
    private val placeholder: String = "- -"

    /**
     * Any plain data load switches back to the real-data style, so the placeholder style lasts
     * only until the next setNewData.
     */
    override fun setNewData(data: List<BKPlate>?) {
        useTopStyle = false
        super.setNewData(data)
    }

    /** topStyle 为 true 时只显示占位内容 */
    fun setDataWithStyle(data: List<BKPlate>?, topStyle: Boolean) {
        // The flag is set before the rebind so that convert sees the new style.
        useTopStyle = topStyle
        super.setNewData(data)
    }

    override fun convert(helper: BaseViewHolder, item: BKPlate) {
        val context = helper.itemView.context
        if (useTopStyle) {
            helper.setText(MarsR.id.tv_plate_name, placeholder)
                .setText(MarsR.id.tv_plate_profit, placeholder)
                .setText(R.id.tv_top_name, placeholder)
                .setText(R.id.tv_top_profit, placeholder)
                .setTextColor(MarsR.id.tv_plate_profit, context.color(R.color.text_commom_gray))
                .setTextColor(R.id.tv_top_profit, context.color(R.color.text_commom_gray))
        } else {
            val dividerView: View = helper.getView(MarsR.id.divider)
            // Only the first cell hides its divider.
            dividerView.visibility = if (helper.adapterPosition == 0) View.GONE else View.VISIBLE
            // The position is read when the click happens, not when the row was bound, so it
            // follows later moves.
            helper.itemView.setOnClickListener { clickListener(item, helper.layoutPosition) }

            // An empty name shows "--", which differs from the "- -" placeholder. Colors come from
            // the raw rates, while the texts use the formatted ones.
            helper.setText(MarsR.id.tv_plate_name, if (item.PlateName.isNotEmpty()) item.PlateName else "--")
                .setText(MarsR.id.tv_plate_profit, StockFormatter.formatSigned(item.formatPlateRate))
                .setText(R.id.tv_top_name, item.TopSecurityName)
                .setText(R.id.tv_top_profit, StockFormatter.formatSigned(item.formatTopRate))
                .setTextColor(MarsR.id.tv_plate_profit, StockFormatter.getPriceColor(context, item.PlateRate))
                .setTextColor(R.id.tv_top_profit, StockFormatter.getPriceColor(context, item.TopRate))

            // Sizes are reapplied on every real-data bind, which fixes both top-stock views at
            // 12dp.
            helper.getView<AutofitTextView>(R.id.tv_top_name).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
            helper.getView<DinlTextView>(R.id.tv_top_profit).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f)
        }
    }
}
