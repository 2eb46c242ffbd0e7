/*
 * Binds SimpleQuote rows to item_quote_list_gold, starting from an empty list, and reports row
 * clicks through clickListener.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote

class QuoteListGoldAdapter :
        BaseQuickAdapter<SimpleQuote, BaseViewHolder>(R.layout.item_quote_list_gold, ArrayList()) {
    /**
     * Must be assigned before any row is clicked; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (SimpleQuote, Int) -> Unit
    override fun convert(helper: BaseViewHolder, item: SimpleQuote) {
        convertItem(helper, item)
    }


    protected fun convertItem(helper: BaseViewHolder, item: SimpleQuote){

        helper.itemView.setOnClickListener {
            // layoutPosition is read when the click happens, so it gives the row's current place.
            clickListener.invoke(item, helper.layoutPosition)
        }

        val waveView = helper.getView<View>(R.id.view_wave)
        // Every bind clears the four text fields and sets both price colors to the value 1,
        // whatever the item holds.
        helper.setText(com.soltetec.mars.R.id.tv_stock_name, "")
        helper.setText(com.soltetec.mars.R.id.tv_stock_id, "")
        helper.setText(com.soltetec.mars.R.id.tv_lastest_quoted_price, "")
        helper.setTextColor(com.soltetec.mars.R.id.tv_lastest_quoted_price, 1)
        helper.setText(com.soltetec.mars.R.id.tv_quoted_price_change, "")
        helper.setTextColor(com.soltetec.mars.R.id.tv_quoted_price_change, 1)
    }
}
