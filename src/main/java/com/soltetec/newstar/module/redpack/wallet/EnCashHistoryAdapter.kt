/*
 * Holds the withdrawal records in one list and binds each row's time and amount. setData looks at
 * the first record's costTag to decide whether a page starts the list over or extends it.
 */
package com.soltetec.newstar.module.redpack.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belromex.view.decoration.LoadStateHelper
import com.soltetec.newstar.R
import com.soltetec.newstar.module.redpack.util.formatDisplayTime
import com.soltetec.newstar.module.redpack.util.formatPrice

/** The cash history's rows: the time and the amount withdrawn, shown as outgoing money. */
class EnCashHistoryAdapter(private val context: Context) : RecyclerView.Adapter<EnCashHistoryAdapter.Holder>() {

    private val items = mutableListOf<EnCashHistory>()

    /** A first page replaces the list; a later page is added below it. */
    fun setData(list: List<EnCashHistory>) {
        // Only the first record's tag is checked. An empty list clears nothing, adds nothing and
        // just redraws.
        if (list.firstOrNull()?.costTag == FIRST_PAGE_TAG) items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.cash_history_item_layout, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.itemView.findViewById<TextView>(R.id.time_text).text = formatDisplayTime(item.createTime)
        // The amount always gets a leading minus, since every row is money taken out.
        holder.itemView.findViewById<TextView>(R.id.price_text).text = "-" + formatPrice(item.withdrawBonus)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}

/** The line between rows: the wallet's history divider, as EnCashHistoryFragment has it. */
@Suppress("FunctionName")
fun CashItemDecorator(): RecyclerView.ItemDecoration = LoadStateHelper.createDividerWithMargin()
