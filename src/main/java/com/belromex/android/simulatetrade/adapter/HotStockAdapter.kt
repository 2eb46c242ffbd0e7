/*
 * Binds hot-stock rows for a list: name, price, change amount and change percent, each derived
 * from the latest price and previous close. The three numeric texts share one color chosen by the
 * sign of the price change. Row taps are forwarded to an optional listener, and updateStock swaps
 * in fresh quotes by matching market codes and refreshes only the changed row.
 */
package com.belromex.android.simulatetrade.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.StockPriceChange
import com.lorneza.data.Stock
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.util.StockUtils

class HotStockAdapter(private val context: Context) : BaseQuickAdapter<Stock?, BaseViewHolder>(R.layout.hot_stock_item) {

    private var listener: OnStockClickListener? = null

    public override fun convert(helper: BaseViewHolder, item: Stock?) {
        bindStock(helper, item)
    }

    protected fun bindStock(helper: BaseViewHolder, item: Stock?) {
        val quotation = item?.dynaQuotation
        // Without a dynamic quotation the latest price stays 0, so diff and percent are computed
        // against 0.
        var last = 0f
        if (quotation != null) {
            last = quotation.lastPrice.toFloat()
        }
        // A missing item or statistics block leaves the previous close at 0, which the percent
        // formatter then receives as its base.
        var pre = 0f
        if (item != null && item.statistics != null) {
            pre = item.statistics.preClosePrice.toFloat()
        }
        helper.setText(R.id.tv_name_stock, item?.name)
        helper.setText(R.id.tv_up_num, QuotationUtils.formatDiff(last, pre, StockUtils.getStockType(item))) // 涨跌额
        helper.setText(R.id.tv_up_pre, QuotationUtils.formatNumber(last.toDouble(), false, StockUtils.getStockType(item))) // 刷新价格
        helper.setText(R.id.tv_up_num_per, QuotationUtils.formatPercentChange(last, pre, 2)) // 刷新涨跌幅，需要股票现价和前收
        val textColor = colorFor(StockPriceChange.getPriceChange(item))
        helper.setTextColor(R.id.tv_up_num, textColor)
        helper.setTextColor(R.id.tv_up_pre, textColor)
        helper.setTextColor(R.id.tv_up_num_per, textColor)
        // The listener is read when the tap happens, so one set after binding still receives
        // clicks.
        helper.setOnClickListener(R.id.ll_hot_stock, object : View.OnClickListener {
            override fun onClick(view: View?) {
                listener?.onStockClick(item)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        })
    }

    /**
     * Positive, negative and zero changes each map to one fixed color; NaN fails both comparisons
     * and falls to the zero color.
     */
    private fun colorFor(change: Double): Int {
        if (change > 0) {
            return Color.parseColor("#FFE63535")
        } else if (change < 0) {
            return Color.parseColor("#FF1BAA3C")
        } else {
            return Color.parseColor("#FF61697E")
        }
    }

    fun setOnStockClickListener(listener: OnStockClickListener?) {
        this.listener = listener
    }

    // 通过遍历，更新data中对应的股票
    fun updateStock(stock: Stock?) {
        // Every entry with an equal marketCode is replaced, but only the last match is notified; a
        // null stock matches null entries and entries whose marketCode is null.
        var posFlag = -1
        for (i in 0 until this.data.size) {
            if (stock?.marketCode == this.data[i]?.marketCode) {
                this.data[i] = stock
                posFlag = i
            }
        }
        if (posFlag != -1) {
            // Passing a payload lets the RecyclerView treat this as a partial change rather than a
            // full rebind.
            notifyItemChanged(posFlag, 1)
        }
    }

    interface OnStockClickListener {
        fun onStockClick(model: Stock?)
    }
}
