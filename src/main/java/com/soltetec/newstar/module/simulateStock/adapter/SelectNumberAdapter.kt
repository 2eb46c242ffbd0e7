/*
 * Binds SelectNumber entries to lot buttons labelled with the number and the suffix 手; each button
 * is enabled by selectable and marked by selected, and its clicks go to the adapter's child click
 * listener. While binding, the adapter remembers the index of the last selected item it saw, which
 * getSelectedPosition returns. That index stays 0 until a selected item has been bound, and it
 * changes only when rows are bound.
 */
package com.soltetec.newstar.module.simulateStock.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.sina.ggt.httpprovider.data.simulateStock.SelectNumber

class SelectNumberAdapter : BaseQuickAdapter<SelectNumber, BaseViewHolder>(R.layout.item_select_number) {

    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: SelectNumber?) {
        convertItem(helper, item!!)
    }

    /**
     * 最近一次绑定时选中项的位置
     */
    fun getSelectedPosition(): Int {
        return selectedPosition
    }

    protected fun convertItem(helper: BaseViewHolder, item: SelectNumber) {
        val textView = helper.getView<TextView>(R.id.tv_lots)
        textView.background = helper.itemView.context.resources.getDrawable(R.drawable.bg_select_number_buy_selector)
        textView.text = item.number.toString() + "手"
        textView.isEnabled = item.selectable
        textView.isSelected = item.selected
        helper.addOnClickListener(R.id.tv_lots)
        if (item.selected) {
            selectedPosition = data.indexOf(item)
        }
    }
}
