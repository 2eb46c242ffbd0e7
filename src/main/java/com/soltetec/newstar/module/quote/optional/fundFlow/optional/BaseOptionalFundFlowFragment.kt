/*
 * Shows a fund-flow table for the user's saved stocks in the HS market group, which the user can
 * sort by tapping one of five column headers. Each load goes through switchSortItem, which clears
 * the pending-change flag, optionally shows a spinner, posts FundFlowState(true) and calls
 * requestFundFlow. requestFundFlow cancels any earlier request, builds the request from the stored
 * stock list and the current sort indicator, and fills the adapter, the empty overlay or the error
 * page from the result. EventBus events reload the list when it is visible, or mark it stale so it
 * reloads on the next onUserVisible; taps on rows reopen the matching cached Stock.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow.optional

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.lorneza.data.Stock
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.android.kotlin.ext.string
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.mars.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.SharedPreferenceReloadEvent
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowConstants
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowState
import com.soltetec.newstar.module.quote.optional.fundFlow.rank.OptionalFundFlowSortKey
import com.soltetec.newstar.module.quote.optional.fundFlow.rank.OptionalSortIndicator
import com.soltetec.newstar.module.quote.optional.fundFlow.rank.RankType
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ScrollOffsetHolder
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.progress.ProgressStyle
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowRequestBean
import com.sina.ggt.httpprovider.data.optional.fundFlow.OptionalFundFlowResponseBean
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsStockBean
import kotlinx.android.synthetic.main.fragment_fund_base.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class BaseOptionalFundFlowFragment : NBLazyFragment<Presenter<*, *>>(),
    View.OnClickListener,
    OptionalFundFlowAdapter.OptionalFundFlowListener {
    private var subscription: Subscription? = null
    /**
     * Set when the saved stock list changes; the reload waits until the page is next shown, and
     * switchSortItem clears the flag.
     */
    private var stockChanged: Boolean = false
    private var userVisible: Boolean = false
    /**
     * Becomes true on the first non-empty response and is never reset to false, so later failures
     * keep the shown rows instead of the error page.
     */
    private var hasData: Boolean = false
    /**
     * 自选股票缓存，key为小写的市场+代码+名称
     */
    private var stockMap = hashMapOf<String, Stock>()

    /**
     * Keyed by header view id, so onClick and selectItem can find the indicator for the tapped
     * column.
     */
    private val sortItems = hashMapOf<Int, OptionalSortIndicator>()
    /**
     * Sort used for every request; it starts as its own descending net-main-inflow instance and
     * becomes one of the sortItems entries after the first header tap.
     */
    private var currentItem: OptionalSortIndicator? = null
    private var adapter: OptionalFundFlowAdapter? = null

    companion object {}

    /**
     * Reloads with a spinner only if the stock list changed while the page was hidden.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        adapter?.syncScrollPosition()
        userVisible = true
        if (stockChanged) {
            switchSortItem(currentItem, true)
        }
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        userVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        unsubscribe(subscription)
    }

    /**
     * Refresh events are ignored while the page is hidden; a reload then happens only if
     * stockChanged is set or on the first visible load.
     */
    @Subscribe
    fun onFundFlowRefreshEvent(fundFlowRefreshEvent: FundFlowConstants) {
        if (userVisible) {
            switchSortItem(currentItem, false)
        }
    }

    /**
     * Only marks the list as stale, because loading now could run while the page is hidden.
     */
    @Subscribe
    fun optionalStockChangeEvent(optionalStockChangeEvent: SharedPreferenceReloadEvent) {
        stockChanged = true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(com.soltetec.newstar.R.layout.fragment_fund_base, container, false)
    }

    /**
     * initSortItems runs first because requests read currentItem, and EventBus registration comes
     * last so no event reaches a half-built view; onDestroyView unregisters it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initSortItems()
        initRecyclerView()
        initRefresh()
        initEmptyViews()
        EventBus.getDefault().register(this)
    }


    private fun initSortItems() {
        // Net main inflow, descending, is the starting sort; the other four columns start
        // unsorted.
        currentItem =
            OptionalSortIndicator(stock_main_net_inflow_tv, RankType.DES, OptionalFundFlowSortKey.NetMainIn)
        sortItems[R.id.stock_main_inflow_tv] =
            OptionalSortIndicator(stock_main_inflow_tv, RankType.DEFAULT, OptionalFundFlowSortKey.MainIn)
        sortItems[R.id.stock_main_outflow_tv] =
            OptionalSortIndicator(stock_main_outflow_tv, RankType.DEFAULT, OptionalFundFlowSortKey.MainOut)
        sortItems[R.id.stock_main_net_inflow_tv] =
            OptionalSortIndicator(stock_main_net_inflow_tv, RankType.DES, OptionalFundFlowSortKey.NetMainIn)
        sortItems[R.id.stock_large_single_net_tv] =
            OptionalSortIndicator(stock_large_single_net_tv, RankType.DEFAULT, OptionalFundFlowSortKey.NetMaxOrd)
        sortItems[R.id.stock_up_down_percentage_tv] =
            OptionalSortIndicator(stock_up_down_percentage_tv, RankType.DEFAULT, OptionalFundFlowSortKey.PlateRate)

        stock_main_inflow_tv.setOnClickListener(this)
        stock_main_outflow_tv.setOnClickListener(this)
        stock_main_net_inflow_tv.setOnClickListener(this)
        stock_large_single_net_tv.setOnClickListener(this)
        stock_up_down_percentage_tv.setOnClickListener(this)
        // Draws the starting icon on each of the five headers.
        sortItems.forEach {
            updateSortIcon(it.value.sortView, it.value.rankType)
        }
    }

    private fun initEmptyViews() {
        tv_empty.text = context?.string(com.soltetec.newstar.R.string.optional_empty_text)
        tv_add.text = context?.string(com.soltetec.newstar.R.string.quote_add_bottom_category)
        ProgressStyle.setup(optional_news_progress)
        optional_news_progress.setProgressItemClickListener(object :
            ProgressContent.ProgressItemClickListener {
            // Opens search from the empty state with the "other" source tag.
            override fun onEmpty() {
                startActivity(SearchActivity.newIntent(activity!!, "other"))
            }

            override fun onRetry() {
                // Retry reloads without the loading spinner.
                switchSortItem(currentItem, false)
            }
        })
        rl_add_stock.setOnClickListener {
            startActivity(SearchActivity.newIntent(activity!!, "other"))
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        fl_no_data_container.setBackgroundColor(Color.WHITE)
    }


    /**
     * First load shows the spinner, since there is no content to keep on screen yet.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        switchSortItem(currentItem, true)
    }

    private fun initRecyclerView() {
        recycler_view_optional_news?.layoutManager = LinearLayoutManager(activity!!)
        adapter = OptionalFundFlowAdapter()
        adapter!!.setItemClickListener(this)
        recycler_view_optional_news?.adapter = adapter
        adapter!!.bindScrollView(scroll_view, object : OptionalFundFlowAdapter.ItemScrollListener {
            override fun onScrolled(scrollX: Int) {
                // Shows the shadow only once the table is scrolled sideways, that is when scrollX
                // is above 0.
                v_shadow?.visibility = if (scrollX > 0) View.VISIBLE else View.INVISIBLE
            }
        })
    }

    /**
     * The lookup key is the trimmed security code plus the name, lowercased; when no cached stock
     * matches, or there is no activity, the tap does nothing.
     */
    override fun onItemClick(position: Int) {
        val item = adapter!!.getItem(position) as OptionalFundFlowResponseBean
        val key = (item.securityCode.trim() + item.securityName).toLowerCase()
        val stock = stockMap.get(key)
        if (stock != null) {
            activity?.let { context ->
                context.startActivity(
                    QuotationDetailActivity.newIntent(
                        context, stock, "optional_other"
                    )
                )
            }
        }
    }

    private fun initRefresh() {
        optional_news_refresh.setRefreshHeader(RefreshLottieHeader(activity!!, "BaseOptionalFundFlowFragment"))
        // Only pull-to-refresh is enabled, and it reloads with the current sort and no spinner.
        optional_news_refresh.setEnableLoadMore(false)
        optional_news_refresh.setOnRefreshListener {
            switchSortItem(currentItem, false)
        }
    }

    /**
     * 刷新列表中排序图标
     */
    private fun updateSortIcon(tv: TextView?, rankType: RankType) {
        val sortIcon: Drawable
        when (rankType) {
            RankType.DES -> {
                sortIcon = resources.getDrawable(com.soltetec.newstar.R.mipmap.ic_sort_descending)
            }
            RankType.ASC -> {
                sortIcon = resources.getDrawable(com.soltetec.newstar.R.mipmap.ic_sort_ascending)
            }
            RankType.DEFAULT -> {
                sortIcon = resources.getDrawable(com.soltetec.newstar.R.mipmap.ic_sort_default)
            }
        }
        // setCompoundDrawables draws nothing without bounds, so the icon is sized to its minimum
        // width and height and placed at the right of the text.
        sortIcon.setBounds(0, 0, sortIcon.minimumWidth, sortIcon.minimumHeight)
        tv?.setCompoundDrawables(null, null, sortIcon, null)
    }

    /**
     * Toggles the tapped column, resets every other column, then redraws all five icons so only
     * one column shows a sort direction; the !! is reached only for the five ids handled in
     * onClick.
     */
    private fun selectItem(@IdRes idRes: Int) {
        val currentItem = sortItems[idRes]!!
        currentItem.toggleSort()
        sortItems.forEach {
            if (it.key != idRes) {
                it.value.resetSort()
            }
            updateSortIcon(it.value.sortView, it.value.rankType)
        }
        this.currentItem = sortItems[idRes]
        // 切换资金流向类型
        switchSortItem(this.currentItem, false)
    }

    override fun onClick(v: View?) {
        // The click is handled between the instrumentation enter and exit calls; ids other than
        // the five headers are only tracked.
        NBSActionInstrumentation.onClickEventEnter(v, this)
        when (v!!.id) {
            R.id.stock_main_inflow_tv, R.id.stock_main_outflow_tv,
            R.id.stock_main_net_inflow_tv, R.id.stock_large_single_net_tv, R.id.stock_up_down_percentage_tv -> {
                selectItem(v.id)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
        NBSActionInstrumentation.onClickEventExit()
    }

    fun switchSortItem(sortIndicator: OptionalSortIndicator?, isShowProgress: Boolean) {
        // Clearing the flag here means any reload, including pull-to-refresh, settles a pending
        // stock-list change.
        stockChanged = false
        showLoading(isShowProgress)
        requestFundFlow(sortIndicator)
    }

    fun showLoading(isShowProgress: Boolean) {
        if (isShowProgress) {
            optional_news_progress.showLoading()
        }
        // The busy state is posted even when no spinner is shown; both result paths post
        // FundFlowState(false).
        EventBus.getDefault().post(FundFlowState(true))
    }

    fun clearAdapter() {
        adapter?.refresh()
    }

    /**
     * The empty overlay is shown over the content state, so the progress view does not keep a
     * spinner or error page on top.
     */
    fun showNoData() {
        fl_no_data_container.visible()
        optional_news_progress.showContent()
    }

    fun hideNoData() {
        optional_news_progress.showContent()
        fl_no_data_container.gone()
    }

    fun updateNews(news: List<OptionalFundFlowResponseBean>) {
        // Skipped when the list view is gone; otherwise it scrolls back to the top so a new sort
        // starts at the first row.
        recycler_view_optional_news?.run {
            this@BaseOptionalFundFlowFragment.adapter?.setData(news)
            scrollToPosition(0)
        }
    }

    fun showError() {
        optional_news_progress.showError()
    }

    private fun requestFundFlow(sortIndicator: OptionalSortIndicator?) {
        // Dropping the earlier subscription means only the latest request can update the page.
        unsubscribe(subscription)
        // Throws if no sort indicator exists, but initSortItems sets currentItem before any load
        // can start.
        val level = sortIndicator!!.sortKey.code
        val rankType = sortIndicator.rankType.code
        val stockBeans = buildStockBeans()
        val requestBean = OptionalFundFlowRequestBean(level, rankType, stockBeans)
        subscription =
            HttpApiFactory.getNewStockApi().getOptionalFundFlow(requestBean)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<List<OptionalFundFlowResponseBean>>>() {
                    override fun onRequestError(error: ApiException) {
                        super.onRequestError(error)
                        optional_news_refresh.finishRefresh()
                        EventBus.getDefault().post(FundFlowState(false))
                        // Without any earlier rows the error page with retry is shown; otherwise
                        // the earlier rows stay.
                        if (!hasData) {
                            showError()
                        } else {
                            optional_news_progress.showContent()
                        }
                    }

                    override fun onNext(result: Result<List<OptionalFundFlowResponseBean>>?) {
                        optional_news_refresh.finishRefresh()
                        EventBus.getDefault().post(FundFlowState(false))
                        // The overlay is hidden first, so a non-empty result always shows the
                        // list; a null or empty result clears the rows and shows the overlay
                        // again.
                        hideNoData()
                        if (result != null && result.data?.isNotEmpty() == true) {
                            hasData = true
                            updateNews(result.data)
                        } else {
                            clearAdapter()
                            showNoData()
                        }
                    }
                })
    }

    /**
     * Each request reloads the HS group from storage, using the md5Hex of the group label and the
     * storage key, and refreshes the click cache as a side effect.
     */
    private fun buildStockBeans(): Array<OptionalNewsStockBean?> {
        val sortName = OptionalStockManager.MarketGroup.HS.label
        val stockList = OptionalStockManager.loadStockList(
            OptionalStockManager.md5Hex(sortName),
            OptionalStockManager.getStockStorageKey()
        )
        // One slot per stored stock, and the loop fills every slot; an empty list gives an empty
        // array and the request is still sent.
        val stockBeans = arrayOfNulls<OptionalNewsStockBean>(stockList.size)
        var optionalNewsBean: OptionalNewsStockBean
        for (i in stockList.indices) {
            optionalNewsBean = OptionalNewsStockBean()
            // The key is market, symbol and name, each trimmed and lowercased; a stock with the
            // same key overwrites the earlier entry.
            val key = stockList[i].market.trim().toLowerCase() +
                    stockList[i].symbol.trim().toLowerCase() +
                    stockList[i].name.trim().toLowerCase()
            stockMap[key] = stockList[i]
            // Only market and symbol are sent; the name is used only in the cache key.
            optionalNewsBean.market = stockList[i].market
            optionalNewsBean.symbol = stockList[i].symbol
            stockBeans[i] = optionalNewsBean
        }
        return stockBeans
    }

    private fun unsubscribe(subscription: Subscription?) {
        // Safe to call with no request yet, or when the request has already finished.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared scroll offsets held by the ScrollOffsetHolder singleton when this
        // fragment is destroyed.
        ScrollOffsetHolder.getInstance().clear()
    }
}
