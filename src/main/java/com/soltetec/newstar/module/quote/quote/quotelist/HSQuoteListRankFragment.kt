/*
 * Shows one Shanghai/Shenzhen stock ranking as a lazily loaded list. On first visibility initViews
 * builds the list, falling back to a default request only if updateRequest has not already set
 * one, and then loadRankData fetches it. updateRequest switches the request and tab index and
 * reloads, and each load first cancels the one before it, so only the newest response reaches the
 * adapter. Tapping a row opens that stock's detail page, and tapping the end row opens the full
 * ranking with a sort chosen from the tab index. RefreshEvent reloads the list only between
 * onUserVisible and onUserInvisible, because that is when the fragment is registered.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.HSQuoteRankActivity
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.HSRankQuote
import com.sina.ggt.httpprovider.data.HSRankQuoteRequest
import com.sina.ggt.httpprovider.data.HSRankQuoteResult
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_quote_list_rank_hs.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.support.v4.startActivity
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * 沪深个股行情
 *
 * 涨跌幅，跌幅榜，换手率，涨速，振幅，量比
 */
class HSQuoteListRankFragment : NBLazyFragment<Presenter<*, *>>() {

    /**
     * Created in initViews, so it stays null until the fragment is first visible. Earlier
     * updateRequest calls skip it through the safe call.
     */
    private var adapter: HsRankAdapter? = null

    /**
     * Must be set before loadRankData runs. It is set either by updateRequest or by the default in
     * initViews.
     */
    private lateinit var request: HSRankQuoteRequest

    /**
     * The in-flight rank request. It is cancelled before every new load and in onDestroyView.
     */
    private var subscription: Subscription? = null

    /**
     * Index into sortLabels and the selector in navigateToRank. Values outside 0 to 5 throw in
     * updateRequest because sortLabels has six entries.
     */
    private var tabIndex: Int = 0

    /**
     * Sent as entry_list_name when the full ranking is opened.
     */
    private var sensorTab: String = ""

    /**
     * Parallel to sortLabels by tab index. Entries 0 and 1 share the label 涨跌幅 because both lists
     * sort by change percent.
     */
    private val rankNames = arrayOf("涨幅榜", "跌幅榜", "换手榜", "涨速榜", "振幅榜", "量比榜")

    private val sortLabels = arrayOf("涨跌幅", "涨跌幅", "换手率", "5分钟涨速", "振幅", "量比")

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        initViews()
        loadRankData()
    }

    private fun initViews() {
        progress_content.showLoading()

        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                //重新请求
                loadRankData()
            }
            override fun onEmpty() {}
        })

        // Keeps a request already supplied through updateRequest before the first visibility, so
        // it is not overwritten by the default.
        if (!this::request.isInitialized) request = HSRankQuoteRequest(1101, 0)
        adapter = HsRankAdapter(request)
        adapter?.onItemChildClickListener = object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, position: Int) {
                // The position indexes the adapter's data, which loadRankData fills with
                // HSRankQuote items.
                val hsRankQuote: HSRankQuote = adapter.data[position] as HSRankQuote
                when (view.id) {
                    com.soltetec.mars.R.id.rl_container -> {
                        // Builds a Stock from the quote's name, code and exchange, and tags the
                        // detail page with the "market_hushen" source.
                        val stock = Stock()
                        stock.name = hsRankQuote.SecurityName
                        stock.symbol = hsRankQuote.getCode()
                        stock.market = hsRankQuote.getExchange()
                        startActivity(QuotationDetailActivity.buildIntent(context, stock, "market_hushen"))
                    }
                    R.id.rl_end_more -> {
                        //跳转到全部排行榜
                        navigateToRank(tabIndex)
                    }
                }
            }
        }

        recycler_view.layoutManager = LinearLayoutManager(context!!)
        recycler_view.adapter = adapter
        // The tip text comes from rankNames through first(), whereas updateRequest sets it from
        // sortLabels by tab index.
        tv_percent_tip.text = rankNames.first()
    }

    /**
     * The adapter gets the new request before the reload, so the rows it binds match the data
     * being fetched. tv_percent_tip uses a safe call because the view may not exist yet.
     */
    fun updateRequest(request: HSRankQuoteRequest, index: Int, sensorTab: String) {
        this.adapter?.request = request
        this.request = request
        this.tabIndex = index
        this.sensorTab = sensorTab
        tv_percent_tip?.text = sortLabels[index]
        loadRankData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Invoked by EventBus by reflection, not from this code.
     */
    @Suppress("unused")
    @Subscribe
    fun onRefreshEvent(event: RefreshEvent) {
        loadRankData()
    }

    /**
     * Results are delivered on the main thread, so the progress view and adapter are touched on
     * the UI thread. A response swaps the list in with setNewData.
     */
    fun loadRankData() {
        unsubscribe(subscription)
        subscription = HttpApiFactory.getQuoteListApi()
                .getHSStockRank(request)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onNext(o: Any) {
                        handleResult(o as Result<HSRankQuoteResult>)
                    }

                    private fun handleResult(result: Result<HSRankQuoteResult>) {
                        progress_content.showContent()
                        adapter?.setNewData(result.data.Datas)
                    }

                    override fun onRequestError(error: ApiException) {
                        super.onRequestError(error)
                        progress_content.showError()
                    }
                })
    }

    /**
     * Does nothing if the subscription is null or already finished, so it is harmless to call it
     * repeatedly.
     */
    private fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    private fun navigateToRank(index: Int) {
        // Indices 2 to 5 keep this price-descending default. For example, index 0 becomes percent
        // descending (the gainers list) and index 1 becomes percent ascending (the losers list).
        val sortConfig = RankSortConfig(sortKey = "price", sortType = SortType.DES)

        when (index) {
            0 -> {
                sortConfig.sortKey = "percent"
                sortConfig.sortType = SortType.DES
            }
            1 -> {
                sortConfig.sortKey = "percent"
                sortConfig.sortType = SortType.ASC
            }
            else -> {
            }
        }

        // The config travels as the "sortConfig" extra. The click is tracked after the activity is
        // started.
        startActivity<HSQuoteRankActivity>("sortConfig" to sortConfig)
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_toplist_hushentab")
                .withParam("entry_list_name", sensorTab)
                .track()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_list_rank_hs
    }

    override fun onDestroyView() {
        // Cancelled before the views go away, so a late response cannot call showContent or
        // showError on destroyed views.
        unsubscribe(subscription)
        super.onDestroyView()
    }
}
