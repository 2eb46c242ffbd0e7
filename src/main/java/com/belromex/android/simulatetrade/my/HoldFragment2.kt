/*
 * Shows the user's simulated-trading holdings in a list and keeps them current. Fresh holder data
 * is fetched from HoldDataRepository on resume. Every result that goes through updateHolder
 * schedules another fetch five seconds later, so the list is polled repeatedly. Quote pushes
 * arrive through EventBus as StockEntry events and patch matching positions in place. After each
 * update the list title, holder data and recomputed asset totals are passed to the owner's
 * callbacks. The owner must call resumeAndLoad and pauseAndStop so the quote subscription and
 * EventBus registration open and close in pairs.
 */
package com.belromex.android.simulatetrade.my

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import com.soltetec.newstar.base.stock.StockEntry
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.simulatetrade.AllPosition
import com.sina.ggt.httpprovider.simulatetrade.HolderData
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.SimulateTradeActivity
import com.belromex.android.simulatetrade.adapter.PositionAdapter
import com.belromex.android.simulatetrade.arouter.SimulateRouter
import com.belromex.android.simulatetrade.framework.ResultObserver
import com.belromex.android.simulatetrade.hold.HoldDataRepository
import com.belromex.android.simulatetrade.my.util.SimulateUtils
import com.belromex.android.simulatetrade.util.StockUtils
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The view delegate for the holdings list. tabType picks the PositionAdapter mode and the source
 * labels used when leaving the screen. Every network and timer chain is bound to the lifecycle of
 * activity through AutoDispose, so that activity must be non-null before any load starts.
 */
class HoldFragment2(
    val activity: FragmentActivity?,
    val tabType: Int,

    private val titleCallback: ((String) -> Unit)? = null,
    val summaryCallback: ((BigDecimal, BigDecimal, BigDecimal, BigDecimal) -> Unit)? = null
) : ViewDelegate<StatefulPresenter<*, *>>() {

    private lateinit var progressContent: ProgressContent
    private lateinit var recyclerView: RecyclerView
    private lateinit var adapter: PositionAdapter
    /**
     * The last holder data passed to updateHolder. It is kept as a fallback when a fetch fails or
     * returns a non-success result, and quote events update its positions in place.
     */
    private var holderData: HolderData? = null
    /**
     * The open quote batch. It is closed before a new one is built and again on pause and destroy.
     */
    private var stockSubscription: SubscriptionGroup? = null

    var holderDataCallback: ((HolderData?) -> Unit)? = null

    var allPositionCallback: ((AllPosition) -> Unit)? = null


    /**
     * Stays null until setSortState is first called; after that, refreshAdapterItem no longer uses
     * its index argument.
     */
    private var sortState: PositionAdapter.SortConfig? = null
    /**
     * Set to true by any delivered result and to false by an error. dispatchAssets reports totals
     * only while it is true.
     */
    private var loaded = false

    /**
     * A working copy of HoldDataRepository.stockList that is used to build the quote subscription.
     */
    private var stocks: MutableList<Stock>? = mutableListOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.my_simulate_hold, container, false)

    override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(rootView, savedInstanceState)
        bindViews()
        showContent()
    }

    private fun bindViews() {
        progressContent = contentView.findViewById(R.id.pc_hold)
        recyclerView = contentView.findViewById(R.id.rv_hold)

        // On retry the container returns to its loading state and the repository is queried
        // directly, without the polling delay.
        progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmpty() {
            }

            override fun onRetry() {
                showContent()

                subscribeHoldData()
            }
        })

        initRecyclerView()
    }

    /**
     * Creates the sort config on first use and mutates the same instance afterwards. The adapter
     * is then refreshed at once, with -1 meaning the whole list.
     */
    fun setSortState(type: Int, order: Int) {
        if (sortState == null) {
            sortState = PositionAdapter.SortConfig(type, order)
        }
        sortState?.type = type
        sortState?.order = order
        refreshAdapterItem(-1)
    }




    /**
     * Posting to the view queue runs the scroll after any pending layout. fling(0, 0) halts a
     * running fling so that scrollToPosition(0) is not overridden by leftover momentum.
     */
    private fun scrollToTop() {

        recyclerView.post(object : Runnable {
            override fun run() {

                recyclerView.fling(0, 0)

                recyclerView.scrollToPosition(0)
            }
        })
    }

    private fun initRecyclerView() {
        val layoutManager = LinearLayoutManager(activity)
        recyclerView.layoutManager = layoutManager
        adapter = PositionAdapter(activity, tabType)
        recyclerView.adapter = adapter

        // A position click is ignored unless an owner callback is set. Otherwise the list jumps to
        // the top before the callback runs.
        adapter.setOnDetailListener(object : PositionAdapter.OnDetailClickListener {
            override fun onPositionClick(data: AllPosition) {
                if (allPositionCallback != null) {
                    scrollToTop()
                    allPositionCallback?.invoke(data)
                }
            }
        })

        adapter.setOnActionListener(object : PositionAdapter.OnActionListener {
            override fun onActionClick(type: Int, position: AllPosition) {
                // Action 1 opens the trade screen with mode 0 and action 2 opens it with mode 1.
                // Action 3 routes to the stock trade page. The last argument of each call is a
                // source label that depends on tabType. If tabType is neither MODE_SIMPLE nor
                // MODE_FOLD, no navigation happens.
                when (type) {
                    1 -> {
                        if (tabType == PositionAdapter.MODE_SIMPLE) {
                            SimulateTradeActivity.open(
                                activity!!,
                                0,
                                position.stock,
                                "position_tab"
                            )
                        } else if (tabType == PositionAdapter.MODE_FOLD) {
                            SimulateTradeActivity.open(
                                activity!!,
                                0,
                                position.stock,
                                "mysimulation_position"
                            )
                        }
                    }
                    2 -> {
                        if (tabType == PositionAdapter.MODE_SIMPLE) {
                            SimulateTradeActivity.open(
                                activity!!,
                                1,
                                position.stock,
                                "position_tab"
                            )
                        } else if (tabType == PositionAdapter.MODE_FOLD) {
                            SimulateTradeActivity.open(
                                activity!!,
                                1,
                                position.stock,
                                "mysimulation_position"
                            )
                        }

                    }
                    3 -> {
                        if (tabType == PositionAdapter.MODE_SIMPLE) {
                            SimulateRouter.openStockTrade(
                                activity,
                                position.stock,
                                "simulation_position_tab"
                            )
                        } else if (tabType == PositionAdapter.MODE_FOLD) {
                            SimulateRouter.openStockTrade(
                                activity,
                                position.stock,
                                "mysimulation_position"
                            )
                        }

                    }

                }

                // Only the two trade-screen actions are tracked, under the same source split by
                // tab mode.
                if (type == 1 || type == 2) {
                    if (tabType == PositionAdapter.MODE_SIMPLE) {
                        SensorsDataHelper.SensorsDataBuilder()
                            .withEventName("enter_simulation")
                            .withParam("source", "simulation_position")
                            .sensorsAndHawkEyeTrack()
                    } else if (tabType == PositionAdapter.MODE_FOLD) {
                        SensorsDataHelper.SensorsDataBuilder()
                            .withEventName("enter_simulation")
                            .withParam("source", "mysimulation_position")
                            .sensorsAndHawkEyeTrack()
                    }
                }


            }

        })
    }

    /**
     * Any delivered result counts as loaded, even a non-success one. On non-success the cached
     * holderData is passed to updateHolder again, or null if there is none. Either way
     * updateHolder runs, so polling continues.
     */
    private fun handleResult(t: Result<HolderData>) {
        loaded = true
        when {
            t.isNewSuccess() -> {
                updateHolder(t.data)
            }
            else -> {

                val localHolder = holderData
                when {
                    localHolder != null -> {
                        updateHolder(localHolder)
                    }
                    else -> {
                        updateHolder(null)
                    }
                }

            }
        }
    }

    /**
     * An error clears loaded, which suppresses asset reporting. Cached data is re-shown if it
     * exists. Otherwise the error view appears, the owner receives null, and showError itself
     * schedules another delayed load.
     */
    private fun handleError(e: Throwable) {
        loaded = false
        val localHolder = holderData
        when {
            localHolder != null -> {
                updateHolder(localHolder)
            }
            else -> {
                showError()
                holderDataCallback?.invoke(null)
            }
        }
    }

    /**
     * Performs a one-off immediate fetch that shares its result handling with loadHoldData. It is
     * used by the retry button.
     */
    private fun subscribeHoldData() {
        HoldDataRepository
            .instance
            .fetchHoldData()
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity!!)))
            .subscribe(object : ResultObserver<Result<HolderData>>() {
                override fun onNext(t: Result<HolderData>) {
                    handleResult(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    handleError(e)
                }
            })
    }

    /**
     * Stops quote pushes and event delivery. It should pair with resumeAndLoad, and the
     * isRegistered checks make repeated calls harmless.
     */
    fun pauseAndStop() {
        cancelSubscription(stockSubscription)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    /**
     * Reuses the repository's cached stock list to start quotes before any network reply. It then
     * loads with isRefresh true, so the first fetch is not delayed by five seconds.
     */
    fun resumeAndLoad() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        stocks?.clear()
        if (HoldDataRepository.stockList != null && HoldDataRepository.stockList!!
                .isNotEmpty()
        ) {
            stocks?.addAll(HoldDataRepository.stockList!!)
            updateStockSubscription(stocks)
        }
        loadHoldData(isRefresh = true)
    }

    /**
     * Despite its name, this switches the container to its content state. updateHolder calls it
     * when there are positions to show.
     */
    private fun showLoading() {
        progressContent.showContent()
    }

    private fun showEmpty() {
        progressContent.showEmpty()
    }

    /**
     * Shows the error state and also queues the next polling fetch, so loading resumes without
     * user action.
     */
    private fun showError() {
        progressContent.showError()
        loadHoldData()
    }

    /**
     * Puts the container into its loading state and is called on view creation and on retry.
     */
    private fun showContent() {
        this.progressContent.showLoading()
    }

    /**
     * This is the single point where new data reaches the UI. Every path through it ends in
     * loadHoldData, which keeps the five-second poll going whether or not data arrived.
     */
    fun updateHolder(holderData: HolderData?) {
        this.holderData = holderData
        holderDataCallback?.invoke(this.holderData)

        // A null holder, a null position list or an empty position list all show the empty view
        // with a count of zero.
        if (holderData == null || holderData.allPosition == null || holderData.allPosition?.isEmpty()!!) {
            // 无数据
            showEmpty()
            titleCallback?.invoke("我的持仓(0)")
            loadHoldData()
            return
        }

        // 有数据
        showLoading()

        // The title carries the position count. For example, three positions produce the text
        // 我的持仓(3).
        titleCallback?.invoke("我的持仓(${this.holderData?.allPosition?.size})")

        adapter.setData(this.holderData?.allPosition)
        refreshAdapterItem(-1)
        // The quote subscription is rebuilt from the latest repository list only when that list is
        // non-empty. Otherwise the existing subscription stays open.
        val localStocks = HoldDataRepository.stockList
        if (localStocks != null && localStocks.isNotEmpty()) {
            stocks?.clear()
            stocks?.addAll(HoldDataRepository.stockList!!)
            updateStockSubscription(stocks)
        }
        loadHoldData()

    }

    /**
     * With a sort config, order 0 or 3 only redraws, and any other order hands the config to the
     * adapter. Without a config, a negative index redraws everything and any other index redraws
     * one row.
     */
    private fun refreshAdapterItem(index: Int) {
        if (sortState != null) {

            if (sortState?.order == 0 || sortState?.order == 3) {
                adapter.notifyDataSetChanged()
            } else {
                adapter.setSortConfig(sortState)
            }

            return
        }

        if (index < 0) {
            adapter.notifyDataSetChanged()
        } else {
            adapter.notifyItemChanged(index)
        }
    }

    private fun cancelSubscription(subscription: SubscriptionGroup?) {
        subscription?.close()
    }

    /**
     * The old batch is always closed first. An empty or null list therefore leaves no active
     * quotes. Stocks with a null code are dropped before the batch request is built.
     */
    private fun updateStockSubscription(stockList: List<Stock>?) {
        releaseStockSubscription()


        when {
            stockList == null || stockList.isEmpty() -> {
                return
            }
            else -> {
                val queryList = mutableListOf<Stock>()
                stockList.forEach {
                    when {
                        it.code != null -> {
                            queryList.add(it)
                        }
                    }
                }
                stockSubscription = QuoteRequestFactory.buildQuoteBatch(queryList.toList())

            }
        }
    }

    /**
     * Refreshes the asset summary, then fetches holder data. A refresh fetches at once, while a
     * normal call waits five seconds through FetchHoldFunction. Each call starts an independent
     * chain.
     */
    fun loadHoldData(isRefresh: Boolean = false) {
        // 计算资金信息.
        dispatchAssets()
        Observable
            .just(isRefresh)
            .flatMap<Result<HolderData>>(FetchHoldFunction(isRefresh = isRefresh))
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity!!)))
            .subscribe(object : ResultObserver<Result<HolderData>>() {
                override fun onNext(t: Result<HolderData>) {
                    handleResult(t)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    handleError(e)
                }
            })
    }

    // 更新资金信息.
    private fun dispatchAssets() {
        // Without a summary callback there is nothing to report. The 20-microsecond timer moves
        // the calculation off the current call onto the main thread a moment later, reading
        // holderData as it stands then.
        summaryCallback ?: return
        Observable
            .timer(20, TimeUnit.MICROSECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(activity!!)))
            .subscribe(object : ResultObserver<Long>() {
                override fun onNext(time: Long) {
                    val marketValue = SimulateUtils.calcMarketValue(holderData)
                    val totalAssets = SimulateUtils.calcTotalAssets(holderData, marketValue)
                    // A missing available amount is treated as 0 so that toBigDecimal always
                    // receives a parseable string.
                    val availAsserts = holderData?.availAssert ?: "0"
                    // Totals are sent only after a successful delivery. After an error the owner
                    // keeps the previous figures.
                    if (loaded) {

                        summaryCallback?.invoke(
                            totalAssets,
                            marketValue,
                            SimulateUtils.calcProfit(holderData, totalAssets),
                            availAsserts.toBigDecimal()
                        )
                    }
                }
            })
    }

    private fun releaseStockSubscription() {
        stockSubscription?.close()
    }

    //行情更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEntry) {
        // Events are ignored until holder data exists and the repository has a stock list.
        when (holderData == null || HoldDataRepository.stockList == null) {
            true -> {

                return
            }
            else -> {

            }
        }
        // Each position matching the event's stock and market takes the new quote object, and that
        // position is written back to the repository. Only that row is redrawn, unless a sort
        // config applies. The asset totals are then recomputed, once for each matching position.
        holderData?.allPosition?.forEach {
            when {
                StockUtils.isSameStockMarket(event, it.stock) -> {
                    it.stock = event.stock


                    HoldDataRepository.putStock(it)

                    refreshAdapterItem(holderData?.allPosition?.indexOf(it)!!)
                    dispatchAssets()
                }

            }
        }
    }

    /**
     * Chooses between an immediate repository fetch and a five-second delay followed by a fetch,
     * based on the flag captured when it was built. The emitted boolean is not used.
     */
    private class FetchHoldFunction(private val isRefresh: Boolean) :
        Function<Boolean, ObservableSource<out Result<HolderData>>> {
        override fun apply(t: Boolean): ObservableSource<out Result<HolderData>> {
            return if (isRefresh) {
                HoldDataRepository
                    .instance
                    .fetchHoldData()
            } else {
                Observable
                    .timer(5, TimeUnit.SECONDS)
                    .flatMap(TimerHoldFunction)
            }
        }

        /**
         * A stateless mapper from the timer tick to a repository fetch, which is why a single
         * object is enough.
         */
        private object TimerHoldFunction :
            Function<Long, ObservableSource<out Result<HolderData>>> {
            override fun apply(t: Long): ObservableSource<out Result<HolderData>> {
                return HoldDataRepository
                    .instance
                    .fetchHoldData()
            }
        }
    }

    /**
     * Closes the quote batch when the view is destroyed. EventBus unregistration happens only in
     * pauseAndStop.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelSubscription(stockSubscription)
    }
}
