/*
 * Shows a paged, sortable ranking list of quotes with a row of column headers that change the
 * sort. The sort state lives in an array of RankSortConfig objects, with one marked as selected;
 * onCreate seeds it from the fragment arguments. loadData turns the selected config into an RxJava
 * request and either replaces the adapter rows or appends to them. Pull-to-refresh and header
 * clicks both post a RefreshEvent on EventBus, and onRefreshEvent receives it only while the
 * fragment is registered (between onUserVisible and onUserInvisible); it then reloads from the
 * first page.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ScrollOffsetHolder
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.HSHotRankQuote
import com.sina.ggt.httpprovider.data.Result
import kotlinx.android.synthetic.main.fragment_quote_rank_hs.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class HSQuoteRankFragment : NBLazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    /** 当前头部配置信息 */
    private lateinit var configs: Array<RankSortConfig>

    /** 列表适配器 */
    lateinit var adapter: HSQuoteRankAdapter

    /** 当前配置选项 */
    private var selectedConfig: RankSortConfig? = null

    /** 指标视图列表 */
    private lateinit var headerViews: List<TextView>

    /** 数据的最新订阅 */
    private var subscription: Subscription? = null

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_rank_hs
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //初始化配置
        configs = arrayOf(
            RankSortConfig("股票名称", false),
            RankSortConfig("最新价", true, "price", SortType.DES, 1),
            RankSortConfig("涨跌幅", true, "percent", SortType.DEFAULT, 1),
            RankSortConfig("涨跌额", true, "change", SortType.DEFAULT, 1),
            RankSortConfig("昨收", true, "prevclose", SortType.DEFAULT, 1),
            RankSortConfig("今开", true, "open", SortType.DEFAULT, 1),
            RankSortConfig("最高", true, "high", SortType.DEFAULT, 1),
            RankSortConfig("最低", true, "low", SortType.DEFAULT, 1),
            RankSortConfig("总量(手)", true, "totalVolume", SortType.DEFAULT, 1),
            RankSortConfig("金额", true, "totalAmount", SortType.DEFAULT, 1)
        )
        if (configs.any { it.enabled }) {
            // arguments!! requires the fragment to have been created with an arguments Bundle,
            // even one without "sortConfig".
            if (arguments!!.containsKey("sortConfig")) {
                //初始化参数
                if (arguments!!.getParcelable<RankSortConfig?>("sortConfig") != null) {
                    selectedConfig = arguments!!.getParcelable<RankSortConfig>("sortConfig") ?: return
                    configs.filter { it.enabled }
                        .forEach { config ->
                            config.sortType = if (config.sortKey == selectedConfig!!.sortKey) selectedConfig!!.sortType else SortType.DEFAULT
                        }
                }
            }
            // first throws NoSuchElementException unless some enabled config ends with a
            // non-DEFAULT sort type, so the defaults or the argument must supply one.
            selectedConfig = configs.first { it.enabled && it.sortType != SortType.DEFAULT }
        } else {
            selectedConfig = configs.first { it.sortType != SortType.DEFAULT }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        //初始化视图
        initView()
        loadData(selectedConfig, true)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
        adapter.syncScrollPosition()
    }

    /**
     * 初始化视图配置
     */
    private fun initView() {
        // Starts in the progress state until the first response or error arrives.
        progress_content.showProgress()
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                // Retrying from the error view refetches with the current selection and shows the
                // spinner again.
                loadData(selectedConfig, true)
            }

            override fun onEmptyClick() {
            }

        })
        // 添加下拉刷新UI
        refresh_layout.setRefreshHeader(RefreshLottieHeader(context!!, "HSQuoteRankFragment"))
        // Pull-up loading is left to the adapter's load-more, so the refresh layout only handles
        // pull-down.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener {
            // The pull is routed through EventBus rather than calling reload directly, so it is
            // handled only while onRefreshEvent is registered.
            EventBus.getDefault().post(RefreshEvent(true))
        }
        // The order must match configs, because index i of this list is paired with configs[i] for
        // the title, the click listener and the sort icon.
        headerViews = listOf(
            tv_name,
            tv_price,
            tv_percent,
            tv_change,
            tv_prev_close,
            tv_open,
            tv_high,
            tv_low,
            tv_total_volume,
            tv_total_amount
        )
        //初始化指标名
        configs.forEachIndexed { index, config ->
            headerViews[index].text = config.name
            headerViews[index].visibility = View.VISIBLE
            headerViews[index].setOnClickListener(HeaderClickListener(config))
        }

        //更新列表头排序图标
        updateSortIcons()

        //初始化列表
        adapter = HSQuoteRankAdapter()
        adapter.bindScrollView(scroll_view, divider)
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this@HSQuoteRankFragment, recycler_view)
        // Opens the detail screen for the tapped row by copying its name, code and exchange into a
        // Stock.
        adapter.clickListener = {
            val stock = Stock()
            stock.name = it.name
            stock.symbol = it.getCode()
            stock.market = it.getExchange()
            context!!.startActivity(QuotationDetailActivity.buildIntent(context, stock, "hushen_hot_list"))
        }
        recycler_view.layoutManager = LinearLayoutManager(activity!!)
        recycler_view.adapter = adapter
    }

    /**
     * 切换各项指标排序图标
     */
    private fun updateSortIcons() {
        // Disabled columns, such as the name column, keep no sort icon.
        headerViews.forEachIndexed { index, view ->
            if (configs[index].enabled) {
                val icon = when (configs[index].sortType) {
                    SortType.DEFAULT -> R.mipmap.ic_sort_default
                    SortType.ASC -> R.mipmap.ic_sort_ascending
                    SortType.DES -> R.mipmap.ic_sort_descending
                }
                view.setCompoundDrawablesWithIntrinsicBounds(0, 0, icon, 0)
            }
        }
    }

    /**
     * 数据处理
     */
    private fun loadData(config: RankSortConfig?, isFirstPage: Boolean) {
        if (isFirstPage) {
            progress_content.showProgress()
        }

        config?.let {
            // The API takes a flag: 1 for ASC, and 0 for both DES and DEFAULT.
            val sortAsc = if (it.sortType == SortType.ASC) 1 else 0
            // Cancels any in-flight request first, so a slow response for an older sort or page
            // cannot overwrite newer rows.
            unsubscribeIfNeeded(subscription)
            subscription = HttpApiFactory.getQuoteListApi()
                .getHSHotRank(it.sortKey, sortAsc, it.position, it.pageSize)
                .map(HotRankDataMapper::extractData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<HSHotRankQuote>>() {
                    override fun onNext(result: List<HSHotRankQuote>) {
                        progress_content.showContent()
                        // A config still at its default position means the first page, so the list
                        // is scrolled to the top and its rows are replaced. Any later position
                        // appends instead.
                        if (it.position == it.defaultPosition) {
                            recycler_view.scrollToPosition(0)
                            adapter.setNewData(result)
                            // A page shorter than pageSize is taken as the last one, so
                            // loadMoreEnd stops further load-more callbacks. A full page re-arms
                            // loading.
                            if (result.size < it.pageSize) {
                                adapter.loadMoreEnd()
                            } else {
                                adapter.loadMoreComplete()
                            }
                        } else {
                            adapter.addData(result)
                            if (result.size < it.pageSize) {
                                adapter.loadMoreEnd()
                            } else {
                                adapter.loadMoreComplete()
                            }
                        }
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        // Errors on any page, including appended pages, switch the whole content
                        // to the error view.
                        progress_content.showError()
                    }
                })
        }
    }

    /**
     * 加载更多
     */
    override fun onLoadMoreRequested() {
        selectedConfig?.apply {
            // Advances the selected config's page position before fetching. loadData then sees a
            // non-default position and appends.
            position += 1
        }
        loadData(selectedConfig, false)
    }

    /**
     * 重置当前页码并重新加载
     */
    private fun reload() {
        // Resetting the position makes the next response replace the list instead of appending.
        selectedConfig?.resetPosition()
        loadData(selectedConfig, false)
        // Ends the refresh animation right away instead of waiting for the response.
        refresh_layout.finishRefresh()
    }

    /**
     * 刷新事件
     */
    @Subscribe
    fun onRefreshEvent(event: RefreshEvent) {
        // Only events with enabled set trigger a reload. Header clicks and pull-down both post
        // enabled events.
        if (event.enabled) {
            reload()
        }
    }

    private fun unsubscribeIfNeeded(subscription: Subscription?) {
        // Guards against a null subscription and against cancelling one that has already finished.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared ScrollOffsetHolder instance when this fragment goes away.
        ScrollOffsetHolder.getInstance().clear()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        // Cancelled before the views are torn down, so that onNext and onRequestError never touch
        // synthetic view references of a destroyed view.
        unsubscribeIfNeeded(subscription)
        super.onDestroyView()
    }

    /**
     * Unwraps the Result envelope so that subscribers receive only the quote list.
     */
    private object HotRankDataMapper {
        /** 提取结果数据 */
        fun extractData(result: Result<List<HSHotRankQuote>>): List<HSHotRankQuote> = result.data
    }

    /**
     * Clicking a sortable header switches that column's sort type and resets all other columns
     * (matched by name), then refreshes the icons. The column becomes the selection, and a refresh
     * event reloads from the first page. Clicks on disabled headers only reach the analytics click
     * tracking.
     */
    private inner class HeaderClickListener(val config: RankSortConfig) : View.OnClickListener {
        override fun onClick(view: View) {
            if (config.enabled) {
                config.switchSortType()
                //重置其他状态的type
                configs.filter { it.name != config.name }
                    .forEach {
                        it.resetSortType()
                    }
                updateSortIcons()
                selectedConfig = config
                //发送重新加载数据通知
                EventBus.getDefault().post(RefreshEvent(true))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
