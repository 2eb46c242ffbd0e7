/*
 * Binds each SpecialStock on the home screen as a card one third of the screen wide, showing the
 * entry date, the change since then colored by sign, the name and whether the stock is already in
 * the optional list. Clicks on the add icon and the card are only registered here and reach the
 * owner's item child click listener.
 */
package com.soltetec.newstar.module.select.alphaselect

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.support.utils.DensityUtil
import com.sina.ggt.httpprovider.data.SpecialStock

class AlphaSelectHomeAdapter : BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_home_alpha_select_stock) {


    override fun convert(helper: BaseViewHolder, item: Any?) {
        // Every item is cast to SpecialStock, so any other type in the data list throws here.
        bindStock(helper, item as SpecialStock)
    }


    protected fun bindStock(helper: BaseViewHolder?, item: SpecialStock) {
        val context = helper!!.itemView.context
        val rootWidth = helper.getView<LinearLayout>(com.soltetec.mars.R.id.ll_stock).layoutParams as RecyclerView.LayoutParams
        // Three cards share the screen width minus 18dp; e.g. 1080px at density 3 gives (1080 -
        // 54) / 3 = 342px per card.
        rootWidth.width = ((DensityUtil.getScreenWidth(context.resources) - DensityUtil.dpToPxFloat(context.resources, 18.0f)) / 3).toInt()
        helper.getView<LinearLayout>(com.soltetec.mars.R.id.ll_stock).layoutParams = rootWidth
        helper.setText(com.soltetec.mars.R.id.tv_time, DateFormatUtils.MONTH_DAY_FORMAT.format(item.inTime) + "至今涨幅")
        helper.getView<TextView>(R.id.tv_rate).setText(item.upDownVal)
        // Only a positive value is red; zero and negative values are green.
        if (item.upDownFloatVal > 0) {
            helper.getView<TextView>(R.id.tv_rate).setTextColor(context.resources.getColor(R.color.common_quote_red))
        } else {
            helper.getView<TextView>(R.id.tv_rate).setTextColor(context.resources.getColor(R.color.common_quote_green))
        }

        helper.setText(com.soltetec.mars.R.id.tv_stock_name, item.name)


        // Same market plus inst key the detail list uses, so both screens agree on which stocks
        // are added.
        if (OptionalStockManager.containsStock(item.market + item.inst)) {
            helper.setImageResource(R.id.iv_add_optional, R.mipmap.ic_ai_select_added)
        } else {
            helper.setImageResource(R.id.iv_add_optional, R.mipmap.ic_ai_select_add)
        }
        helper.addOnClickListener(R.id.iv_add_optional)
        helper.addOnClickListener(com.soltetec.mars.R.id.ll_stock)

    }
}
