/*
 * Shows a list of sector fund-flow rows, each with a horizontally scrollable block of figures, and
 * keeps every row's scroll offset aligned. Data enters through replaceNews or addNews, which
 * trigger a full rebind. A footer row is appended only when the list is non-empty. On each bind,
 * the row's scroll view is registered in scrollViews and brought to the shared scrollX. When any
 * registered view scrolls, it updates scrollX and ScrollOffsetHolder, then scrolls all registered
 * views to match.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.AmountFormatUtils
import com.soltetec.newstar.module.quote.quote.quotelist.widget.NewHorizontalScrollView
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ScrollOffsetHolder
import com.soltetec.newstar.support.utils.StockColorUtils
import com.soltetec.newstar.support.widget.BaseViewHolder2
import com.soltetec.newstar.support.widget.DinlTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.data.BKFinance
import kotlinx.android.extensions.LayoutContainer
import me.grantland.widget.AutofitTextView

class FundFlowAdapter(private val initialPosition: Int) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val itemType: Int = 0
    /**
     * The footer type must differ from itemType so that onCreateViewHolder inflates the footer
     * layout only for the extra last position.
     */
    private val footerViewType: Int = -1
    private val items: ArrayList<BKFinance> = ArrayList()
    /**
     * A set, so a recycled row whose scroll view is bound again is not registered twice; views are
     * only added here, never removed.
     */
    private val scrollViews = HashSet<NewHorizontalScrollView>()
    private var scrollCallback: ScrollCallback? = null
    /**
     * The single horizontal offset shared by all rows; it is written by whichever registered view
     * scrolls and is read on every bind.
     */
    private var scrollX = 0 //滑动到的x坐标
    private var itemClickListener: ItemClickListener? = null

    /**
     * Starts with initialPosition 0.
     */
    constructor() : this(0)

    /**
     * 绑定 ScrollView
     */
    fun bindScrollView(scrollView: NewHorizontalScrollView, callback: ScrollCallback?) {
        scrollCallback = callback
        // A recycled or new view may sit at a stale offset; the scroll is posted to the view's
        // queue instead of being applied during binding.
        if (scrollView.scrollX != scrollX) {
            scrollView.post {
                scrollView.scrollTo(scrollX, 0)
            }
        }
        scrollView.setScrollListener(object : NewHorizontalScrollView.ScrollListener {
            // Scrolling the view that fired the event to its own x is a no-op, so only the other
            // rows actually move.
            override fun onScroll(l: Int, t: Int, oldL: Int, oldT: Int) {
                scrollX = l
                ScrollOffsetHolder.getInstance().offset = scrollX
                scrollAllViews(scrollX, 0)
                // Only the callback captured when this listener was set is told about the scroll,
                // so only that row's shadow is updated here; other rows refresh their shadow on
                // rebind.
                callback?.onScrolled(scrollX)
            }
        })
        scrollViews.add(scrollView)
    }

    /**
     * 保存滑动的x坐标
     */
    fun syncScrollPosition() {
        // Copies the current offset into the shared holder without scrolling anything.
        ScrollOffsetHolder.getInstance().offset = scrollX
    }

    /**
     * 滑动所有 ScrollView
     */
    private fun scrollAllViews(x: Int, y: Int) {
        for (scrollView in scrollViews) {
            scrollView.scrollTo(x, y)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == footerViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.home_common_footer, parent, false)
            return BaseViewHolder2.create(parent.context, view)
        }
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_fund_flow, parent, false)
        return ItemHolder(view)
    }

    override fun getItemCount(): Int {
        // One extra slot for the footer only when there is data: three items give a count of 4,
        // while an empty list gives 0 and shows no footer.
        return if (items.size > 0) items.size + 1 else items.size
    }

    override fun getItemViewType(position: Int): Int {
        // With three items, position 3 is the footer and positions 0 to 2 are rows.
        return if (items.size > 0 && position == items.size) {
            footerViewType
        } else {
            itemType
        }
    }

    /**
     * 刷新
     */
    fun refresh() {
        notifyDataSetChanged()
    }

    /**
     * 添加新数据
     */
    fun addNews(news: List<BKFinance>) {
        // Appends rather than replaces, and rebinds the whole list, so every row's click positions
        // are recaptured.
        items += news
        notifyDataSetChanged()
    }

    /**
     * 替换数据
     */
    fun replaceNews(news: List<BKFinance>) {
        // Clearing first and then reusing addNews makes a replace one full rebind.
        items.clear()
        addNews(news)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemHolder -> {
                val scrollView = holder.itemView.findViewById<NewHorizontalScrollView>(com.soltetec.mars.R.id.scroll_view)
                // Each bind registers the row's scroll view and aligns it with the shared offset
                // before its data is shown.
                bindScrollView(scrollView, ShadowScrollCallback(holder))

                // Null only when the position is outside the item list, such as the footer index,
                // in which case nothing is bound.
                getItem(position)?.let {
                    holder.bind(it)
                    holder.containerView.findViewById<RelativeLayout>(R.id.rl_fund_flow_item).setOnClickListener {
                        // The position captured at bind time stays correct because every data
                        // change here calls notifyDataSetChanged.
                        notifyItemClicked(position)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    holder.containerView.findViewById<LinearLayout>(R.id.ll_fund_flow).setOnClickListener {
                        notifyItemClicked(position)
                        SensorsDataAutoTrackHelper.trackViewOnClick(it)
                    }
                    // The shadow is visible whenever the shared offset is non-zero.
                    holder.itemView.findViewById<View>(R.id.v_shadow)?.visibility =
                            if (scrollX != 0) View.VISIBLE else View.INVISIBLE
                }

            }
        }
    }

    private fun notifyItemClicked(position: Int) {
        itemClickListener?.onItemClick(position)
    }

    fun getItem(position: Int): BKFinance? {
        // Returns null rather than throwing for the footer position or any index outside the list.
        return if (position in 0 until items.size) {
            items[position]
        } else {
            null
        }
    }

    fun setItemClickListener(baseFundFlowListener: ItemClickListener) {
        this.itemClickListener = baseFundFlowListener
    }

    interface ScrollCallback {
        fun onScrolled(scrollX: Int)
    }

    class ShadowScrollCallback(private val holder: RecyclerView.ViewHolder) : ScrollCallback {

        override fun onScrolled(scrollX: Int) {
            // Shows the shadow only for a positive offset, so it hides again once the row is
            // scrolled back to the start.
            holder.itemView.findViewById<View>(R.id.v_shadow)?.visibility = if (scrollX > 0) View.VISIBLE else View.INVISIBLE
        }
    }

    class ItemHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
            LayoutContainer {

        fun bind(newsItem: BKFinance) {
            containerView.findViewById<AutofitTextView>(R.id.stock_name_tv).text = newsItem.SecurityName
            containerView.findViewById<DinlTextView>(R.id.stock_code_tv).text = newsItem.SecurityCode
            containerView.findViewById<DinlTextView>(R.id.stock_main_inflow_tv).text = AmountFormatUtils.formatAmountAbs(newsItem.MainIn)
            containerView.findViewById<DinlTextView>(R.id.stock_main_outflow_tv).text = AmountFormatUtils.formatAmountAbs(newsItem.MainOut)
            containerView.findViewById<DinlTextView>(R.id.stock_main_net_inflow_tv).text = AmountFormatUtils.formatAmountAbs(newsItem.NetMainIn)
            // The net value for the large-order column is given a percent suffix without any
            // scaling.
            containerView.findViewById<DinlTextView>(R.id.stock_large_single_net_tv).text = AmountFormatUtils.formatAmountAbs(newsItem.NetMaxOrd) + "%"

            // The rate is scaled by 100 before formatting, so 0.0123 is displayed as the formatted
            // value of 1.23 followed by "%".
            containerView.findViewById<DinlTextView>(R.id.stock_up_down_percentage_tv).text = AmountFormatUtils.formatAmountAbs(newsItem.PlateRate * 100) + "%"
            // Inflow is always coloured as a rise and outflow always as a fall, whatever their
            // values; the net columns below are coloured by their own values.
            containerView.findViewById<DinlTextView>(R.id.stock_main_inflow_tv).setTextColor(StockColorUtils.colorForChange(1.0))
            containerView.findViewById<DinlTextView>(R.id.stock_main_outflow_tv).setTextColor(StockColorUtils.colorForChange(-1.0))
            containerView.findViewById<DinlTextView>(R.id.stock_main_net_inflow_tv).setTextColor(StockColorUtils.colorForChange(newsItem.NetMainIn))
            containerView.findViewById<DinlTextView>(R.id.stock_large_single_net_tv).setTextColor(StockColorUtils.colorForChange(newsItem.NetMaxOrd))
            containerView.findViewById<DinlTextView>(R.id.stock_up_down_percentage_tv).setTextColor(StockColorUtils.colorForChange(newsItem.PlateRate))
        }
    }

    interface ItemClickListener {
        /**
         * [position] item 的坐标
         */
        fun onItemClick(position: Int)
    }
}
