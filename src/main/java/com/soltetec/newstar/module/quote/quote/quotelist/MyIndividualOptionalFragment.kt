/*
 * Shows a paged, self-refreshing list for the user's locally saved stocks, requested from
 * getOptionalList under a rule parameter that is kept in MMKV and changed by StockListEvent. A
 * full load (direction down, alarm time -1) replaces the rows, and load-more continues down from
 * the last row's Alarmtime. After a reply that leaves rows in the list, a one-minute timer polls
 * for rows newer than the first one and prepends them. The list request and the timer share
 * stockList, lastAlarmTime and hasLoaded, and both are cancelled before each full load or poll and
 * when the view is destroyed.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.View
import com.nortevio.appframework.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.module.quote.select.hotnugget.MyLinearLayoutManager
import com.soltetec.newstar.provider.event.StockListEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.IndividualStockBeanResult
import com.sina.ggt.httpprovider.data.optional.OptionalRequestBean
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsStockBean
import kotlinx.android.synthetic.main.fragment_my_individual_optional.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Implements the load-more listener, so the adapter calls onLoadMoreRequested when the list is
 * scrolled to its end.
 */
class MyIndividualOptionalFragment : NBLazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    private val TAG = "MyIndividualOptionalFragment"
    /**
     * Rule subtype sent with every request; it is read from MMKV at view creation and replaced,
     * then saved, only when an event brings a different value.
     */
    private var changeParameter = ""
    /**
     * Paging cursor: the Alarmtime of the last row of the latest downward page, sent by
     * onLoadMoreRequested; it stays -1 until a non-empty page arrives.
     */
    private var lastAlarmTime = -1L
    /**
     * Set by each timer tick and cleared by each full load.
     */
    private var hasLoaded = false

    /**
     * Each new request cancels the pending one, so only one reply at a time writes to stockList.
     */
    private var listSubscription: Subscription? = null
    private var timerSubscription: Subscription? = null

    /**
     * Rows requested per call; a load-more reply shorter than this ends paging.
     */
    private val pageSize = 30
    private val stockList = ArrayList<IndividualStockBeanResult.IndividualStockBean>()
    private lateinit var adapter: IndividualStockAdapter

    override fun getLayoutResource(): Int = R.layout.fragment_my_individual_optional

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so StockListEvent is handled for the
        // whole life of the view.
        EventBus.getDefault().register(this)
        setupViews()
        // No request is made here; loads come from onUserVisible, refresh, retry, events and
        // paging.
        loadChangeParameter()
    }

    private fun loadChangeParameter() {
        changeParameter = MmkvPreferenceUtils.getString(
            "individual_stock_change_parameter",
            "individual_stock_change_parameter_key", ""
        )
    }

    private fun setupViews() {
        // recycler_view is passed so the adapter can call onLoadMoreRequested on this fragment
        // when the end is reached.
        adapter = IndividualStockAdapter(context!!).apply {
            setEnableLoadMore(true)
            setOnLoadMoreListener(this@MyIndividualOptionalFragment, recycler_view)
            setLoadMoreView(CustomLoadMoreView())
        }
        recycler_view.layoutManager = MyLinearLayoutManager(activity)
        recycler_view.adapter = adapter

        // A child click opens the quote detail page for that row's stock; a null item at the
        // position is ignored.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            (adapter.getItem(position) as IndividualStockBeanResult.IndividualStockBean?)?.let { stock ->
                activity?.startActivity(QuotationDetailActivity.newIntent(activity, stock.stock, "market_hushen_ggydlist"))
            }
        }

        refresh_layout.setRefreshHeader(RefreshLottieHeader(context, TAG))
        // Pull-to-refresh and retry both run a full load, which replaces the rows.
        refresh_layout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                fetchStockList(changeParameter, "down", -1L)
            }
        })

        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmptyClick() { }
            override fun onRetry() {
                fetchStockList(changeParameter, "down", -1L)
                progress_content.showProgress()
            }
        })

        // The spinner stays until the first reply or error switches progress_content.
        progress_content.showProgress()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Each time the page becomes visible, a full load runs again.
        fetchStockList(changeParameter, "down", -1L)
    }

    /**
     * Runs a full load (down) or a poll (up) after cancelling the pending request and the timer,
     * so a poll started by a tick also stops that timer; a new timer starts only after the reply.
     */
    private fun fetchStockList(rulesubtype: String, direction: String, alarmtime: Long) {
        unsubscribe(listSubscription)
        unsubscribe(timerSubscription)

        val params = OptionalRequestBean().apply {
            this.rulesubtype = rulesubtype
            this.alarmtime = alarmtime
            this.direction = direction
            this.limit = pageSize
            this.stocks = buildStockParams()
        }

        listSubscription = HttpApiFactory.getNewStockApi().getOptionalList(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<IndividualStockBeanResult>() {
                override fun onNext(result: IndividualStockBeanResult) {
                    handleResult(result)
                }

                private fun handleResult(result: IndividualStockBeanResult) {
                    progress_content.showContent()
                    refresh_layout.finishRefresh()

                    // A full load clears the list before the empty check; a poll keeps the
                    // current rows.
                    if (direction != "up") {
                        hasLoaded = false
                        stockList.clear()
                    }
                    if (result.data == null || result.data.isEmpty()) {
                        // A full load resets hasLoaded, so its empty reply shows the empty state;
                        // an empty poll result keeps the current screen.
                        if (!hasLoaded && stockList.isEmpty()) {
                            adapter.setNewData(stockList)
                            progress_content.showEmpty()
                        }
                        // Returning here skips starting the timer, so a tick never reads
                        // stockList[0] of an empty list; an empty poll while rows exist falls
                        // through and restarts the timer.
                        if (stockList.isEmpty()) {
                            return
                        }
                    } else {
                        if (direction != "up") {
                            // With a page whose last row has Alarmtime 600, the next load-more
                            // sends 600.
                            lastAlarmTime = result.data[result.data.size - 1].Alarmtime
                            stockList.addAll(result.data)
                        } else {
                            // Poll rows go to the top in reply order; the cursor is left alone
                            // because it follows the bottom of the list.
                            stockList.addAll(0, result.data)
                        }
                        adapter.setNewData(stockList)
                    }

                    // 每分钟拉取一次比首条更新的数据
                    timerSubscription = Observable.interval(1L, 1L, TimeUnit.MINUTES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSubscriber<Long>() {
                            override fun onNext(t: Long?) {
                                hasLoaded = true
                                // Asks for items newer than the first row; the reply is prepended
                                // to the list.
                                fetchStockList(rulesubtype, "up", stockList[0].Alarmtime)
                            }
                        })
                }

                // The error state shows only when there are no rows, so existing rows stay on
                // screen. No timer is started again here, so polling stops until another request
                // succeeds.
                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    if (stockList.isEmpty()) {
                        progress_content.showError()
                    }
                    refresh_layout.finishRefresh()
                }
            })
    }

    /**
     * Appends the next page for onLoadMoreRequested; unlike fetchStockList, it never clears the
     * list and leaves the poll timer running.
     */
    private fun loadMoreStocks(rulesubtype: String, direction: String, alarmtime: Long) {
        unsubscribe(listSubscription)

        val params = OptionalRequestBean().apply {
            this.rulesubtype = rulesubtype
            this.alarmtime = alarmtime
            this.direction = direction
            this.limit = pageSize
            this.stocks = buildStockParams()
        }

        listSubscription = HttpApiFactory.getNewStockApi().getOptionalList(params)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<IndividualStockBeanResult>() {
                override fun onNext(result: IndividualStockBeanResult) {
                    handleResult(result)
                }

                private fun handleResult(result: IndividualStockBeanResult) {
                    progress_content.showContent()

                    val dataSize = result.data?.size ?: 0
                    // This is decided before the new rows are added: with 30 rows shown, a reply
                    // of 12 ends paging, while with no rows shown a short reply does not.
                    val noMorePages = dataSize < pageSize && stockList.size > 0

                    if (!result.data.isNullOrEmpty()) {
                        lastAlarmTime = result.data[result.data.size - 1].Alarmtime
                        stockList.addAll(result.data)
                    }
                    adapter.setNewData(stockList)
                    if (noMorePages) {
                        adapter.loadMoreEnd()
                    }

                    if (stockList.isEmpty()) {
                        progress_content.showEmpty()
                    }
                }

                override fun onRequestError(e: ApiException) {
                    super.onRequestError(e)
                    if (stockList.isEmpty()) {
                        progress_content.showError()
                    }
                    // lastAlarmTime is unchanged on failure, so the next load-more sends the same
                    // cursor.
                    adapter.loadMoreFail()
                    refresh_layout.finishRefresh()
                }
            })
    }

    /**
     * Builds the stocks field of each request from the stored list of the ALL market group,
     * keeping its order and copying only market and symbol.
     */
    private fun buildStockParams(): Array<OptionalNewsStockBean> {
        val md5 = OptionalStockManager.md5Hex(OptionalStockManager.MarketGroup.ALL.label)
        val localStocks = OptionalStockManager.loadStockList(md5, OptionalStockManager.getStockStorageKey())

        val filteredStocks = ArrayList<OptionalNewsStockBean>()
        // Symbols must match exactly, while markets are compared ignoring case.
        for (i in localStocks.indices) {
            // 排除上证指数、深证成指、创业板指
            if ("000001" == localStocks[i].symbol && "sh".equals(localStocks[i].market, ignoreCase = true)) continue
            if ("399001" == localStocks[i].symbol && "sz".equals(localStocks[i].market, ignoreCase = true)) continue
            if ("399006" == localStocks[i].symbol && "sz".equals(localStocks[i].market, ignoreCase = true)) continue

            filteredStocks.add(OptionalNewsStockBean().apply {
                market = localStocks[i].market
                symbol = localStocks[i].symbol
            })
        }

        return Array(filteredStocks.size) { filteredStocks[it] }
    }

    /**
     * Null-safe cancel that skips subscriptions that are already unsubscribed.
     */
    private fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        unsubscribe(listSubscription)
        // Cancelling both here keeps a late reply or tick from touching views that are gone.
        unsubscribe(timerSubscription)
    }

    /**
     * Paging always continues downward from lastAlarmTime under the current parameter.
     */
    override fun onLoadMoreRequested() {
        loadMoreStocks(changeParameter, "down", lastAlarmTime)
    }

    @Subscribe
    fun onTypeChangedEvent(event: StockListEvent) {
        // Flattens event.codes into a comma-separated string: a value that prints as [1, 2]
        // becomes 1,2.
        val newParameter = event.codes.toString()
            .replace("[", "")
            .replace("]", "")
            .replace(" ", "")

        // An unchanged parameter is ignored; a new one triggers a full load and is then saved for
        // the next view creation.
        if (changeParameter != newParameter) {
            changeParameter = newParameter
            fetchStockList(newParameter, "down", -1L)
            MmkvPreferenceUtils.putString(
                "individual_stock_change_parameter",
                "individual_stock_change_parameter_key",
                changeParameter
            )
        }
    }
}
