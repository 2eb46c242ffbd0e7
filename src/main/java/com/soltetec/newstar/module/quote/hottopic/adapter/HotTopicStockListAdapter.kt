/*
 * Binds the stock rows of the topic-detail page and lets live quotes update their change
 * percentage. convert registers child clicks the owner handles, and updateStockUpdown rewrites
 * updown in the stored items, then asks for a rebind so convert recolors the row. Rows have no
 * placeholder for missing names or symbols.
 */
package com.soltetec.newstar.module.quote.hottopic.adapter

import android.text.TextUtils
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.quote.hottopic.HotTopicStock
import org.jetbrains.anko.textColor

class HotTopicStockListAdapter : BaseQuickAdapter<HotTopicStock, BaseViewHolder>(R.layout.item_hot_topic_detail_stock_list) {

    /**
     * 绑定数据
     */
    override fun convert(helper: BaseViewHolder, item: HotTopicStock) {
        val context = helper.itemView.context
        // The whole row container is always registered for child-click events; the detail link is
        // added only when there is a description.
        helper.addOnClickListener(com.soltetec.mars.R.id.ll_container)

        val name = helper.getView<TextView>(com.soltetec.mars.R.id.tv_stock_name)
        name.text = item.name

        val symbol = helper.getView<TextView>(R.id.tv_stock_symbol)
        symbol.text = item.symbol

        val price = helper.getView<TextView>(R.id.tv_stock_price)
        // The price column shows the open field at two decimals.
        price.text = String.format("%.2f", item.open)

        val range = helper.getView<TextView>(R.id.tv_stock_range)
        // Sign decides text and color: 2.5 gives red "+2.50%", -2.5 gives green "-2.50%", 0 gives
        // gray "0.00%".
        if (item.updown > 0) {
            range.text = "+${String.format("%.2f", item.updown)}%"
            range.textColor = context.resources.getColor(R.color.common_quote_red)
        } else if (item.updown < 0) {
            range.text = "${String.format("%.2f", item.updown)}%"
            range.textColor = context.resources.getColor(R.color.common_quote_green)
        } else {
            range.text = "0.00%"
            range.textColor = context.resources.getColor(R.color.common_quote_gray)
        }

        val detail = helper.getView<TextView>(R.id.tv_detail)
        if (TextUtils.isEmpty(item.relDesc)) {
            detail.text = "- -"
            detail.textColor = context.resources.getColor(R.color.common_sub_text_dark)
        } else {
            detail.text = "查看"
            detail.textColor = context.resources.getColor(R.color.common_brand_blue)
            helper.addOnClickListener(R.id.tv_detail)
        }
    }

    /**
     * 更新个股涨跌幅
     */
    fun updateStockUpdown(stock: Stock) {
        // Every row whose symbol matches, ignoring case, is updated, not just the first.
        getData().forEachIndexed { position, info ->
            if (info.symbol.equals(stock.symbol, true)) {
                // drop the trailing "%" before parsing
                val percent = StockTextFormatter.formatChangeRate(stock)
                // For "+1.23%" this yields "+1.23", which toFloat reads as 1.23; an empty or
                // non-numeric rate throws here.
                info.updown = percent.substring(0, percent.length - 1).toFloat()
                // Rebinding the row reruns convert, which reapplies the sign-based text and color.
                notifyItemChanged(position)
            }
        }
    }
}
