/*
 * Shows one row per fund-flow bean, with each row's right-hand columns inside a horizontal scroll
 * view that is kept at one shared offset. setData replaces the backing list. onBindViewHolder
 * registers the row's scroll view, then fills the market icon and values and wires the click
 * targets. When any registered view scrolls, the adapter stores the offset in scrollPosition and
 * ScrollOffsetHolder and moves every registered view to it. It then tells that view's own
 * listener, which shows or hides a shadow. Row clicks go to the listener set with
 * setItemClickListener.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.optional

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.AmountFormatUtils
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ScrollOffsetHolder
import com.soltetec.newstar.support.utils.StockColorUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowResponseBean
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_optional_fund_flow.view.*

class OptionalFundFlowAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    // The adapter's own copy of the rows; setData refills it in place.
    private var items = ArrayList<OptionalFundFlowResponseBean>()
    // Every scroll view bound so far; views are only added. A set keeps a recycled view that is
    // bound again from being stored twice.
    private val scrollViews = HashSet<NewHorizontalScrollView>()
    private var scrollListener: ItemScrollListener? = null
    private var itemClickListener: OptionalFundFlowListener? = null
    // Last horizontal offset reported by any row; newly bound rows are moved to it.
    private var scrollPosition = 0

    // Receives the adapter position of the clicked row.
    interface OptionalFundFlowListener {
        fun onItemClick(position: Int)
    }

    // Receives the new horizontal offset of the scrolled row.
    interface ItemScrollListener {
        fun onScrolled(offset: Int)
    }

    // Stores the listener in the property, aligns the view with scrollPosition, and replaces its
    // scroll callback so that scrolling it moves all registered views.
    fun bindScrollView(scrollView: NewHorizontalScrollView, scrollListener: ItemScrollListener?) {
        this.scrollListener = scrollListener
        // Skips the post when the view already sits at the shared offset.
        if (scrollView.scrollX != scrollPosition) {
            // Sync this row with the shared horizontal offset
            scrollView.post {
                scrollView.scrollTo(scrollPosition, 0)
            }
        }
        scrollView.setScrollListener(object : NewHorizontalScrollView.ScrollListener {
            // l is the new horizontal offset of the view that scrolled.
            override fun onScroll(l: Int, t: Int, oldL: Int, oldT: Int) {
                scrollPosition = l
                ScrollOffsetHolder.getInstance().offset = scrollPosition
                scrollAllTo(l, 0)
                // scrollListener here is the parameter, not the property, so each view notifies
                // the listener passed with it when it was bound.
                if (scrollListener != null) {
                    scrollListener!!.onScrolled(l)
                }
            }
        })
        scrollViews.add(scrollView)
    }


    // Writes this adapter's last offset back into ScrollOffsetHolder without moving any view.
    fun syncScrollPosition() {
        ScrollOffsetHolder.getInstance().offset = scrollPosition
    }

    private fun scrollAllTo(x: Int, y: Int) {
        for (sv in scrollViews) {
            sv.scrollTo(x, y)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_optional_fund_flow, parent, false)
        return OptionalFundFlowViewHolder(view)
    }

    override fun getItemCount() = items.size

    // Rebinds every row without changing the data.
    fun refresh() {
        notifyDataSetChanged()
    }

    // Copies the given elements, so later changes to the caller's list do not show until setData
    // is called again; an empty list leaves zero rows.
    fun setData(optionalFundFlowList: List<OptionalFundFlowResponseBean>) {
        this.items.clear()
        items.addAll(optionalFundFlowList)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as? OptionalFundFlowViewHolder)?.apply {
            (this.itemView.findViewById<View>(com.soltetec.mars.R.id.scroll_view) as NewHorizontalScrollView).let {
                // A fresh ShadowScrollListener is made on each bind and tied to this holder.
                bindScrollView(it, ShadowScrollListener(this))
            }
            // getItem returns null for an out-of-range position, and then the row keeps its
            // previous values.
            getItem(position)?.apply {
                bindMarketIcon(this)
                bindValues(this)
                // Only the last row shows this text; with 5 items, only position 4 shows it.
                if (position == items.size - 1) {
                    containerView.only_chinese_market_tv.visibility = View.VISIBLE
                } else {
                    containerView.only_chinese_market_tv.visibility = View.GONE
                }
                // Both click areas report the position captured at bind time.
                containerView.rl_optional_fund_flow_item.setOnClickListener {
                    notifyItemClick(position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }
                containerView.ll_optional_fund_flow.setOnClickListener {
                    notifyItemClick(position)
                    SensorsDataAutoTrackHelper.trackViewOnClick(it)
                }

            }
        }
    }

    private fun notifyItemClick(position: Int) {
        itemClickListener?.onItemClick(position)
    }

    fun getItem(position: Int): OptionalFundFlowResponseBean? {
        return if (position in items.indices) {
            items[position]
        } else {
            null
        }
    }


    // Finds its child views through containerView by way of LayoutContainer.
    class OptionalFundFlowViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {
        fun bindMarketIcon(optionlFundFlowItem: OptionalFundFlowResponseBean) {
            // Matches the prefix case-insensitively after trimming; codes with any other prefix
            // leave the image as it was.
            if (optionlFundFlowItem.securityCode.trim().startsWith("sh", true)) {
                containerView.optional_fund_flow_stock_iv.setImageResource(StockFormatter.getExchangeLabel("sh"))
            } else if (optionlFundFlowItem.securityCode.trim().startsWith("sz", true)) {
                containerView.optional_fund_flow_stock_iv.setImageResource(StockFormatter.getExchangeLabel("sz"))
            }
        }

        /**
         * Amounts are shown as absolute values and their sign is carried by colour. Inflow is
         * always coloured as a rise and outflow as a fall. rate is scaled before "%" is appended,
         * so 0.0123 becomes formatAmountAbs(1.23) plus "%". netMaxOrd gets "%" with no scaling.
         */
        fun bindValues(optionalFundFlowItem: OptionalFundFlowResponseBean) {
            containerView.optional_fund_flow_stock_name.text = optionalFundFlowItem.securityName
            containerView.optional_fund_flow_stock_id.text = formatStockCode(optionalFundFlowItem)
            containerView.stock_main_inflow_tv.text = AmountFormatUtils.formatAmountAbs(optionalFundFlowItem.mainIn)
            containerView.stock_main_outflow_tv.text = AmountFormatUtils.formatAmountAbs(optionalFundFlowItem.mainOut)
            containerView.stock_main_net_inflow_tv.text = AmountFormatUtils.formatAmountAbs(optionalFundFlowItem.netMainIn)
            containerView.stock_large_single_net_tv.text = "${AmountFormatUtils.formatAmountAbs(optionalFundFlowItem.netMaxOrd)}%"
            containerView.stock_up_down_percentage_tv.text = "${AmountFormatUtils.formatAmountAbs(optionalFundFlowItem.rate * 100)}%"
            containerView.stock_main_inflow_tv.setTextColor(StockColorUtils.colorForChange(1.0))
            containerView.stock_main_outflow_tv.setTextColor(StockColorUtils.colorForChange(-1.0))
            containerView.stock_main_net_inflow_tv.setTextColor(StockColorUtils.colorForChange(optionalFundFlowItem.netMainIn))
            containerView.stock_large_single_net_tv.setTextColor(StockColorUtils.colorForChange(optionalFundFlowItem.netMaxOrd))
            containerView.stock_up_down_percentage_tv.setTextColor(StockColorUtils.colorForChange(optionalFundFlowItem.rate))
        }

        /**
         * replace removes every case-insensitive occurrence of the prefix, so "SH600000" gives
         * "600000". The else branch returns the code untrimmed.
         */
        fun formatStockCode(optionalFundFlowItem: OptionalFundFlowResponseBean): String? {
            return when {
                optionalFundFlowItem.securityCode.trim().startsWith("sh", true) -> {
                    optionalFundFlowItem.securityCode.trim().replace("sh", "", true)
                }
                optionalFundFlowItem.securityCode.trim().startsWith("sz", true) -> {
                    optionalFundFlowItem.securityCode.trim().replace("sz", "", true)
                }
                else -> optionalFundFlowItem.securityCode
            }
        }
    }

    fun setItemClickListener(optionalFundFlowListener: OptionalFundFlowListener) {
        this.itemClickListener = optionalFundFlowListener
    }

    // Looks up v_shadow on each call. It is visible once the row is scrolled right of 0, and it is
    // INVISIBLE at 0, so it keeps its space in the layout.
    class ShadowScrollListener(private val holder: RecyclerView.ViewHolder) : ItemScrollListener {
        override fun onScrolled(offset: Int) {
            holder.itemView.findViewById<View>(R.id.v_shadow)?.apply {
                visibility = if (offset > 0) View.VISIBLE else View.INVISIBLE
            }
        }
    }
}
