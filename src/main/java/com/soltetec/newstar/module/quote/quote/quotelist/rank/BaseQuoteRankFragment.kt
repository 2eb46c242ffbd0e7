/*
 * Shows a paged, sortable quote ranking list, where the subclass supplies a QuoteRankPresenter
 * that gives sort configs and fetches pages, plus an adapter that renders rows. The selected
 * RankSortConfig is shared state holding the sort key, direction and page position. Header clicks,
 * pull-to-refresh and load-more all change it, and loadData then fetches with it. Reloads travel
 * as EventBus RefreshEvents, which the fragment receives only while visible. onCreate must fill
 * configs and rankModel before initViews and loadData use them.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.rank

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import kotlinx.android.synthetic.main.fragment_quote_rank.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

abstract class BaseQuoteRankFragment<T, K> : NBLazyFragment<Presenter<*, *>>(),
    BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Created in onCreate from createRankModel; it supplies both the sort configs and every page
     * request.
     */
    private lateinit var rankModel: QuoteRankPresenter<T, K>
    /**
     * Holds the in-flight request so a newer load or view destruction can cancel it.
     */
    private var refreshSubscription: Subscription? = null
    lateinit var adapter: BaseQuickAdapter<K, BaseViewHolder>

    private lateinit var configs: Array<RankSortConfig>
    /**
     * The config whose key, direction and position drive the next fetch; it is always an element
     * of configs after onCreate.
     */
    private var sortConfig: RankSortConfig? = null
    private lateinit var headerViews: List<TextView>

    var rankPage: T? = null
        private set
    var extra: String = ""
        private set
    var source: String = "other"
        private set
    var title: String = ""
        private set
    var bkSource: String = ""
        private set
    var bkType: String = ""

    abstract fun createRankModel(): QuoteRankPresenter<T, K>
    abstract fun createAdapter(): BaseQuickAdapter<K, BaseViewHolder>

    /**
     * A caller-supplied "sortConfig" argument selects the active column only when at least one
     * config is enabled.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bundle = arguments!!
        rankPage = bundle.getSerializable("rankPage") as T
        extra = bundle.getString("extra", "")
        source = bundle.getString("source", "other")
        title = bundle.getString("title", "")
        bkSource = bundle.getString("bkSource", "")
        bkType = bundle.getString("bkType", "")
        rankModel = createRankModel()
        configs = rankModel.getSortConfigs(rankPage!!)
        if (configs.any { it.enabled }) {
            //外部初始化排序
            val config = bundle.getParcelable<RankSortConfig>("sortConfig")
            // The matching enabled config takes the passed direction and every other enabled one
            // returns to DEFAULT, so at most one enabled column is left sorted.
            if (bundle.containsKey("sortConfig") && config != null) {
                sortConfig = config
                configs.filter { it.enabled }.forEach {
                    if (it.sortKey == config.sortKey) {
                        it.sortType = config.sortType
                    } else {
                        it.sortType = SortType.DEFAULT
                    }
                }
            }
            // Replaces the bundle object with the configs element, so later header clicks and
            // paging change the instance the headers share; first throws NoSuchElementException if
            // no enabled config has a non-DEFAULT type.
            sortConfig = configs.first { it.enabled && it.sortType != SortType.DEFAULT }
        } else {
            sortConfig = configs.first { it.sortType != SortType.DEFAULT }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        loadData(force = true)
    }

    /**
     * Registering only while visible means RefreshEvents posted by any instance reload just the
     * visible fragments.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    open fun initViews() {
        progress_content.setProgressItemClickListener(object :
            ProgressContent.ProgressItemClickListener {
            override fun onEmptyClick() {}

            override fun onRetry() {
                loadData(force = true)
            }

        })

        refresh_layout.setRefreshHeader(RefreshLottieHeader(requireContext(), "BaseQuoteRankFragment"))
        // Paging comes from the adapter's own load-more, not from the refresh layout.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener(RefreshListener)
        // Up to four headers are used in order; with three configs, tv_diff stays untouched, and
        // more than four configs would index past the list.
        headerViews = listOf(tv_name, tv_price, tv_percent, tv_diff).take(configs.size)
        configs.forEachIndexed { index, config ->
            headerViews[index].text = config.name
            headerViews[index].visibility = View.VISIBLE
            headerViews[index].setOnClickListener(HeaderClickListener(config))
        }
        updateSortIcons()

        adapter = createAdapter()
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, recycler_view)
        recycler_view.layoutManager = LinearLayoutManager(requireActivity())
        recycler_view.adapter = adapter
    }

    /**
     * The price header never gets a sort icon, and disabled columns keep whatever drawable they
     * had.
     */
    private fun updateSortIcons() {
        headerViews.forEachIndexed { index, tvHeader ->
            if (configs[index].enabled && tvHeader != tv_price) {
                val id = when (configs[index].sortType) {
                    SortType.DEFAULT -> R.mipmap.ic_sort_default
                    SortType.ASC -> R.mipmap.ic_sort_ascending
                    SortType.DES -> R.mipmap.ic_sort_descending
                }
                tvHeader.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
            }
        }
    }

    /**
     * The default argument reads sortConfig at call time, so paging and refreshes fetch with the
     * currently selected column.
     */
    private fun loadData(config: RankSortConfig? = sortConfig, force: Boolean = false) {
        if (force) {
            progress_content.showLoading()
        }
        // With force set, the loading view is already shown even when no config is present.
        val b = config ?: return

        // Cancelling first keeps a slower earlier response from overwriting or appending to the
        // newer list.
        cancelRequest(refreshSubscription)
        refreshSubscription = rankModel.fetchRankList(
            rankPage!!, b.sortKey, b.sortType, b.position, b.pageSize, extra
        )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<List<K>>() {
                override fun onNext(result: List<K>) {
                    progress_content.showContent()
                    // A first-page response replaces the list and scrolls to the top; any later
                    // page is appended.
                    if (b.position == b.defaultPosition) {
                        recycler_view.scrollToPosition(0)
                        adapter.setNewData(result)
                    } else {
                        adapter.addData(result)
                    }
                    // A short page means no more data; with pageSize 20, a result of 12 rows ends
                    // load-more.
                    if (result.size < b.pageSize) adapter.loadMoreEnd()
                    else adapter.loadMoreComplete()
                }

                override fun onRequestError(e: ApiException?) {
                    super.onRequestError(e)
                    // A failed first page shows the full error view, while a failed later page
                    // only stops load-more.
                    if (b.position == 0) {
                        progress_content.showError()
                    } else {
                        adapter.loadMoreEnd()
                    }
                }
            })
    }

    /**
     * Moves to the next page before fetching; when the default position is 0, the first load-more
     * requests position 1, and onNext appends it.
     */
    override fun onLoadMoreRequested() {
        sortConfig?.let {
            it.position = it.position + 1
        }
        loadData()
    }

    /**
     * The refresh indicator is closed right away rather than after the response arrives.
     */
    private fun reloadOnRefresh() {
        sortConfig?.resetPosition()
        loadData()
        refresh_layout.finishRefresh()
    }

    @Subscribe
    fun onRefreshEvent(event: RefreshEvent) {
        if (event.enabled) reloadOnRefresh()
    }

    /**
     * Pull-to-refresh only posts an event, so the actual reload runs through onRefreshEvent on
     * each registered fragment.
     */
    private object RefreshListener : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            EventBus.getDefault().post(RefreshEvent(true))
        }
    }

    private inner class HeaderClickListener(
        private val config: RankSortConfig
    ) : View.OnClickListener {

        /**
         * Clicks are reported to the analytics helper whether or not they change the sort.
         */
        override fun onClick(v: View?) {
            //不允许点击或最新价模块也排除
            if (config.enabled && v != tv_price) {
                // Other configs are reset by name, so the clicked column is the only one left with
                // a direction before the icons are redrawn.
                config.switchSortType()
                configs.filter { it.name != config.name }.forEach { it.resetSortType() }
                updateSortIcons()
                // Making the clicked config active means the reload and later load-more use its
                // key and position.
                sortConfig = config
                EventBus.getDefault().post(RefreshEvent(true))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        }

    }

    /**
     * Only a live subscription is unsubscribed; a null or finished one is ignored.
     */
    private fun cancelRequest(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) subscription.unsubscribe()
    }

    override fun getLayoutResource(): Int = R.layout.fragment_quote_rank

    override fun onDestroyView() {
        // Cancelling before the views are torn down keeps a late response from touching destroyed
        // views.
        cancelRequest(refreshSubscription)
        super.onDestroyView()
    }

}
