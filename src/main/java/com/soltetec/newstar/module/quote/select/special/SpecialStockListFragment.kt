/*
 * Shows one category of special stocks as a paged list with sticky date headers, and
 * SpecialStockPresenter does the fetching. The category type comes from the fragment arguments and
 * is read in createPresenter. onViewCreated builds the views and then asks the presenter for the
 * stock pool. The presenter reports back through the loading/empty/error methods, showStockPool,
 * showStocks, appendStocks and setHasMore. While the fragment is visible it listens on EventBus
 * for quote and optional-list events. Scroll state both switches the presenter's quote
 * subscription on and off and decides whether incoming quotes are applied.
 */
package com.soltetec.newstar.module.quote.select.special

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.BasePresenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.OptionalHelper
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.module.select.alphaselect.AlphaSelectDetailAdapter
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.data.SpecialStock
import com.sina.ggt.httpprovider.data.SpecialStockPool
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration
import kotlinx.android.synthetic.main.fragment_alpha_select_detail_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SpecialStockListFragment : NBLazyFragment<SpecialStockPresenter>(),
    BaseQuickAdapter.RequestLoadMoreListener, SpecialStockView {

    /**
     * Cached sticky headers are invalidated on every full adapter change, so they are redrawn from
     * the current data.
     */
    private lateinit var headersDecor: StickyRecyclerHeadersDecoration
    private lateinit var adapter: AlphaSelectDetailAdapter
    /**
     * Set in initPresenter from the "category_type" argument and read by the click handlers to
     * pick a source tag; a click before it is set would throw.
     */
    private lateinit var type: String
    /**
     * Kept current by the scroll listener; onStockEvent ignores quotes while this is false.
     */
    private var scrollIdle = true
    /**
     * Inflated in initViews, filled with the pool explanation in showStockPool and attached to the
     * adapter in setHasMore.
     */
    private lateinit var footer: View

    companion object {
        /**
         * Stores the type under "category_type", the key initPresenter reads back.
         */
        fun newInstance(type: String): SpecialStockListFragment {
            return SpecialStockListFragment().apply {
                arguments = Bundle().apply {
                    putString("category_type", type)
                }
            }
        }
    }

    /**
     * Goes through initPresenter, which also assigns type as a side effect.
     */
    override fun createPresenter(): SpecialStockPresenter {
        return initPresenter()
    }

    /**
     * Paired with the unregister in onUserInvisible; the full redraw picks up state from events
     * missed while unregistered.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
        adapter.notifyDataSetChanged()
    }

    /**
     * Stops the presenter's quote stream until the fragment is visible again or scrolling settles.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
        (presenter as SpecialStockPresenter).unsubscribeQuotes()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views must exist first, because the presenter's callbacks use adapter and footer.
        initViews()
        (presenter as SpecialStockPresenter).requestStockPool()
    }

    fun initViews() {
        footer = layoutInflater.inflate(R.layout.layout_special_stock_bottom, null, false)
        adapter = AlphaSelectDetailAdapter().apply {
            setLoadMoreView(CustomLoadMoreView())
            setEnableLoadMore(true)
            setOnLoadMoreListener(this@SpecialStockListFragment, recycler_view)
            // Each child click rebuilds a Stock from the SpecialStock row, with inst used as the
            // symbol.
            setOnItemChildClickListener { adapter, view, position ->
                val stock = (adapter.data[position] as SpecialStock)
                val updateStock = Stock().apply {
                    exchange = stock.exchange
                    market = stock.market
                    name = stock.name
                    symbol = stock.inst
                }
                when (view.id) {
                    R.id.ll_content -> {
                        // TYPE_WPQN maps to "main_wpqn" and TYPE_ZTXF maps to "main_lzxf"; any
                        // other type, including an empty one, falls back to "main_bddj".
                        val source = when (type) {
                            SpecialStockActivity.SpecialStockType.TYPE_WPQN.typeName() -> {
                                "main_wpqn"
                            }
                            SpecialStockActivity.SpecialStockType.TYPE_ZTXF.typeName() -> {
                                "main_lzxf"
                            }
                            else -> {
                                "main_bddj"
                            }
                        }
                        context!!.startActivity(QuotationDetailActivity.newIntent(context, updateStock, source))
                    }
                    R.id.tv_state -> {
                        // The optional-list key is market followed by inst, so market "sh" with
                        // inst "600000" checks "sh600000"; when the key is already present, a tap
                        // does nothing and nothing is tracked.
                        if (OptionalStockManager.containsStock(stock.market + stock.inst).not()) {
                            OptionalStockManager.addStockRemote(updateStock)
                            // Redraws the rows so the tapped state label reflects the new optional
                            // stock.
                            adapter.notifyDataSetChanged()
                            when (type) {
                                SpecialStockActivity.SpecialStockType.TYPE_WPQN.typeName() -> {
                                    trackAddOptional(updateStock, "main_wpqn")
                                }
                                SpecialStockActivity.SpecialStockType.TYPE_ZTXF.typeName() -> {
                                    trackAddOptional(updateStock, "main_lzxf")
                                }
                                else -> {
                                    trackAddOptional(updateStock, "main_bddj")
                                }
                            }
                        }
                    }
                }
            }
        }
        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = adapter
        headersDecor = StickyRecyclerHeadersDecoration(adapter)
        recycler_view.addItemDecoration(headersDecor)
        // The decoration caches header views, so any full data change must invalidate them.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() {
                headersDecor.invalidateHeaders()
            }
        })
        // Quotes are unsubscribed while the list moves and subscribed again once it is idle, so
        // rows are not rebound mid-scroll.
        recycler_view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                scrollIdle = newState == RecyclerView.SCROLL_STATE_IDLE
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    (presenter as SpecialStockPresenter).unsubscribeQuotes()
                } else {
                    (presenter as SpecialStockPresenter).subscribeQuotes()
                }
            }
        })
        // Both retry paths show the loading state first and then have the presenter reload from
        // scratch.
        progress_content.setProgressItemClickListener(object :
            ProgressContent.ProgressItemClickListener {
            override fun onErrorRetry() {
                progress_content.showLoading()
                (presenter as SpecialStockPresenter).reload()
            }

            override fun onEmptyRetry() {
                progress_content.showLoading()
                (presenter as SpecialStockPresenter).reload()
            }
        })
    }

    /**
     * Sends a NativeAppClick analytics event with a fixed select_source, the given source and the
     * stock's quote type and market category from StockConverter.
     */
    private fun trackAddOptional(stock: Stock, source: String) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("add_optional")
            .withParam("select_source", "special_gold_stock_list")
            .withParam("source", source)
            .withParam("type", StockConverter.getQuoteType(stock))
            .withParam("market", StockConverter.getMarketCategory(stock))
            .withParam("title", stock.name)
            .withParam("code", stock.code)
            .track()
    }

    fun initPresenter(): SpecialStockPresenter {
        // A missing argument becomes "", which the click handlers send to the "main_bddj" branch;
        // arguments themselves must be set, as newInstance does.
        type = arguments!!.getString("category_type", "")
        return SpecialStockPresenter(type, this)
    }

    /**
     * Paging is driven entirely by the presenter.
     */
    override fun onLoadMoreRequested() {
        (presenter as SpecialStockPresenter).showNextPage()
    }

    /**
     * The safe calls skip the update when the view is already gone.
     */
    override fun showLoading() {
        progress_content?.showLoading()
    }

    override fun showErrorView() {
        progress_content?.showError()
    }

    override fun showEmptyView() {
        progress_content?.showEmpty()
    }

    override fun hideLoading() {
        progress_content?.showContent()
    }

    /**
     * When true, load-more is ended and the footer is attached; when false, only the current load
     * is marked complete.
     */
    override fun setHasMore(hasMore: Boolean) {
        if (hasMore) {
            adapter.loadMoreEnd()
            //添加尾部
            adapter.addFooterView(footer)
        } else {
            adapter.loadMoreComplete()
        }
    }

    override fun showStocks(data: List<SpecialStock>) {
        // Replaces the whole list, while appendStocks adds to its end.
        adapter.setNewData(data)
    }

    override fun appendStocks(data: List<SpecialStock>) {
        adapter.addData(data)
    }

    override fun showStockPool(data: SpecialStockPool) {
        // The pool is forwarded only when the host is a SpecialStockActivity.
        val act = activity
        if (act is SpecialStockActivity) {
            act.showStockPool(data)
        }
        // Date headers are hidden only when noTime equals 1.
        adapter.setShowDateHeaders(data.noTime != 1)
        val content = data.explanation
        // An empty or null explanation is shown as "--".
        footer.findViewById<TextView>(com.soltetec.mars.R.id.tv_rate_desc).text =
            if (TextUtils.isEmpty(content)) "--" else content
    }

    /**
     * Quotes arriving while scrolling are dropped rather than queued; later quotes update the rows
     * once the list is idle.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        if (scrollIdle) {
            adapter.updateQuote(event.stock)
        }
    }

    /**
     * Any optional-list change redraws every row.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOptionChangedEvent(event: OptionalHelper) {
        //todo 优化为不需要全部刷新
        adapter.notifyDataSetChanged()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_alpha_select_detail_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
