/*
 * Binds rows of market index cards, where each adapter item is a list of SimpleQuote and entry i
 * fills the i-th child view of the row's container. convert passes each row to bindIndexItems,
 * which sets the name, formatted price, change and percent, the arrow, the background and the text
 * colors, then calls bindPercentView to size the three-level bar from high, low and middle.
 * updateQuote is the live-update path: it copies fresh fields into every matching stored quote,
 * clears its empty flag and redraws all rows.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.widget.HorizontalPercentView
import com.soltetec.newstar.support.utils.StockConverter

@Suppress("MemberVisibilityCanBePrivate")
class QuoteListIndexAdapter :
    BaseQuickAdapter<List<SimpleQuote>, BaseViewHolder>(R.layout.item_quote_list_index, arrayListOf()) {

    /**
     * Must be assigned before any non-empty card is clicked, because reading an unassigned
     * lateinit property throws UninitializedPropertyAccessException.
     */
    lateinit var clickListener: (SimpleQuote) -> Unit
    /**
     * Placeholder for price, change and percent while a quote has no data.
     */
    private val emptyValue = "- -"
    override fun convert(helper: BaseViewHolder, item: List<SimpleQuote>) {
        bindIndexItems(helper, item)
    }

    protected fun bindIndexItems(helper: BaseViewHolder, item: List<SimpleQuote>) {
        val context = helper.itemView.context
        // Children are matched by index, so a list must not hold more quotes than the container
        // has child views, since getChildAt returns null past the end.
        for ((i, ratio) in item.withIndex()) {
            val subItemView: View =
                helper.getView<LinearLayout>(R.id.ll_item_container).getChildAt(i)
            val nameView =
                subItemView.findViewById<TextView>(com.soltetec.mars.R.id.tv_stock_name)
            val arrowView =
                subItemView.findViewById<ImageView>(R.id.iv_direction)
            val valueView =
                subItemView.findViewById<TextView>(R.id.tv_stock_price)
            val changeView =
                subItemView.findViewById<TextView>(R.id.tv_stock_diff)
            val rateView =
                subItemView.findViewById<TextView>(R.id.tv_stock_profit)
            val percent =
                subItemView.findViewById<HorizontalPercentView>(R.id.tv_stock_percent_view)

            nameView.text = ratio.name
            // Empty quotes get dashes and gray text and clear any click listener left on a
            // recycled view.
            if (ratio.isEmpty) {
                subItemView.setOnClickListener(null)
                valueView.text = emptyValue
                changeView.text = emptyValue
                rateView.text = emptyValue
                val emptyColor = context.color(R.color.text_commom_gray)
                valueView.setTextColor(emptyColor)
                changeView.setTextColor(emptyColor)
                rateView.setTextColor(emptyColor)
                subItemView.setBackgroundColor(context.color(R.color.ggt_quote_main_index_empty))
            } else {
                // The lambda captures this quote object, and updateQuote mutates it in place, so a
                // click after an update passes the current values.
                subItemView.setOnClickListener {
                    clickListener(ratio)
                }
                valueView.text =
                    StockFormatter.formatByExchange(
                        ratio.market, ratio.price
                    )
                changeView.text =
                    `StockFormatter`.formatSignedByExchange(
                        ratio.market,
                        ratio.change
                    )
                rateView.text = `StockFormatter`.formatSigned(ratio.percent)
                // Arrow and background follow the sign of percent; at exactly zero the arrow is
                // cleared and no background color is set.
                if (ratio.percent > 0) {
                    arrowView.setImageResource(R.mipmap.ic_index_quote_up)
                    subItemView.setBackgroundColor(context.color(R.color.ggt_quote_main_index_up))
                } else if (ratio.percent < 0) {
                    arrowView.setImageResource(R.mipmap.ic_index_quote_down)
                    subItemView.setBackgroundColor(context.color(R.color.ggt_quote_main_index_down))
                } else {
                    arrowView.setImageDrawable(null)
                }
                // Text color comes from change rather than percent, and all three values share it.
                val textColor = `StockFormatter`.getPriceColor(
                    context, ratio.change
                )
                valueView.setTextColor(textColor)
                changeView.setTextColor(textColor)
                rateView.setTextColor(textColor)
            }
            bindPercentView(percent, ratio)
        }
    }

    private fun bindPercentView(view: HorizontalPercentView, item: SimpleQuote) {
        // A quote that has data but zero in all three levels hides the bar.
        if (!item.isEmpty && item.high == 0.0 && item.low == 0.0 && item.middle == 0.0) {
            view.gone()
            return
        }
        // Any nonzero level shows the bar, while an empty quote with all levels zero keeps
        // whatever visibility the view already has.
        if (item.high != 0.0 || item.low != 0.0 || item.middle != 0.0) {
            view.visible()
        }
        val levelPercent = HorizontalPercentView.LevelPercent()
        // Levels are truncated to Int and kept in the order high, low, middle, which maps to left,
        // right and middle below.
        val weights =
            arrayOf(item.high.toInt(), item.low.toInt(), item.middle.toInt())
        // Each level is scaled against the largest one (at least 1)
        val total = weights.max().coerceAtLeast(1)
        // Each ratio is a weight divided by total; for example, high 30, low 10 and middle 20 give
        // a total of 30 and ratios of 1.0, 0.333 and 0.667.
        val ratios =
            weights.map { weight -> weight.toFloat() * 1 / total }

        // Empty quotes draw three equal thirds, whatever levels are stored.
        if (item.isEmpty) {
            levelPercent.leftRatio = 0.33333334f
            levelPercent.rightRatio = 0.33333334f
            levelPercent.middleRatio = 0.33333334f
        } else {
            levelPercent.leftRatio = ratios.get(0)
            levelPercent.rightRatio = ratios.get(1)
            levelPercent.middleRatio = ratios.get(2)
        }

        view.setLevelPercent(levelPercent)
    }

    /**
     * Overwrites every stored quote that isSameQuoteItem matches, across all rows, and leaves name
     * and market unchanged.
     */
    fun updateQuote(quote: SimpleQuote) {
        for (ratios in data) {
            for (ratio in ratios) {
                if (StockConverter.isSameQuoteItem(ratio, quote)) {
                    ratio.price = quote.price
                    ratio.change = quote.change
                    ratio.percent = quote.percent
                    ratio.high = quote.high
                    ratio.middle = quote.middle
                    ratio.low = quote.low
                    ratio.isEmpty = false
                }
            }
        }
        // Redraws every row because the positions of matched quotes are not tracked.
        notifyDataSetChanged()
    }
}
