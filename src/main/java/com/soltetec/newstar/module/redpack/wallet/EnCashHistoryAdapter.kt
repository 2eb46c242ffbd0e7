package com.soltetec.newstar.module.redpack.wallet

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.R
import com.soltetec.newstar.module.redpack.util.formatDisplayTime
import com.soltetec.newstar.module.redpack.util.formatPrice

/** The cash history's rows: the time and the amount withdrawn, shown as outgoing money. */
class EnCashHistoryAdapter(private val context: Context) : RecyclerView.Adapter<EnCashHistoryAdapter.Holder>() {

    private val items = mutableListOf<EnCashHistory>()

    /** A first page replaces the list; a later page is added below it. */
    fun setData(list: List<EnCashHistory>) {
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
        holder.itemView.findViewById<TextView>(R.id.price_text).text = "-" + formatPrice(item.withdrawBonus)
    }

    class Holder(view: View) : RecyclerView.ViewHolder(view)
}

/** A one-pixel grey line below each row. */
class CashItemDecorator : RecyclerView.ItemDecoration() {

    private val paint = android.graphics.Paint().apply { color = 0xFFEEEEEE.toInt() }

    override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.bottom = 1
    }

    override fun onDraw(canvas: android.graphics.Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            canvas.drawRect(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom + 1f, paint)
        }
    }
}
