/*
 * Binds one stock-pool row per item. Each item is cast to ElementStock, and its fields fill the
 * row: exchange label, name, price, percent change, circulating value and cash flow. The percent
 * and cash-flow texts are colored by sign, and a row shows at most two tags.
 */
package com.soltetec.newstar.module.setctor.fragment

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.view.StockCloudFormatUtils as StockFormatUtils
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.support.helpers.formatDecimal
import com.sina.ggt.httpprovider.data.ElementStock

class StockPoolAdapter :
    BaseQuickAdapter<Any, BaseViewHolder>(R.layout.item_sector_stock_pool) {
    public override fun convert(helper: BaseViewHolder, item: Any?) {
        // The cast throws for a null item or any item that is not an ElementStock, so the
        // adapter's data must hold only ElementStock.
        bindStockItem(helper, item as ElementStock)
    }

    protected fun bindStockItem(helper: BaseViewHolder, item: ElementStock) {
        val context = helper.itemView.context
        val lastPx = item.last_price
        // market is force-unwrapped, so a stock without a market crashes binding.
        helper.setImageResource(R.id.iv_tag, StockFormatter.getExchangeLabel(item.market!!))
        helper.setText(com.soltetec.mars.R.id.tv_name, item.stock_name)
        helper.setText(com.soltetec.mars.R.id.tv_price, formatDecimal(lastPx.toDouble(), 2))
        helper.setText(com.soltetec.mars.R.id.tv_percent, item.up_down_val)
        helper.setText(com.soltetec.mars.R.id.tv_flow_market_value, StockFormatUtils.formatVolumeDefault(item.cir_val))
        helper.setText(R.id.tv_cash_flow, StockFormatUtils.formatVolumeDefault(item.flow_val))
        helper.setTextColor(com.soltetec.mars.R.id.tv_percent, StockFormatter.getPriceColor(context, item.upDown))
        // Cash flow is colored from flow_val itself, while percent is colored from upDown rather
        // than from its displayed text.
        helper.setTextColor(R.id.tv_cash_flow, StockFormatter.getPriceColor(context, item.flow_val))

        // Both branches set visibility explicitly because row views are reused and may still show
        // an earlier stock's tags.
        if (item.tags == null || item.tags!!.isEmpty()) {
            helper.getView<View>(R.id.ll_tags).visibility = View.GONE
        } else {
            helper.getView<View>(R.id.ll_tags).visibility = View.VISIBLE
            helper.getView<TextView>(R.id.tv_tag1).text = item.tags!![0].name
            // Tags beyond the second are ignored; with exactly one tag, tv_tag2 is hidden so a
            // recycled row does not keep a stale second tag.
            if (item.tags!!.size > 1) {
                helper.getView<View>(R.id.tv_tag2).visibility = View.VISIBLE
                helper.getView<TextView>(R.id.tv_tag2).text = item.tags!![1].name
            } else {
                helper.getView<View>(R.id.tv_tag2).visibility = View.GONE
            }
        }
    }

}
