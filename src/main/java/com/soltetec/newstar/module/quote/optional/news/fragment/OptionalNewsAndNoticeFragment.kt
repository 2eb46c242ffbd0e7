/*
 * Shows news or notices for the first ten stocks of the user's stored stock list, with
 * pull-to-refresh, paging on scroll, and taps that open a stock or article detail page.
 * onCreateView reads the arguments, and onViewCreated then sets up the list, refresh header and
 * progress widget. Each time the fragment becomes visible, onUserVisible reloads the stock list
 * from OptionalStockManager and asks the presenter for news only when that list has changed. The
 * presenter answers through the view callbacks, which switch the ProgressContent state and feed
 * the adapter. firstTenOptionalStocks is shared by tap matching, getStocks and the adapter.
 */
package com.soltetec.newstar.module.quote.optional.news.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.model.ModelBase
import com.lorneza.data.Stock
import com.soltetec.android.kotlin.ext.string
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.main.MainActivity
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.news.OptionalNewsActivity
import com.soltetec.newstar.module.quote.optional.news.adapter.OptionalNewsAdapter
import com.soltetec.newstar.module.quote.optional.news.presenter.OptionalNewsPresenter
import com.soltetec.newstar.module.quote.optional.news.view.OptionalNewsView
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.event.TabEvent
import com.soltetec.newstar.support.utils.EventTracker
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsReponseListBean
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import fc.recycleview.LoadMoreRecycleView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class OptionalNewsAndNoticeFragment : BaseSubscribeFragment<OptionalNewsPresenter>(), OptionalNewsAdapter.OnNewsItemClickListener, OptionalNewsView {

    private var newsAdapter: OptionalNewsAdapter? = null
    /**
     * Set when the scroll listener starts a page load and cleared in hideLoading; while true,
     * further scrolls start no new load.
     */
    private var isLoadingMore: Boolean = false
    private var hasMoreData: Boolean = false
    /**
     * Holds an OptionalNewsType code from the arguments; it is -1 until parseArguments runs.
     */
    private var optionalNewsType = -1
    private var typeFrom = ""
    /**
     * Upper bound on how many stored stocks loadInitialStocks keeps.
     */
    private val maxStockCount = 10
    private var source = ""

    companion object Factory {
        /**
         * The bundle keys written here must match the ones parseArguments reads back.
         */
        fun newInstance(type: OptionalNewsType, typeFrom: String, source: String): OptionalNewsAndNoticeFragment {
            val bundle = Bundle()
            bundle.putInt("TYPE_NAME", type.code)
            bundle.putString("TYPE_FROM", typeFrom)
            bundle.putString("source", source)
            val fragment = OptionalNewsAndNoticeFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * updateStockList refills this list in place with clear and addAll, so holders of the same
     * instance, such as getStocks callers, see the new stocks.
     */
    private var firstTenOptionalStocks = ArrayList<Stock>()


    /**
     * Finds the tapped news item's stock in the current list by its trimmed, lowercased market
     * plus symbol, e.g. market " SH" and symbol "600000 " give "sh600000". Taps on items with no
     * stock, or whose stock is not in the list, do nothing.
     */
    override fun onNewsItemClick(bean: OptionalNewsReponseListBean, intentType: OptionalNewsIntentType, position: Int) {
        if (bean.stock == null) return
        val stock = bean.stock

        val key = (stock.market.trim() + stock.symbol.trim()).toLowerCase()
        var matchedStock: Stock? = null
        for (i in 0 until firstTenOptionalStocks.size) {
            val itemStock = firstTenOptionalStocks[i]
            val itemKey = (itemStock.market.trim() + itemStock.symbol.trim()).toLowerCase()
            if (itemKey == key) {
                matchedStock = itemStock
                break
            }
        }

        if (matchedStock == null) {
            return
        }
        when (intentType) {
            OptionalNewsIntentType.STOCK_DETAIL_ACTIVITY -> openStockDetail(matchedStock, intentType)
            OptionalNewsIntentType.NEW_OR_NOTICE_DETAIL -> openNewsDetail(bean, matchedStock, source, position)
        }

    }

    /**
     * The source tag is "headline_optional" by default and "optional_other" when the host is
     * OptionalNewsActivity. US and HK index codes are converted with StockConverter before the
     * detail intent is built.
     */
    private fun openStockDetail(stock: Stock, intentType: OptionalNewsIntentType) {
        if (activity == null) return
        val activity = activity
        val isMain = activity is MainActivity
        var sourceStr = "headline_optional"
        if (!isMain && activity is OptionalNewsActivity) {
            sourceStr = "optional_other"
        }
        when {
            StockConverter.isUsIndexCode(stock.getMarketCode()) -> {
                getActivity()?.startActivity(QuotationDetailActivity.buildIntent(activity, StockConverter.toUsIndex(stock), sourceStr))
            }
            StockConverter.isHkIndexCode(stock.getMarketCode()) -> {
                getActivity()?.startActivity(QuotationDetailActivity.buildIntent(activity, StockConverter.toHkIndex(stock), sourceStr))
            }
            else -> {
                getActivity()?.startActivity(QuotationDetailActivity.buildIntent(activity, stock, sourceStr))
            }
        }
    }

    /**
     * Logs a view_article event, then chooses the news or notice web intent from bean.type parsed
     * as an int; a non-numeric type throws NumberFormatException. A type matching neither code
     * opens nothing, but the item is still marked read and its row redrawn.
     */
    private fun openNewsDetail(bean: OptionalNewsReponseListBean, stock: Stock, source: String, position: Int) {
        val params: HashMap<String, String> = HashMap()
        params["news_id"] = bean.news_id
        params["url"] = bean.url
        params["title"] = bean.title
        params["type"] = "zixun"
        params["source"] = source
        SensorsBaseEvent.onEvent("view_article", "source", "optional_zixun")
        when (bean.type.trim().toInt()) {
            OptionalNewsType.OPTIONAL_NEWS_AND_NOTICE.code -> {
                activity!!.startActivity(WebViewActivityUtil.buildStockNewsIntent(activity!!, bean, stock, params))
            }
            OptionalNewsType.ONLY_OPTIONAL_NOTICE.code -> {
                activity!!.startActivity(WebViewActivityUtil.buildStockNoticeIntent(activity!!, bean, stock, params))
            }
        }
        bean.isRead = true
        newsAdapter?.notifyItemChanged(position)
        EventTracker.addOptionalNews(bean.eventId)
    }

    /**
     * Returns the live list, not a copy.
     */
    override fun getStocks(): MutableList<Stock> = firstTenOptionalStocks

    override fun refreshView() {
        refreshAdapter()
    }


    private fun refreshAdapter() {
        newsAdapter?.setStocks(firstTenOptionalStocks)
    }

    /**
     * The notice-only type asks for type 2 alone; every other type asks for types 1 and 2.
     */
    override fun getNewsTypes(): IntArray {
        return if (OptionalNewsType.ONLY_OPTIONAL_NOTICE.code == optionalNewsType) {
            intArrayOf(2)
        } else intArrayOf(1, 2)
    }

    /**
     * Only true has an effect here; the progress view is left by showContent, showEmpty or
     * showError.
     */
    override fun setRefreshing(refreshing: Boolean) {
        if (refreshing) progressContent()!!.showProgress()
    }

    override fun hideLoadMore() {
        newsAdapter?.refresh()
    }

    override fun showEmpty() {
        progressContent()!!.showEmpty()
    }

    override fun showContent() {
        progressContent()!!.showContent()
    }

    /**
     * Ignored once the view is gone. New news replaces the old and the list scrolls to the top;
     * cached stock data is merged before the stocks are pushed to the adapter.
     */
    override fun dispatchStocks(news: List<OptionalNewsReponseListBean>) {
        recyclerView() ?: return
        newsAdapter?.setNews(news)
        recyclerView()?.scrollToPosition(0)
        mergeCachedStocks(firstTenOptionalStocks)
        refreshAdapter()
    }

    override fun createPresenter() = OptionalNewsPresenter(ModelBase(), this)

    override fun showError() {
        progressContent()!!.showError()
    }

    override fun showNoMoreData() {
        noMoreContainer() ?: return
        noMoreContainer()?.visibility = View.VISIBLE
    }

    override fun showLoading() {
        noMoreContainer() ?: return
        noMoreContainer()!!.visibility = View.INVISIBLE
    }

    /**
     * Appends a loaded page only when news is non-null and hasMoreData is false.
     */
    override fun subscribeStocks(news: List<OptionalNewsReponseListBean>?) {
        if (!hasMoreData && news != null) newsAdapter?.appendNews(news)

    }

    override fun hideErrorView() {
        loadMoreLoadingView() ?: return
        loadMoreLoadingView()?.visibility = View.VISIBLE
    }

    /**
     * Ends the pull-to-refresh animation and clears isLoadingMore. If this is not called after a
     * load, the scroll listener never requests another page.
     */
    override fun hideLoading() {
        refreshLayout()!!.finishRefresh()
        resetLoadingMore()
        loadMoreLoadingView() ?: return
        loadMoreLoadingView()?.visibility = View.INVISIBLE
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // This must run before inflation and onViewCreated, because initRecyclerView builds the
        // adapter from optionalNewsType.
        parseArguments()
        return inflater.inflate(R.layout.fragment_optional_news_notice, container, false)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initRecyclerView()
        initRefreshLayout()
        initProgressContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * These views are looked up on each call, so the lookups return null once the fragment's view
     * is destroyed.
     */
    private fun progressContent(): ProgressContent? = view?.findViewById(R.id.optional_news_progress)

    private fun recyclerView(): LoadMoreRecycleView? = view?.findViewById(R.id.recycler_view_optional_news)

    private fun refreshLayout(): SmartRefreshLayout? = view?.findViewById(R.id.optional_news_refresh)

    private fun initProgressContent() {
        // Tapping the error state retries a full refresh with the loading view shown; tapping the
        // empty state does nothing.
        progressContent()!!.setEmptyText(context?.string(R.string.text_optional_stock_no_new_tip))
        progressContent()!!.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                loadNews(true, true)
            }

            override fun onEmptyClick() {
            }
        })
    }

    /**
     * Reads the stored list for the ALL group, keyed by the md5 of its label and the storage key,
     * and copies at most maxStockCount entries: 25 stored stocks give 10, and 3 give 3. A null
     * stored list throws at the !!.
     */
    private fun loadInitialStocks(): ArrayList<Stock> {
        val stocks = ArrayList<Stock>()

        val stockGroup = OptionalStockManager.MarketGroup.ALL.label
        val md5Group = OptionalStockManager.md5Hex(stockGroup)
        val stockStorageKey = OptionalStockManager.getStockStorageKey()

        val list = OptionalStockManager.loadStockList(md5Group, stockStorageKey)!!

        for (i in 0 until list.size) {
            stocks.add(list[i])
            if (stocks.size == maxStockCount) {
                break
            }
        }
        return stocks
    }

    /**
     * Registers for EventBus once per visible period and refreshes news only when updateStockList
     * reports a change.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val needRefresh = updateStockList()
        if (needRefresh) {
            requestNews(true)
        }
        updateStocks(firstTenOptionalStocks)
    }

    /**
     * Unregistering here means TabEvent is received only while the fragment is visible.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        release()
    }


    /**
     * A refresh goes through requestNews; anything else asks the presenter for the next page.
     */
    private fun loadNews(isRefresh: Boolean, showLoading: Boolean) {
        if (isRefresh) {
            requestNews(showLoading)
        } else {
            presenter.loadMore()
        }
    }

    private fun requestNews(showLoading: Boolean) {
        presenter.refresh(showLoading)
    }

    /**
     * Reports a change unless both lists are non-empty, the same size, and every newly loaded
     * lowercase market code is among the old ones. For example, old [sh600000, hk00700] against
     * new [hk00700, sh600000] gives no refresh, while an empty list on either side gives a
     * refresh.
     */
    private fun updateStockList(): Boolean {
        var needRefresh: Boolean
        val m = HashMap<String, Stock>()
        for (i in 0 until firstTenOptionalStocks.size) {
            m[firstTenOptionalStocks[i].getMarketCode().toLowerCase()] = firstTenOptionalStocks[i]
        }
        val loadStocks = loadInitialStocks()
        val hasLoadCache = loadStocks.isNotEmpty() && firstTenOptionalStocks.isNotEmpty()
        val isSameCacheSize = loadStocks.size == firstTenOptionalStocks.size
        val isSameCache = hasLoadCache && isSameCacheSize && loadStocks.all { m[it.getMarketCode().toLowerCase()] != null }
        needRefresh = !(hasLoadCache && isSameCacheSize && isSameCache)
        // the "no data" hint is only set when a list is empty or the sizes differ
        if (!(hasLoadCache && isSameCacheSize)) {
            progressContent()!!.setEmptyText(context?.string(R.string.text_optional_stock_no_data_new_tip))
        }
        firstTenOptionalStocks.clear()
        firstTenOptionalStocks.addAll(loadStocks)
        return needRefresh
    }

    private fun parseArguments() {
        // A missing TYPE_NAME reads as 0, a missing TYPE_FROM as "", and a missing source as
        // "other".
        optionalNewsType = arguments!!.getInt("TYPE_NAME")
        typeFrom = arguments!!.getString("TYPE_FROM", "")
        source = arguments!!.getString("source", "other")
    }


    private fun initRecyclerView() {
        recyclerView()!!.layoutManager = LinearLayoutManager(activity!!)
        newsAdapter = OptionalNewsAdapter(optionalNewsType)
        recyclerView()!!.adapter = newsAdapter
        newsAdapter!!.setListener(this)
        // When scrolling stops, loads the next page if the last visible row is within 2 of the
        // end: with 20 items and row 18 visible, 20 - 18 = 2, so it loads. Nothing happens during
        // a load, with an empty adapter, or when hasMoreData is true and there are at least 21
        // items.
        recyclerView()!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val rv = this@OptionalNewsAndNoticeFragment.recyclerView()
                if (rv == null) {
                    return
                }
                val adapter = rv.adapter ?: return
                if (isLoadingMore) {
                    return
                }
                if (adapter.itemCount <= 0) {
                    return
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (hasMoreData && adapter.itemCount >= 21) {
                        return
                    }
                    val lm = recyclerView.layoutManager as LinearLayoutManager
                    val lastVisibleItemPosition = lm.findLastVisibleItemPosition()
                    if (adapter.itemCount - lastVisibleItemPosition <= 2) {
                        loadNews(false, false)
                        // The flag is set only after the call, and hideLoading resets it.
                        isLoadingMore = true
                    }
                }
            }
        })
    }

    private fun initRefreshLayout() {
        refreshLayout()!!.setRefreshHeader(RefreshLottieHeader(activity!!, "OptionalNewsAndNoticeFragment"))
        // The layout's own load-more is turned off because paging is driven by the scroll listener
        // above.
        refreshLayout()!!.setEnableLoadMore(false)
        refreshLayout()!!.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                loadNews(true, false)
            }
        })
    }

    private fun resetLoadingMore() {
        isLoadingMore = false
    }

    private fun loadMoreLoadingView(): LinearLayout? {
        val recyclerView = recyclerView() ?: return null
        // The footer's id comes from the com.soltetec.mars resources and is looked up inside the
        // list view.
        return recyclerView.findViewById(com.soltetec.mars.R.id.load_more_loading_view)
    }

    private fun noMoreContainer(): LinearLayout? {
        val r = recyclerView() ?: return null
        return r.findViewById(R.id.ll_no_more_container)
    }

    /**
     * Scrolls to the top and starts an automatic refresh, which reaches onRefresh and
     * loadNews(true, false).
     */
    @Subscribe
    fun onHeadlineRefreshEvent(event: TabEvent) {
        recyclerView()!!.smoothScrollToPosition(0)
        refreshLayout()!!.autoRefresh()
    }


}
