/*
 * Drives a screen that ranks limit-up stocks for one chosen trading day across six conditions
 * shown in a grid. On view creation the trading-day calendar loads first, and its first date
 * becomes selectTime, which triggers requestLimitUpData. Each response rebuilds resultList and
 * forces selectCondition to run again for the current index, which refreshes the condition counts,
 * the result list, the column titles and the progress state. selectCondition also copies the
 * chosen group's stocks into stockList, which is exposed through getStocks and pushed to the
 * result adapter in refreshView. Visibility callbacks start and release the stock updates, and
 * onDestroyView clears active so that delayed callbacks do nothing.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.limitup

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.Presenter
import com.nortevio.ytxemotionkeyboard.util.StringUtils
import com.ralrazo.calendarview.listener.OnDateSelectListener
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.AutoDisposeUtils
import com.soltetec.newstar.base.support.util.DateUtils2
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.quote.TradingDayCalendarHelper
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment
import com.soltetec.newstar.module.quote.quote.quotelist.HsOverviewDelegate
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.quote.limit.CommonLimitUpItemResult
import com.sina.ggt.httpprovider.data.quote.limit.CommonLimitUpResult
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpResultBean
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpWindConditionBean
import com.sina.ggt.httpprovider.data.quote.limit.LimitUpWindTitleBean
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.android.synthetic.main.fragment_limit_up_wind_direction.*
import org.greenrobot.eventbus.EventBus

class LimitUpWindDirectionFragment : BaseSubscribeFragment<Presenter<*, *>>() {
    private lateinit var overviewDelegate: HsOverviewDelegate
    /**
     * Time of the latest selection that had data, used to skip a delayed subscription when another
     * selection came after it.
     */
    private var lastUpdateTime = 0L
    /**
     * Selected trading day in epoch milliseconds, formatted as yyyy-MM-dd for each request.
     */
    private var selectTime = 0L
    /**
     * Index into conditionList and resultList. Because it starts at 0, a non-forced
     * selectCondition(0, false) returns at once until a forced call has run.
     */
    private var selectedIndex: Int = 0
    /**
     * Outcome of the last request, used to choose between the error view and the empty view when a
     * condition's count is zero.
     */
    private var loadFailed: Boolean = false

    private val titleList: List<LimitUpWindTitleBean> by lazy {
        TitleListProvider.getTitleList()
    }

    private val headerAdapter: List<String> by lazy {
        NameListProvider.getNameList()
    }

    private val conditionAdapter: LimitUpConditionAdapter by lazy {
        ConditionAdapterProvider.createConditionAdapter()
    }

    private val resultAdapter: LimitUpWindResultAdapter by lazy {
        ResultAdapterProvider.createResultAdapter()
    }

    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")

    private val conditionList: List<LimitUpWindConditionBean> by lazy {
        ConditionListProvider.getConditionList()
    }

    /**
     * Changed in place with clear and addAll, so the list returned by getStocks always shows the
     * current group.
     */
    private var stockList = ArrayList<Stock>()

    /**
     * Either empty or holding exactly six groups in condition order. selectCondition reads
     * resultList[i] for every condition, so conditionList must not have more than six entries.
     */
    private var resultList: MutableList<CommonLimitUpResult> = mutableListOf()

    private var active = true

    /**
     * Used both as the posting delay and as the quiet period required before a selection
     * subscribes its stocks.
     */
    override fun getRefreshDelay(): Long = 1500L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_limit_up_wind_direction, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initRefresh sets selectTime to now as a placeholder, and loadTradeDates later replaces
        // it with the first trading day before it requests data.
        initOverview()
        initRecyclerViews()
        initRefresh()
        initListeners()
        loadTradeDates()
    }

    private fun initRecyclerViews() {
        recycle_condition.layoutManager = GridLayoutManager(activity, 3)
        recycle_condition.adapter = conditionAdapter
        conditionAdapter.setNewData(conditionList)
        conditionAdapter.setOnItemClickListener { _, _, position ->
            selectCondition(position, false)
        }

        recycle_secret.layoutManager = LinearLayoutManager(activity)
        recycle_secret.adapter = resultAdapter
        // Opens the quote detail only for a row whose stock has a non-empty market and symbol;
        // other rows ignore taps.
        resultAdapter.setOnItemClickListener { adapter, _, position ->
            val bean = adapter.getItem(position) as CommonLimitUpItemResult
            val stock = bean.stock

            if (stock != null) {
                if (!StringUtils.isEmpty(stock.market) && !StringUtils.isEmpty(stock.symbol)) {
                    activity?.apply {
                        startActivity(QuotationDetailActivity.buildIntent(this, stock, "market_hushen_ztfx"))
                    }
                }
            }
        }
        recycle_secret.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Adapter notifications stay on only while the list is idle, so quote refreshes do
                // not redraw rows during a scroll.
                resultAdapter.setNotifyOnUpdate(newState == RecyclerView.SCROLL_STATE_IDLE)
            }
        })
        selectCondition(0, false)
    }

    /**
     * Applies a condition: it marks the checked item, sets each item's count, fills the result
     * list and updates the titles and the progress view. Pass force=true to re-render the same
     * index after new data arrives.
     */
    private fun selectCondition(index: Int, force: Boolean) {
        if (selectedIndex == index && !force) {
            return
        }
        selectedIndex = index

        // With no data every count is reset to 0 and the list is cleared. stockList keeps its
        // previous contents and no subscription is scheduled.
        if (resultList.isEmpty()) {
            conditionList.forEachIndexed { i, bean ->
                bean.value = 0
                bean.isChecked = i == index
            }
            resultAdapter.setDataWithMode(mutableListOf(), index)
        } else {
            conditionList.forEachIndexed { i, bean ->
                bean.isChecked = i == index
                bean.value = resultList[i].count
            }
            resultAdapter.setDataWithMode(resultList[index].commonLimitUpItemResultList, index)

            val list = mutableListOf<Stock>()
            resultList[index].commonLimitUpItemResultList.forEach {
                if (it.stock != null) {
                    list.add(it.stock)
                }
            }
            stockList.clear()
            stockList.addAll(list)
            // Example: a selection at t=0 posts a check for t=1500. Another selection at t=1000
            // moves lastUpdateTime to 1000, so the first check sees 500 ms and skips. The second
            // check at t=2500 sees 1500 ms and subscribes.
            lastUpdateTime = System.currentTimeMillis()
            // Subscribe only if the selection stayed unchanged for the whole delay
            Handler().postDelayed({
                if (active && System.currentTimeMillis() - lastUpdateTime >= getRefreshDelay()) {
                    updateStocks(stockList)
                }
            }, getRefreshDelay())
        }

        // A zero count shows the error view if the last load failed and the empty view otherwise.
        // After a failed request resultList is empty, so every count is 0 and the error view
        // appears.
        if (conditionList[index].value == 0) {
            if (loadFailed) {
                progress_content?.showError()
            } else {
                progress_content?.showEmpty()
            }
        } else {
            progress_content?.showContent()
        }

        // The same list is set again so the adapter redraws the new checked state and counts.
        conditionAdapter.setNewData(conditionList)
        updateTitles(index)
    }

    override fun getStocks() = stockList

    override fun refreshView() {
        resultAdapter.updateStockMap(stockList)
    }

    /**
     * An index outside titleList is ignored and the previous titles stay on screen.
     */
    private fun updateTitles(index: Int) {
        if (index >= 0 && index <= titleList.size - 1) {
            titleList.apply {
                tv_title1.text = this[index].title1
                tv_title2.text = this[index].title2
                tv_title3.text = this[index].title3
                tv_title4.text = this[index].title4
            }
        }
    }

    private fun initOverview() {
        overviewDelegate = HsOverviewDelegate()
        overviewDelegate.attach(this, ll_chart_container)
        // Once the scroll view has a non-zero height, the condition container is sized to that
        // height. The listener then removes itself, so this happens only once.
        scroll_view?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = scroll_view.height
                if (height != 0) {
                    ll_condition_container?.layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)

                    scroll_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                }
            }
        })
    }

    private fun initRefresh() {
        refresh_layout.apply {
            setEnableLoadMore(false)
            setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    refreshPage()
                }
            })
        }
        selectTime = System.currentTimeMillis()
        tv_time.text = DateUtils2.nowDate()
    }

    private fun initListeners() {
        tv_time.setOnClickListener {
            val instance = Calendar.getInstance()
            instance.time = Date(selectTime)

            val year = instance.get(Calendar.YEAR)
            // Calendar.MONTH is zero-based, so 1 is added to give the helper a month in the range
            // 1 to 12.
            val month = instance.get(Calendar.MONTH) + 1
            val day = instance.get(Calendar.DAY_OF_MONTH)
            TradingDayCalendarHelper.showCalendarWithListener(activity, year, month, day, OnDateSelectListener { time ->
                selectTime = time
                // The label update is posted to the UI thread. The request is issued from the
                // callback itself, and its results are observed on the main thread.
                activity?.runOnUiThread {
                    tv_time?.text = simpleDateFormat.format(selectTime)
                }
                requestLimitUpData()
            })
        }

        progress_content.setEmptyText("暂无数据")
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                refreshPage()
            }

            // Tapping the empty view does nothing on purpose; only the error view retries.
            override fun onEmptyClick() {}
        })
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        // The first time the fragment becomes visible, it shows progress, resumes the overview and
        // requests data for selectTime.
        refreshPage()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // The current stockList is resubscribed right away here, without the debounce that
        // selectCondition uses.
        overviewDelegate.pauseAndStop()
        updateStocks(stockList)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        overviewDelegate.unregisterEventBus()
        release()
    }

    private fun refreshPage() {
        progress_content?.showProgress()
        overviewDelegate.resumeIfReady()
        requestLimitUpData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared before release so that any Handler callback still pending from selectCondition
        // skips updateStocks.
        active = false
        release()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        TradingDayCalendarHelper.release()
    }

    @SuppressLint("CheckResult")
    private fun loadTradeDates() {
        // The single item only triggers getTradingDays on the io scheduler. An empty result is
        // filtered out, so the date and request stay unchanged. Otherwise the first entry has its
        // dots replaced with dashes to match simpleDateFormat, then it is parsed into selectTime
        // and requested.
        Observable.just("")
            .map { TradingDayCalendarHelper.getTradingDays(activity) }
            .filter { it.isNotEmpty() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDisposeUtils.autoDisposeOn(this))
            .subscribe { strings: List<String> ->
                tv_time.text = strings[0].replace(".", "-")
                val dateTime = simpleDateFormat.parse(tv_time.text.toString())
                selectTime = dateTime.time
                requestLimitUpData()
            }
    }

    private fun requestLimitUpData() {
        // The chosen date is sent as yyyy-MM-dd. Disposal is tied to the fragment lifecycle, so
        // callbacks stop when the fragment is torn down.
        val subscribe: Observable<Result<LimitUpResultBean>> = ApiFactory.getNewStockApi().getLimitDownViews(simpleDateFormat.format(selectTime))
                .observeOn(AndroidSchedulers.mainThread())
        subscribe.`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
                .subscribeWith(object : ErrorHandlingObserver<Result<LimitUpResultBean>>() {
                    override fun onNext(t: Result<LimitUpResultBean>) {
                        super.onNext(t)
                        refresh_layout?.finishRefresh()
                        loadFailed = false
                        // The list is cleared before refilling so groups from an earlier date
                        // never stay alongside the new ones.
                        resultList.clear()
                        // A null result leaves resultList empty. The forced reselect below then
                        // zeroes every count, and with loadFailed false it shows the empty view.
                        if (t.result == null) {
                            progress_content?.showEmpty()
                        } else {
                            progress_content?.showContent()
                            val dataList = t.result
                            resultList.add(dataList.getCommonLimitUpResult1())
                            resultList.add(dataList.getCommonLimitUpResult2())
                            resultList.add(dataList.getCommonLimitUpResult3())
                            resultList.add(dataList.getCommonLimitUpResult4())
                            resultList.add(dataList.getCommonLimitUpResult5())
                            resultList.add(dataList.getCommonLimitUpResult6())
                        }
                        // Forced so that the unchanged selectedIndex still re-renders with the new
                        // groups.
                        selectCondition(selectedIndex, true)
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        refresh_layout?.finishRefresh()
                        loadFailed = true
                        resultList.clear()
                        progress_content?.showError()
                        // With resultList empty and loadFailed true, the forced reselect zeroes
                        // the counts and keeps the error view, which retries through onErrorClick.
                        selectCondition(selectedIndex, true)
                    }
                })
    }

    /**
     * Goes back to the first condition and reloads. If index 0 is already selected the first call
     * returns early, and the forced reselect in the response draws it.
     */
    fun resetAndRefresh() {
        selectCondition(0, false)
        refreshPage()
    }
}
