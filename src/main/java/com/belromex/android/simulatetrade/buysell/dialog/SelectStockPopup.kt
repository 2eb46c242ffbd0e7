/*
 * Lists stocks in a drop-down popup under an anchor and reports the one the user taps. The list is
 * bound once in init from stockList, with an empty-state text shown instead when it is empty. The
 * adapter gets a copy of the list, so later changes to stockList are not shown. Tapping the stock
 * already held just closes the popup, while tapping another one goes to the listener and then
 * closes it. The PopupWindow is created on the first show and reused after that.
 */
package com.belromex.android.simulatetrade.buysell.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.adapter.SelectPopAdapter

/**
 * desc： 搜索选择股票弹窗
 */
class SelectStockPopup(private val activity: Activity?, private val stock: Stock?, private val anchorView: View, private val parentView: View, private val stockList: MutableList<Stock>) {
    private var contentView: View? = null
    private var listener: StockSelectListener? = null

    //popWindow
    private var popupWindow: PopupWindow? = null

    //搜索结果adapter
    private var recyclerView: RecyclerView? = null
    private var adapter: SelectPopAdapter? = null

    //空视图
    private var emptyView: TextView? = null

    init {
        //获得布局
        contentView = LayoutInflater.from(activity).inflate(R.layout.select_pop, null)
        recyclerView = contentView?.findViewById(R.id.rc_select)
        emptyView = contentView?.findViewById(R.id.empty_select)
        setupList()
    }

    private fun setupList() {
        // An empty list attaches no layout manager or adapter, so only the empty view shows.
        if (stockList.size > 0) {
            emptyView?.visibility = View.GONE
            val manager = LinearLayoutManager(activity)
            manager.orientation = LinearLayoutManager.VERTICAL
            recyclerView?.layoutManager = manager
            // The adapter is made only when activity is non-null, and it is given the current
            // stock.
            adapter = activity?.let { SelectPopAdapter(stock) }
            recyclerView?.adapter = adapter
            adapter?.setNewData(stockList.toMutableList<Stock?>())
            adapter?.setOnPopItemClickListener(object : SelectPopAdapter.OnPopItemClickListener {
                override fun onItemClick(item: Stock?) {
                    // A null item is ignored.
                    val picked = item ?: return
                    //处理选择股票
                    if (stock != null) {
                        // Stocks are matched by symbol, so picking the current one again calls no
                        // listener.
                        if (stock.symbol == picked.symbol) {
                            if (popupWindow != null && popupWindow?.isShowing!!) {
                                popupWindow?.dismiss()
                            }
                        } else {
                            // Without a listener the popup stays open after a pick.
                            if (listener != null) {
                                listener?.onStockSelected(picked)
                                popupWindow?.dismiss()
                            }
                        }
                    } else {
                        if (listener != null) {
                            listener?.onStockSelected(picked)
                            popupWindow?.dismiss()
                        }
                    }
                }
            })
        } else {
            emptyView?.visibility = View.VISIBLE
        }
    }

    fun show() {
        if (popupWindow == null) {
            // Height fills the parent below the anchor less 10 dp: a 1000 px parent and a 100 px
            // anchor at density 2 give 1000 - 100 - 20 = 880 px, and the width is the anchor width
            // plus 4 dp. These sizes are read only on the first show, so both views must already
            // be laid out.
            popupWindow = PopupWindow(contentView, anchorView.width + dpToPx(4f), parentView.height - anchorView.height - dpToPx(10f))
            popupWindow!!.setBackgroundDrawable(activity?.resources?.getDrawable(R.drawable.popwindow_background))
            popupWindow!!.isOutsideTouchable = true
            popupWindow!!.isFocusable = true
            popupWindow!!.animationStyle = R.style.MyPopupWindow_anim_style
            popupWindow!!.update()
        }
        if (popupWindow != null) {
            popupWindow!!.showAsDropDown(anchorView, -dpToPx(2f), -dpToPx(1f), Gravity.BOTTOM)
        }
    }

    /**
     * Same half-up rounding as in the price popup; a null activity makes the !! throw.
     */
    private fun dpToPx(dp: Float): Int {
        var density = activity?.resources?.displayMetrics?.density
        return (dp * density!! + 0.5f).toInt()
    }

    /**
     * The listener is read when a stock is tapped, so it can be set after show.
     */
    fun setListener(listener: StockSelectListener) {
        this.listener = listener
    }

    interface StockSelectListener {
        fun onStockSelected(stock: Stock?)
    }
}
