/*
 * Binds one stock cell of a strategy pool grid: it shows the name and change text, colours the
 * change by its sign, and swaps the add button for the tv_concerned label when
 * OptionalStockManager already holds the stock. Clicks on the three child views are only
 * registered here, and whoever owns the adapter sets the listener that handles them.
 */
package com.soltetec.newstar.module.select

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.sina.ggt.httpprovider.data.StrategyPickStock

class StrategyInnerStockAdapter : BaseQuickAdapter<StrategyPickStock.StrategyStock, BaseViewHolder>(
    R.layout.item_strategy_inner_stock
) {

    override fun convert(holder: BaseViewHolder, item: StrategyPickStock.StrategyStock) {
        bindStock(holder, item)
    }

    protected fun bindStock(helper: BaseViewHolder, item: StrategyPickStock.StrategyStock) {
        val context = helper.itemView.context
        val resources = context?.resources!!
        var colorId = resources.getColor(R.color.common_quote_red)
        val colorGreen = resources.getColor(R.color.common_quote_green)
        val colorGray = resources.getColor(R.color.common_quote_gray)
        helper.setText(R.id.tv_stock_name, item.name)
        helper.setText(R.id.tv_stock_percent, item.upDownVal)
        // Missing or flat values are gray, values with a minus sign are green, the rest red
        var upDownVal = item.upDownVal
        // Examples: "-1.25%" turns green, "2.40%" keeps the red default, and null, "0.00%" or "--"
        // turn gray.
        if (upDownVal != null && "0.00%" != upDownVal && "--" != upDownVal) {
            if (upDownVal.contains("-")) {
                colorId = colorGreen
            }
        } else {
            colorId = colorGray
        }
        helper.setTextColor(R.id.tv_stock_percent, colorId)
        // Registering these ids sends taps to the adapter's onItemChildClickListener with the cell
        // position.
        helper.addOnClickListener(R.id.iv_add_optional)
        helper.addOnClickListener(R.id.tv_stock_name)
        helper.addOnClickListener(R.id.tv_stock_percent)
        val ivOptional = helper.getView<TextView>(R.id.iv_add_optional)
        val tvConcerned = helper.getView<TextView>(R.id.tv_concerned)
        // The key is market and inst joined as they are, with no trimming or upper-casing. The
        // state is read only at bind time, so a cell shows a change only after it is rebound.
        ivOptional.isSelected = OptionalStockManager.containsStock(item.market + item.inst)
        if (ivOptional.isSelected) {
            ivOptional.visibility = View.GONE
            tvConcerned.visibility = View.VISIBLE
        } else {
            ivOptional.visibility = View.VISIBLE
            tvConcerned.visibility = View.GONE
        }
    }
}
