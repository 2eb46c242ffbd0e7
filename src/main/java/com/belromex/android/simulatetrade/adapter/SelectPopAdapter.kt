/*
 * List adapter for a stock picker popup that highlights the row whose symbol equals the stock
 * given at construction and forwards taps on non-null rows to an optional listener.
 */
package com.belromex.android.simulatetrade.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.belromex.android.simulatetrade.R

//股票列表item
class SelectPopAdapter(private val stock: Stock?) : BaseQuickAdapter<Stock?, BaseViewHolder>(R.layout.pop_select_item) {

    private var listener: OnPopItemClickListener? = null

    public override fun convert(helper: BaseViewHolder, item: Stock?) {
        bindItem(helper, item)
    }

    protected fun bindItem(helper: BaseViewHolder, item: Stock?) {
        val symbol = item?.symbol
        // A null symbol is never highlighted, even when the given stock's symbol is also null.
        if (stock != null && symbol != null && symbol == stock.symbol) {
            helper.setBackgroundRes(R.id.rl_select_item, R.drawable.bg_my_select_pop)
        } else {
            // Cleared explicitly because a recycled row may still carry the highlight from an
            // earlier item.
            helper.getView<View>(R.id.rl_select_item).background = null
        }
        helper.setText(R.id.tv_code, item?.symbol)
        helper.setText(R.id.tv_name, item?.name)
        // Null items get no click handler; the listener itself is looked up at tap time.
        if (item != null) {
            helper.setOnClickListener(R.id.rl_select_item, object : View.OnClickListener {
                override fun onClick(view: View?) {
                    listener?.onItemClick(item)
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            })
        }
    }

    fun setOnPopItemClickListener(listener: OnPopItemClickListener) {
        this.listener = listener
    }

    interface OnPopItemClickListener {
        fun onItemClick(stock: Stock?)
    }
}
