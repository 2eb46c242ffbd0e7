/*
 * Shows Stock rows in a RecyclerView and holds back same-size refreshes while the list is moving
 * or being touched. setItems either notifies at once or only stores the list and raises
 * dataPending. The scroll listener added in init flushes that pending refresh when the scroll
 * state returns to idle and no row reports an active touch. Row touch listeners update scrolling,
 * and both flags are shared between the listener and setItems. setOnItemClickListener has to run
 * before holders are created, because each holder receives the listener as it was at creation
 * time.
 */
package com.soltetec.newstar.module.quote.quote.choicelist

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.theme.ThemeResourceProvider
import com.soltetec.newstar.module.quote.quote.adapter.StockViewHolder
import com.soltetec.newstar.support.widget.BaseViewHolder2

class ChoiceListAdapter(
    private val recycleView: RecyclerView,
    private val themeResource: ThemeResourceProvider
) : RecyclerView.Adapter<BaseViewHolder2>() {

    private var items: List<Stock> = emptyList()

    fun getItems(): List<Stock> {
        return items
    }

    private var itemClickListener: ((Stock?) -> Unit)? = null

    /**
     * Last state reported by the scroll listener; the starting 0 equals
     * RecyclerView.SCROLL_STATE_IDLE.
     */
    private var scrollState: Int = 0
    /**
     * True while the most recent touch event on any row was a down or move; up or cancel set it
     * back to false.
     */
    private var scrolling: Boolean = false
    /**
     * Set when setItems stored a list without notifying, so the rows still show the old data until
     * the next idle scroll state.
     */
    private var dataPending = false

    private val tag = "ChoiceListAdapter"

    init {
        recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollState = newState
                if (scrollState == RecyclerView.SCROLL_STATE_IDLE
                    && dataPending == true
                    && !scrolling
                ) {
                    notifyDataSetChanged()
                    dataPending = false
                }
            }
        })
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        return createItemViewHolder(parent, viewType)
    }

    override fun onBindViewHolder(holder: BaseViewHolder2, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: BaseViewHolder2, position: Int) {
        // Holders only come from createItemViewHolder, which always builds a StockViewHolder, so
        // this cast holds.
        val stockItemHolder = holder as StockViewHolder
        val stock = items[position]
        stockItemHolder.bind(stock)
        // The listener returns false, so the touch still reaches click handling and the
        // RecyclerView's own scrolling.
        stockItemHolder.itemView?.setOnTouchListener { _, event ->
            scrolling =
                event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE
            return@setOnTouchListener false
        }
        // Only the last row shows the bottom cut line; with 5 items, only position 4 gets it.
        stockItemHolder.setBottomCutLineVisible(position == itemCount - 1)

    }

    fun setOnItemClickListener(itemClickListener: (Stock?) -> Unit) {
        this.itemClickListener = itemClickListener
    }

    fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2 {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_quote_list, parent, false)
        return StockViewHolder(view, itemClickListener, themeResource)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(list: List<Stock>) {
        // Only a list of the same size can wait for the redraw; a size change must be notified now.
        val sameSize = list.size == items.size
        this.items = list
        // A 20-row list replaced by another 20 rows during a fling is stored and waits for idle;
        // replacing it with 21 rows notifies at once.
        if (sameSize && (scrollState != RecyclerView.SCROLL_STATE_IDLE || scrolling)) {
            dataPending = true
        } else {
            notifyDataSetChanged()
        }
    }

    fun clearItems() {
        this.items = emptyList()
        notifyDataSetChanged()
    }
}
