/*
 * Shows a paged list of research reports for the user's optional stocks and keeps live quote
 * subscriptions for the first ten of those stocks. When the view is created it registers with
 * EventBus and builds the adapter, refresh header and progress view. It then reloads the first ten
 * stored optional stocks, fetches page 0 if they changed or the list is empty, and subscribes
 * quotes for them. loadPage sends up to ten stored stocks, skipping three index entries, and hands
 * the response to showReports and the adapter; pull-to-refresh, retry taps and load-more all go
 * through it. The field page is shared by loadPage, onLoadMoreRequested and showReports, and
 * onDestroy releases the EventBus registration, the subscriptions and any pending request.
 */
package com.soltetec.newstar.module.quote.optional

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.nortevio.ngt.quotation.socket.Subscription
import com.nortevio.ngt.quotation.socket.SubscriptionFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.optional.adapter.ResearchReportListAdapter
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexStockConverter
import com.soltetec.newstar.module.quote.optional.store.OptionalStockManager
import com.soltetec.newstar.module.webview.WebViewActivityUtil
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.EventTracker
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.optional.ResearchReportListResult
import com.sina.ggt.httpprovider.data.optional.ResearchReportRequestBean
import com.sina.ggt.httpprovider.data.optional.optionalNews.OptionalNewsStockBean
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.activity_research_report_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.android.schedulers.AndroidSchedulers

/**
 * Implements RequestLoadMoreListener so the adapter calls onLoadMoreRequested when the list is
 * scrolled to its end.
 */
class ResearchReportListFragment : NBLazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    private lateinit var adapter: ResearchReportListAdapter
    /**
     * Page number of the latest request; 0 is the first page.
     */
    private var page = 0
    /**
     * Holds the same list reference passed to updateSubscribeStocks, so it sees later in-place
     * changes to firstTenStocks.
     */
    private var subscribeStocks: List<Stock> = emptyList()
    /**
     * The in-flight report request, cancelled before another one starts.
     */
    private var requestSubscription: rx.Subscription? = null
    /**
     * Socket subscription for stocks whose market code is a US index code.
     */
    private var symbolSubscription: Subscription? = null
    /**
     * Batch quote group for all other stocks; closed before it is replaced.
     */
    private var quoteGroup: SubscriptionGroup? = null
    /**
     * Set by findReportStock and read right after it in openStockDetail and openReport.
     */
    private var selectedStock: Stock? = null

    /**
     * Mutated only by clear and addAll, never reassigned, so references held by other fields or
     * the adapter keep seeing the current stocks.
     */
    private val firstTenStocks = ArrayList<Stock>()//自选股前10个股

    override fun getLayoutResource(): Int {
        return R.layout.activity_research_report_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // EventBus rejects a second registration of the same subscriber, and onViewCreated can run
        // again for the same fragment while unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        initViews()
        //1.更新自选股
        val change = refreshFirstTenStocks()
        // The report list is fetched when the optional stocks changed or the new adapter has no
        // rows yet, so a recreated view does not stay on the progress view.
        if (change || adapter.data.isEmpty()) {
            //2.如果发现自选股更新了，就重新刷新数据
            loadPage()
        }
        // Runs on every view creation, whether or not the stocks changed.
        updateSubscribeStocks(firstTenStocks)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initViews() {
        // A new adapter is built on each view creation, so a recreated view starts with no rows;
        // onViewCreated relies on that to refetch.
        adapter = ResearchReportListAdapter().apply {
            setLoadMoreView(CustomLoadMoreView())
            setEnableLoadMore(true)
            setOnLoadMoreListener(this@ResearchReportListFragment, recycler_view)
            setOnItemChildClickListener { baseQuickAdapter, view, position ->
                val data = baseQuickAdapter.data[position] as ResearchReportListResult
                when (view.id) {
                    R.id.research_report_item -> openReport(data, position)
                    R.id.research_report_stock_item -> openStockDetail(data)
                }
            }
        }
        recycler_view.apply {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@ResearchReportListFragment.adapter
        }

        refresh_layout.setRefreshHeader(RefreshLottieHeader(activity, "ResearchReportListActivity"))
        // Pull-to-refresh always restarts from page 0 through the default argument.
        refresh_layout.setOnRefreshListener {
            loadPage()
        }
        progress_content.apply {
            setEmptyText("研报还在来的路上...")
            // Both the empty and the error taps show progress again and refetch page 0.
            setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
                override fun onEmptyClick() {
                    progress_content.showProgress()
                    loadPage()
                }

                override fun onErrorClick() {
                    progress_content.showProgress()
                    loadPage()
                }
            })
            // The progress view stays until the first response or error arrives.
            showProgress()
        }
    }

    /**
     * US index codes are subscribed by lower-cased symbol; every other stock goes through
     * IndexStockConverter.applyIndexCode and into the quote batch.
     */
    fun updateSubscribeStocks(subscribeStockList: List<Stock>) {
        subscribeStocks = subscribeStockList

        val savedSubscribeStocks = mutableListOf<Stock>()
        val suspensionSubscribeStocks = mutableListOf<Stock>()
        subscribeStocks.forEach {
            if (StockConverter.isUsIndexCode(it.marketCode)) {
                suspensionSubscribeStocks.add(it)
            } else {
                savedSubscribeStocks.add(IndexStockConverter.applyIndexCode(it))
            }
        }

        // Both subscribe calls do nothing for an empty list, so an earlier subscription of that
        // kind stays open.
        subscribeIndexStocks(savedSubscribeStocks)

        subscribeSymbols(suspensionSubscribeStocks)
    }

    private fun releaseSubscriptions() {
        releaseGroup(quoteGroup)
        releaseSubscription(symbolSubscription)
    }

    /**
     * 刷新行情订阅
     */
    private fun subscribeIndexStocks(stocks: List<Stock>?) {
        stocks?.let {
            if (it.isNotEmpty()) {
                // The release and new batch run in a Runnable posted to the application's
                // lifecycleCallback, which decides when it runs.
                NBApplication.getInstance().lifecycleCallback.post(Runnable {
                    // Read inside the Runnable, so it is the group current when the Runnable runs.
                    val quoteGroup = this@ResearchReportListFragment.quoteGroup
                    releaseGroup(quoteGroup)
                    subscribeQuotes(it)
                })
            }
        }
    }

    /**
     * 订阅行情
     */
    private fun subscribeQuotes(stocks: List<Stock>) {
        // 取消上一次的订阅
        if (stocks.isNotEmpty()) {
            releaseGroup(quoteGroup)
            // The returned group is kept so the next call or onDestroy can close it.
            quoteGroup = QuoteRequestFactory.buildQuoteBatch(stocks)
        }
    }

    /**
     * 按代码刷新订阅
     */
    private fun subscribeSymbols(stocks: List<Stock>) {
        if (stocks.isNotEmpty()) {
            val subscription = symbolSubscription
            releaseSubscription(subscription)
            // Symbols are lower-cased and spread as varargs; two stocks give two arguments.
            val array = stocks.map { it.symbol.toLowerCase() }.toTypedArray()
            symbolSubscription = SubscriptionFactory.subscribeUsr(*array)
        }
    }

    //释放订阅
    private fun releaseSubscription(subscription: Subscription?) {
        // No-op for null.
        subscription?.unsubscribe()
    }

    //释放组
    private fun releaseGroup(group: SubscriptionGroup?) {
        // No-op for null.
        group?.close()
    }

    /**
     * Any StockPosition event pushes firstTenStocks to the adapter again on the main thread; the
     * event's content is not read.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockPosition) {
        refreshAdapter()
    }

    /**
     * page is set before the request so showReports and onLoadMoreRequested see the page being
     * loaded.
     */
    private fun loadPage(pageNo: Int = 0) {
        page = pageNo
        // Cancelling the previous request keeps an older, slower response from overwriting a newer
        // page.
        releaseRequest(requestSubscription)
        val researchReportRequestBean = ResearchReportRequestBean()
        researchReportRequestBean.pageNo = pageNo
        // The value 20 must match the checks in showReports, which treat fewer than 20 rows as the
        // last page.
        researchReportRequestBean.pageSize = 20
        researchReportRequestBean.stocks = buildStockBeans()
        // Ids saved by openReport through EventTracker.saveReadId.
        val set = EventTracker.getReadIds()

        requestSubscription = HttpApiFactory.getNewStockApi()
                .getOptionalResearchReportList(researchReportRequestBean)
                .filter(ReadStateMarker<Any, Any>(set))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<List<ResearchReportListResult>>>() {
                    override fun onRequestError(error: ApiException) {
                        super.onRequestError(error)
                        // Only a failed first page shows the error view; a failed later page keeps
                        // the rows already shown and marks load-more as failed.
                        if (pageNo == 0) {
                            // The safe calls cover a response that arrives after the view is gone.
                            progress_content?.showError()
                        } else {
                            // Steps page back; a failed page 3 sets it to 2, so the next load-more
                            // asks for page 3 again.
                            page = pageNo - 1
                            adapter.loadMoreFail()
                        }
                        refresh_layout?.finishRefresh()
                    }

                    override fun onNext(result: Result<List<ResearchReportListResult>>?) {
                        handleResult(result)
                    }

                    private fun handleResult(result: Result<List<ResearchReportListResult>>?) {
                        progress_content?.showContent()
                        refresh_layout?.finishRefresh()
                        val list = result?.data
                        // An empty reply shows the empty view only for the first page; for a
                        // load-more page it ends load-more and keeps the rows already loaded.
                        if (list.isNullOrEmpty()) {
                            if (pageNo == 0) progress_content?.showEmpty() else adapter.loadMoreEnd()
                        } else {
                            // Rows are shown first, then the stocks are merged and passed to the
                            // adapter.
                            showReports(list)
                            syncStockInfo(firstTenStocks)
                            refreshAdapter()
                        }
                    }
                })
    }

    private fun refreshAdapter() {
        adapter.updateStocks(firstTenStocks)
    }

    /**
     * For each stock, the IndexStockConverter result is merged with NBApplication.resolveStock,
     * then isTop, isFromSina, market and name are restored to their values from before the copy. A
     * null or empty list does nothing, and a null resolution leaves that stock unchanged.
     */
    fun syncStockInfo(list: List<Stock>?) {
        list?.takeIf { it.isNotEmpty() }?.forEachIndexed { _, stock ->
            val indexStockInfo = IndexStockConverter.applyIndexStockKind(stock)
            val isTop = indexStockInfo.isTop
            val isFromSina = indexStockInfo.isFromSina
            val market = indexStockInfo.market
            val name = indexStockInfo.name
            val mergeInfo = NBApplication.getInstance().resolveStock(indexStockInfo)
            mergeInfo?.let {
                indexStockInfo.copy(it)
                indexStockInfo.isFromSina = isFromSina
                indexStockInfo.market = market
                indexStockInfo.isTop = isTop
                indexStockInfo.name = name
            }
        }
    }

    /**
     * Reads the stored optional list of the ALL group, skips sh 000001, sz 399001 and sz 399006
     * (market compared case-insensitively) and keeps the first ten remaining stocks. A stored list
     * starting with sh000001 followed by twelve stocks sends stocks two to eleven.
     */
    private fun buildStockBeans(): Array<OptionalNewsStockBean> {
        val storage = OptionalStockManager.loadStockList(
                OptionalStockManager.md5Hex(OptionalStockManager.MarketGroup.ALL.label),
                OptionalStockManager.getStockStorageKey()
        )

        val list = mutableListOf<OptionalNewsStockBean>()

        storage.forEachIndexed { _, optionalStockBean ->
            //丢弃上证指数和两个深证指数
            if ("000001" == optionalStockBean.symbol && "sh".equals(optionalStockBean.market, ignoreCase = true)) {
                return@forEachIndexed
            }
            if ("399001" == optionalStockBean.symbol && "sz".equals(optionalStockBean.market, ignoreCase = true)) {
                return@forEachIndexed
            }
            if ("399006" == optionalStockBean.symbol && "sz".equals(optionalStockBean.market, ignoreCase = true)) {
                return@forEachIndexed
            }

            list.add(OptionalNewsStockBean().apply {
                market = optionalStockBean.market
                symbol = optionalStockBean.symbol
            })

            // Returns as soon as ten are collected, so later entries are never read.
            if (list.size == 10) {
                return list.toTypedArray()
            }
        }

        return list.toTypedArray()
    }

    private fun releaseRequest(request: rx.Subscription?) {
        // Only a live request is unsubscribed.
        if (request != null && !request.isUnsubscribed) {
            request.unsubscribe()
        }
    }

    /**
     * Replaces firstTenStocks with the freshly loaded list and reports whether it changed,
     * comparing lower-cased marketCode values. Order is ignored: old [a, b] and new [b, a] return
     * false, though the list still takes the new order.
     */
    private fun refreshFirstTenStocks(): Boolean {
        val hashMap = HashMap<String, Stock>()
        firstTenStocks.forEach {
            // Keys of the old list, collected before it is overwritten.
            hashMap[it.marketCode.toLowerCase()] = it
        }
        // Shadows the field; this.firstTenStocks below means the field.
        val firstTenStocks = loadFirstTenStocks()
        val newStocks = firstTenStocks

        // An empty old or new list always counts as a change, so an empty list triggers a reload
        // every time the view is created.
        if (firstTenStocks.size == 0 || this.firstTenStocks.size == 0 || firstTenStocks.size != this.firstTenStocks.size) {
            this.firstTenStocks.clear()
            this.firstTenStocks.addAll(newStocks)
            return true
        }
        //遍历自选股列表
        var consistent = true
        // Sizes are equal here, so a new key missing from the old set is enough to prove a change.
        for (stock in firstTenStocks) {
            if (hashMap[stock.marketCode.toLowerCase()] == null) {
                //不一致
                consistent = false
                break
            }
        }
        return if (consistent.not()) {
            this.firstTenStocks.clear()
            this.firstTenStocks.addAll(newStocks)
            true
        } else {
            this.firstTenStocks.clear()
            this.firstTenStocks.addAll(newStocks)
            false
        }
    }

    /**
     * First ten entries of the stored ALL list, without the index filtering that buildStockBeans
     * applies.
     */
    private fun loadFirstTenStocks(): ArrayList<Stock> {
        val list = ArrayList<Stock>()
        OptionalStockManager.loadStockList(
                OptionalStockManager.md5Hex(OptionalStockManager.MarketGroup.ALL.label),
                OptionalStockManager.getStockStorageKey()
        ).forEachIndexed { index, stock ->
            list.add(stock)
            if (list.size == 10) return list
        }
        return list
    }

    private fun openStockDetail(data: ResearchReportListResult) {
        findReportStock(data)
        // Nothing opens when no stock matches the report or its market code is empty.
        if (selectedStock?.marketCode.isNullOrEmpty()) return
        // US and HK index codes are converted through StockConverter before opening; other stocks
        // are passed as they are.
        val convertedStock: Parcelable? = when {
            //美股特殊处理
            StockConverter.isUsIndexCode(selectedStock?.marketCode) -> StockConverter.toUsIndex(selectedStock)
            //港股特殊处理
            StockConverter.isHkIndexCode(selectedStock?.marketCode) -> StockConverter.toHkIndex(selectedStock)
            else -> selectedStock
        }
        startActivity(QuotationDetailActivity.buildIntent(activity, convertedStock, "optional_other"))
    }

    /**
     * Matches the first stock of the report against the first ten optional stocks by trimmed,
     * lower-cased market+symbol. With no match or no stocks, selectedStock is null.
     */
    private fun findReportStock(data: ResearchReportListResult?) {
        selectedStock = null
        val stocks = data?.stocks
        if (stocks.isNullOrEmpty()) return
        val resultStock = stocks[0]

        // A market of "SH " and a symbol of "600000" give "sh600000".
        val resultSymbol = (resultStock.market.trim() + resultStock.symbol.trim()).toLowerCase()
        for (stock in firstTenStocks) {
            val stockSymbol = (stock.market.trim() + stock.symbol.trim()).toLowerCase()
            if (stockSymbol == resultSymbol) {
                selectedStock = stock
                break
            }
        }
    }

    private fun openReport(data: ResearchReportListResult, position: Int) {
        // Marks the row read in memory and redraws it; adapter positions count header rows, so the
        // header count is added.
        data.isRead = true
        adapter.notifyItemChanged(position + adapter.headerLayoutCount)
        // Saved so the next loadPage passes this id to ReadStateMarker.
        EventTracker.saveReadId(data.id.toString())

        //神策事件-自选-进入研报摘要页面
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("enter_yanbao_abstract_page")
                .withParam("enter_source", "自选")
                .track()

        // Sets selectedStock for the intent below; it may stay null when no optional stock
        // matches.
        findReportStock(data)
        SensorsBaseEvent.onEvent(
                "view_article",
                "source",
                "optional_zixun"
        )

        startActivity(WebViewActivityUtil.buildResearchReportResultIntent(activity, data, selectedStock))
    }

    /**
     * Page 0 replaces all rows, and a later page appends. In both cases fewer than 20 rows ends
     * load-more and exactly 20 allows another page: 20 rows call loadMoreComplete, 7 rows call
     * loadMoreEnd.
     */
    private fun showReports(list: List<ResearchReportListResult>) {
        if (page == 0) {
            adapter.setNewData(list)
            if (list.isEmpty()) {
                progress_content.showEmpty()
            } else if (list.size < 20) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        } else {
            if (list.isNotEmpty()) {
                adapter.addData(list)
            }
            if (list.size < 20) {
                adapter.loadMoreEnd()
            } else {
                adapter.loadMoreComplete()
            }
        }
    }

    /**
     * page is incremented before the request, so loadPage stores the next page number; a failed
     * request steps it back.
     */
    override fun onLoadMoreRequested() {
        loadPage(++page)
    }

    /**
     * Unregisters from EventBus and closes both quote subscriptions and any pending report
     * request.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        releaseSubscriptions()
        releaseRequest(requestSubscription)
    }

    companion object

}
