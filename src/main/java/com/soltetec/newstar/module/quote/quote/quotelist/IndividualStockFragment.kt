/*
 * Shows a paged list of individual stock change alerts, filtered by a code string that is saved in
 * MMKV storage and replaced when a StockListEvent arrives. Full loads and pull-to-refresh go
 * through loadStocks with direction "down" and alarm time -1, and they replace the list. Scrolling
 * to the end calls loadMoreStocks, which appends the next page after lastAlarmTime. After each
 * full or poll result that leaves rows, a one-minute timer asks for newer items with direction
 * "up" and puts them in front. Full loads, polls and paging share listSubscription, so starting
 * one cancels any other request in flight, and both subscriptions end in onDestroyView.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.MmkvPreferenceUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.alarm2.QuoteAlarmRepository
import com.soltetec.newstar.module.quote.select.hotnugget.MyLinearLayoutManager
import com.soltetec.newstar.provider.event.StockListEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.data.IndividualStockBeanResult
import com.sina.ggt.httpprovider.data.IndividualStockBeanResult.IndividualStockBean
import kotlinx.android.synthetic.main.fragment_individual_stocks.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * The fragment is its own load-more listener, so the adapter calls onLoadMoreRequested when the
 * list is scrolled to its end.
 */
class IndividualStockFragment : NBLazyFragment<Presenter<*, *>>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    private val fragmentTag = "IndividualStockFragment"
    /**
     * This size is sent with every request, and a load-more page shorter than it ends paging.
     */
    private val pageSize = 30
    /**
     * Holds the alarm time of the last row from the most recent "down" load, which is the cursor
     * loadMoreStocks pages after; -1 matches the value that full loads send.
     */
    private var lastAlarmTime: Long = -1
    /**
     * Holds the comma-joined filter codes sent with every request; it is restored from storage or
     * set by onTypeChangedEvent.
     */
    private var changeParameter = ""
    private var polling = false
    /**
     * Each loadStocks call cancels this timer, and it is recreated only after a result that leaves
     * rows, so an error or an empty list stops polling.
     */
    private var pollSubscription: Subscription? = null
    private val model by lazy { QuoteAlarmRepository() }

    /**
     * This list is handed to the adapter on every result: full loads clear it, polls prepend to it
     * and load-more appends to it.
     */
    private val stockList = arrayListOf<IndividualStockBean>()

    private lateinit var adapter: IndividualStockAdapter

    private var listSubscription: Subscription? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered here and unregistered in onDestroyView, so filter events are handled only
        // while the view exists.
        EventBus.getDefault().register(this)
        initViews()
        restoreChangeParameter()
    }

    /**
     * 获取缓存的个股异动筛选条件
     */
    private fun restoreChangeParameter() {
        // Reads the filter that onTypeChangedEvent saves under the same file and key names, and
        // falls back to an empty string when nothing was saved.
        changeParameter = MmkvPreferenceUtils.getString(
            "individual_stock_change_parameter",
            "individual_stock_change_parameter_key", ""
        )
    }

    private fun initViews() {
        adapter = IndividualStockAdapter(requireContext())
        adapter.apply {
            setEnableLoadMore(true)
            // Load-more is bound to recycler_view, and each request from it reaches
            // onLoadMoreRequested.
            setOnLoadMoreListener(this@IndividualStockFragment, recycler_view)
            setLoadMoreView(CustomLoadMoreView())
        }
        recycler_view.layoutManager = MyLinearLayoutManager(activity)
        recycler_view.adapter = adapter
        // A child-view click opens the detail screen for the stock at that position and passes a
        // fixed source string.
        adapter.setOnItemChildClickListener { adapter, _, position ->
            val item = adapter.getItem(position) as IndividualStockBean
            activity?.startActivity(
                QuotationDetailActivity.newIntent(
                    this@IndividualStockFragment.activity,
                    item.stock,
                    "market_hushen_ggydlist"
                )
            )
        }
        refresh_layout.setRefreshHeader(RefreshLottieHeader(context, fragmentTag))
        // Pull-to-refresh reloads the first page from scratch with the current filter.
        refresh_layout.setOnRefreshListener {
            loadStocks(changeParameter, "down", -1)
        }
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmptyClick() {

            }

            // Retry repeats the full load and puts the loading view back.
            override fun onRetry() {
                loadStocks(changeParameter, "down", -1)
                progress_content.showLoading()
            }

        })
        progress_content.showLoading()
    }

    /**
     * Each time the page becomes visible it reloads from scratch, which also restarts the polling
     * timer.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        loadStocks(changeParameter, "down", -1)
    }

    /**
     * 最新的x条个股异动
     */
    private fun loadStocks(parameter: String, direction: String, alarmTime: Long) {
        // The request in flight and the poll timer are both cancelled first, so only one full load
        // or poll is live and its result is the one applied.
        unsubscribeQuietly(listSubscription)
        unsubscribeQuietly(pollSubscription)
        listSubscription = model.fetchIndividualStocks(parameter, direction, alarmTime, pageSize)
            .subscribe(object : BaseSubscriber<IndividualStockBeanResult>() {
                override fun onNext(t: IndividualStockBeanResult) {
                    handleResult(t)
                }

                private fun handleResult(result: IndividualStockBeanResult) {
                    progress_content.showContent()
                    refresh_layout.finishRefresh()
                    // A full load replaces the list instead of appending to it. A poll in the
                    // "up" direction puts its newer items in front of the rows already shown.
                    if (direction != "up") {
                        stockList.clear()
                    }
                    if (!result.data.isNullOrEmpty()) {
                        if (direction == "up") {
                            stockList.addAll(0, result.data)
                        } else {
                            // Only "down" loads move the paging cursor, so a poll adds rows above
                            // it and leaves it at the bottom row.
                            lastAlarmTime = result.data[result.data.size - 1].Alarmtime
                            stockList.addAll(result.data)
                        }
                    }
                    adapter.setNewData(stockList)
                    // A polling load that comes back empty leaves the current view as it is.
                    // Only a load that leaves the list empty switches to the empty state.
                    if (stockList.size == 0) {
                        progress_content.showEmpty()
                        return
                    }

                    //调用轮询
                    pollSubscription = Observable.interval(1, 1, TimeUnit.MINUTES)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : BaseSubscriber<Long>() {
                            // The first tick comes after one minute. Each tick calls loadStocks,
                            // which cancels this timer, and a new timer starts when the result
                            // returns, so polls run about one minute after each result.
                            // stockList[0] exists because the empty case returned above.
                            override fun onNext(t: Long?) {
                                polling = true
                                loadStocks(parameter, "up", stockList[0].Alarmtime)
                            }
                        })

                }

                override fun onRequestError(e: ApiException?) {
                    super.onRequestError(e)
                    // Rows already shown stay visible on failure, and the error view replaces only
                    // an empty list; no new poll timer is started here.
                    if (stockList.size == 0) {
                        progress_content.showError()
                    }
                    refresh_layout.finishRefresh()
                }
            })
    }

    /**
     * 加载更多个股异动
     */
    private fun loadMoreStocks(parameter: String, direction: String, alarmTime: Long) {
        // Only the request is cancelled, not the timer, so polling goes on during paging. A poll
        // tick uses the same listSubscription and cancels a page request that is still in flight.
        unsubscribeQuietly(listSubscription)
        listSubscription = model.fetchIndividualStocks(parameter, direction, alarmTime, pageSize)
            .subscribe(object : BaseSubscriber<IndividualStockBeanResult>() {
                override fun onNext(t: IndividualStockBeanResult) {
                    handleResult(t)
                }

                private fun handleResult(result: IndividualStockBeanResult) {
                    progress_content.showContent()
                    if (!result.data.isNullOrEmpty()) {
                        lastAlarmTime = result.data[result.data.size - 1].Alarmtime
                        stockList.addAll(result.data)
                    }
                    adapter.setNewData(stockList)
                    // Elvis binds tighter than "<", so this reads as (size ?: 0) < pageSize. A
                    // page shorter than pageSize, such as 12 < 30, ends paging. A null page counts
                    // as 0. Paging ends only when the list has items.
                    if (result.data?.size ?: 0 < pageSize && stockList.size > 0) {
                        adapter.loadMoreEnd()
                    }

                    // When no rows exist the empty view is shown, and the check above skips
                    // loadMoreEnd in that case.
                    if (stockList.size == 0) {
                        progress_content.showEmpty()
                    }
                }

                override fun onRequestError(e: ApiException?) {
                    super.onRequestError(e)
                    // loadMoreFail puts the adapter's footer into its failed state for this page.
                    adapter.loadMoreFail()
                    if (stockList.size == 0) {
                        progress_content.showError()
                    }
                    refresh_layout.finishRefresh()
                }
            })
    }

    private fun unsubscribeQuietly(subscription: Subscription?) {
        // Null and already-ended subscriptions are skipped, so this can run before any request has
        // started.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_individual_stocks
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        //取消订阅
        unsubscribeQuietly(listSubscription)
        unsubscribeQuietly(pollSubscription)
    }

    override fun onLoadMoreRequested() {
        // Requests the page after the alarm time of the last row from the most recent "down" load.
        loadMoreStocks(changeParameter, "down", lastAlarmTime)
    }

    /**
     * 类型变更事件
     */
    @Subscribe
    fun onTypeChangedEvent(event: StockListEvent) {
        // Flattens the text form of the codes into a comma list; for example, "[A, B]" becomes
        // "A,B".
        val changeCode = event.codes
            .toString()
            .replace("[", "")
            .replace("]", "")
            .replace(" ", "")
        // A repeat of the current filter is ignored, so a duplicate event neither reloads nor
        // rewrites storage.
        if (changeParameter != changeCode) {
            changeParameter = changeCode
            loadStocks(changeCode, "down", -1)
            // Saved after the reload starts, under the same names that restoreChangeParameter
            // reads.
            MmkvPreferenceUtils.putString(
                "individual_stock_change_parameter",
                "individual_stock_change_parameter_key", changeParameter
            )
        }
    }

}
