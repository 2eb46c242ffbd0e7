/*
 * Shows a list of quote sectors, each with its name, its introduction and its signed change, plus
 * up to two member stocks: the highest and the second-highest by formatProfit. Row colours and
 * backgrounds alternate by position, with even rows blue and odd rows yellow. Taps on a member
 * stock go to clickListener, and taps on the whole row are registered as a child click for the
 * adapter's owner.
 */
package com.soltetec.newstar.module.select

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.sina.ggt.httpprovider.data.QuoteSector
import com.sina.ggt.httpprovider.data.SubStock

class TodayFocusAdapter : BaseQuickAdapter<QuoteSector, BaseViewHolder>(
    R.layout.item_select_today_focus
) {

    /**
     * Must be assigned before a member stock is tapped. It is read only inside the click handlers,
     * and reading it while unset throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: ((SubStock) -> Unit)

    override fun convert(holder: BaseViewHolder, item: QuoteSector) {
        bindSector(holder, item)
    }

    protected fun bindSector(helper: BaseViewHolder, item: QuoteSector) {
        val context = helper.itemView.context
        // The shadow text holds only the first four characters of the name; a shorter name is
        // shown whole.
        helper.setText(R.id.tv_plate_name_shadow, item.name.take(4))
        helper.setTextColor(R.id.tv_plate_name_shadow, Color.parseColor(if (helper.layoutPosition % 2 == 0) "#80D9E3F3" else "#80EADCB1"))
        helper.setText(R.id.tv_plate_name, item.name)
        helper.setText(R.id.tv_desc, item.introduction)
        helper.setText(R.id.tv_plate_profit, StockFormatter.formatSigned(item.upDown))
        helper.setTextColor(R.id.tv_plate_profit, StockFormatter.getPriceColor(context, item.upDown))

        val stockLayout1 = helper.getView<LinearLayout>(R.id.ll_stock_container_1)
        val stockLayout2 = helper.getView<LinearLayout>(R.id.ll_stock_container_2)
        if (item.elementStocks.isNotEmpty()) {
            // sortedWith sorts a copy and leaves elementStocks unchanged. The sort is stable, so
            // equal profits keep their source order. For profits 1.2, 3.4 and -0.5, this picks
            // 3.4.
            val stock = item.elementStocks.sortedWith(ProfitDescComparator()).get(0)
            val priceColor = StockFormatter.getPriceColor(context, stock.formatProfit)
            stockLayout1.findViewById<TextView>(R.id.tv_stock_name_1).text = stock.name
            stockLayout1.findViewById<TextView>(R.id.tv_stock_name_1).setTextColor(priceColor)
            stockLayout1.findViewById<TextView>(R.id.tv_stock_profit_1).text = StockFormatter.formatSigned(stock.formatProfit)
            stockLayout1.findViewById<TextView>(R.id.tv_stock_profit_1).setTextColor(priceColor)

            // A zero profit gets resource id 0, which removes any end drawable left on a recycled
            // row.
            val icon = if (stock.formatProfit > 0) R.mipmap.ic_index_quote_up else if (stock.formatProfit < 0) R.mipmap.ic_index_quote_down else 0
            stockLayout1.findViewById<TextView>(R.id.tv_stock_profit_1).setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            stockLayout1.setOnClickListener {
                clickListener(stock)
            }
        }

        if (item.elementStocks.size > 1) {
            // In descending order, index 1 is the second-highest: for 1.2, 3.4 and -0.5 this shows
            // 1.2.
            val stock = item.elementStocks.sortedWith(ProfitDescSecondComparator()).get(1)
            val priceColor = StockFormatter.getPriceColor(context, stock.formatProfit)
            stockLayout2.findViewById<TextView>(R.id.tv_stock_name_2).text = stock.name
            stockLayout2.findViewById<TextView>(R.id.tv_stock_name_2).setTextColor(priceColor)
            stockLayout2.findViewById<TextView>(R.id.tv_stock_profit_2).text = StockFormatter.formatSigned(stock.formatProfit)
            stockLayout2.findViewById<TextView>(R.id.tv_stock_profit_2).setTextColor(priceColor)

            val icon = if (stock.formatProfit > 0) R.mipmap.ic_index_quote_up else if (stock.formatProfit < 0) R.mipmap.ic_index_quote_down else 0
            stockLayout2.findViewById<TextView>(R.id.tv_stock_profit_2).setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            stockLayout2.setOnClickListener {
                clickListener(stock)
            }
        }

        // Visibility is set after binding, so a recycled holder hides the containers this sector
        // has no stocks for.
        stockLayout1.visibility = if (item.elementStocks.isNotEmpty()) View.VISIBLE else View.GONE
        stockLayout2.visibility = if (item.elementStocks.size > 1) View.VISIBLE else View.GONE

        helper.setBackgroundRes(R.id.rl_item_container, if (helper.layoutPosition % 2 == 0) R.drawable.bg_select_today_focus_blue else R.drawable.bg_select_today_focus_yellow)
        helper.addOnClickListener(R.id.rl_item_container)
    }

    /**
     * Orders by formatProfit in descending order by swapping the arguments to compareValues. The
     * unchecked cast throws ClassCastException for any element that is not a SubStock.
     */
    class ProfitDescComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            var subStock1 = o1 as SubStock
            var subStock2 = o2 as SubStock
            return compareValues(subStock2.formatProfit, subStock1.formatProfit)
        }
    }

    /**
     * Uses the same descending order as ProfitDescComparator; its caller takes index 1.
     */
    class ProfitDescSecondComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            var subStock1 = o1 as SubStock
            var subStock2 = o2 as SubStock
            return compareValues(subStock2.formatProfit, subStock1.formatProfit)
        }
    }
}
