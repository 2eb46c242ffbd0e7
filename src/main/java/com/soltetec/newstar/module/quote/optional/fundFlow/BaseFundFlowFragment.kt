/*
 * Shows a sortable list of plate fund-flow rows (BKFinance), with pull-to-refresh, paging on
 * scroll and a tap-through to a plate component ranking screen. Arguments stored by newInstance
 * are read in onCreateView to pick the layout and plate type. onViewCreated then builds the sort
 * tabs, the list, the refresh header and the error retry. Every fetch goes to the presenter with
 * the current selectedTab and plateType, and the presenter answers through the FundFlowView
 * callbacks below. The visible and loadingMore flags decide when event-driven refreshes and
 * scroll-driven page loads may start.
 */
package com.soltetec.newstar.module.quote.optional.fundFlow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.mars.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.optional.fundFlow.adapter.FundFlowAdapter
import com.soltetec.newstar.module.quote.optional.fundFlow.presenter.OptionalFundFlowPresenter
import com.soltetec.newstar.module.quote.optional.fundFlow.rank.FundFlowSortKey
import com.soltetec.newstar.module.quote.optional.fundFlow.rank.PlateType
import com.soltetec.newstar.module.quote.optional.fundFlow.rank.RankType
import com.soltetec.newstar.module.quote.optional.fundFlow.rank.SortIndicator
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.soltetec.newstar.module.quote.quote.quotelist.widget.ScrollOffsetHolder
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.sina.ggt.httpprovider.data.BKFinance

import kotlinx.android.synthetic.main.fragment_fund_base.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.startActivity

class BaseFundFlowFragment : NBLazyFragment<OptionalFundFlowPresenter>(), FundFlowView, View.OnClickListener, FundFlowAdapter.ItemClickListener {

    companion object {
        private const val PLAT_TYPE = "PLAT_TYPE"
        private const val STYLE = "STYLE"
        private const val BK_SOURCE = "BK_SOURCE"
        private const val TAG = "BaseFundFlowFragment"
        /**
         * Stores plateType.code, style and bkSource in the arguments. A style of 0 later selects
         * fragment_fund_base with main inflow as the default sort; any other value selects
         * fragment_fund_base_2 with net main inflow as the default.
         */
        fun newInstance(plateType: PlateType, style: Int = 0, bkSource: String = ""): BaseFundFlowFragment {
            val bundle = Bundle()
            bundle.putInt(PLAT_TYPE, plateType.code)
            bundle.putInt(STYLE, style)
            bundle.putString(BK_SOURCE, bkSource)
            return BaseFundFlowFragment().apply {
                arguments = bundle
            }
        }
    }


    /**
     * The sort column sent with every presenter request. initTabs first sets it to its own
     * SortIndicator, not an entry of tabs; selectTab replaces it with the clicked tabs entry.
     */
    private var selectedTab: SortIndicator? = null
    /**
     * True between onUserVisible and onUserInvisible; onFundFlowRefreshEvent reads it.
     */
    private var visible = false
    private var noMore = false
    /**
     * Set when the scroll listener requests a page and cleared in finishRefresh, so scrolling
     * starts at most one page load at a time.
     */
    private var loadingMore = false
    private var adapter: FundFlowAdapter? = null
    private var plateType: Int? = null
    private var style: Int = 0
    /**
     * Stays empty for plate codes other than 1, 2 and 3, and is passed as is to QuoteRankActivity.
     */
    private var bkType: String = ""
    private var bkSource = ""

    /**
     * Keyed by header view id. selectTab looks entries up with the clicked id and asserts
     * non-null, so every clickable header must be registered here in initTabs.
     */
    private val tabs = HashMap<Int, SortIndicator>()


    override fun createPresenter(): OptionalFundFlowPresenter {
        return OptionalFundFlowPresenter(ModelBase(), this)
    }

    override fun onUserVisible() {
        super.onUserVisible()
        adapter?.syncScrollPosition()
        visible = true
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        visible = false
    }

    /**
     * Registering in onResume and unregistering in onPause keep the two calls paired. EventBus
     * throws if the same subscriber is registered twice.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe
    fun onFundFlowRefreshEvent(fundFlowRefreshEvent: FundFlowConstants) {
        // The event's content is ignored; only a fragment the user can see refreshes, and it keeps
        // its current sort.
        val visible = this.visible
        if (visible) {
            presenter?.refresh(selectedTab, plateType, false)
        }
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.stock_main_inflow_tv,
            R.id.stock_main_outflow_tv,
            R.id.stock_main_net_inflow_tv,
            R.id.stock_large_single_net_tv,
            R.id.stock_up_down_percentage_tv -> {
                selectTab(v.id)
            }
        }
    }

    /**
     * Toggles the clicked indicator and resets every other one, so at most one column carries a
     * sort direction. It then redraws every header icon and reloads the list with the new sort.
     */
    private fun selectTab(i: Int) {
        val sortIndicator = tabs[i]!!
        sortIndicator.toggleSort()
        for ((key, value) in tabs) {
            if (key != i) {
                value.resetSort()
            }
            setSortDrawable(value.sortView, value.rankType)
        }
        selectedTab = tabs[i]
        presenter.refresh(selectedTab, plateType, false)
    }

    /**
     * Maps each RankType to its arrow icon. setBounds is required because setCompoundDrawables,
     * unlike the intrinsic-bounds variant, draws nothing for a drawable without bounds.
     */
    private fun setSortDrawable(view: TextView, rankType: RankType) {
        val drawable = when (rankType) {
            RankType.DEFAULT -> {
                resources.getDrawable(com.soltetec.newstar.R.mipmap.ic_sort_default)
            }
            RankType.DES -> {
                resources.getDrawable(com.soltetec.newstar.R.mipmap.ic_sort_descending)
            }
            RankType.ASC -> {
                resources.getDrawable(com.soltetec.newstar.R.mipmap.ic_sort_ascending)
            }
        }
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        view.setCompoundDrawables(null, null, drawable, null)
    }

    override fun showLoadingState(show: Boolean) {
        if (show) {
            optional_news_progress.showProgress()
        }
        // FundFlowState(true) is posted whatever the value of show; finishRefresh posts the
        // matching FundFlowState(false).
        EventBus.getDefault().post(FundFlowState(true))
    }

    override fun loadMore() {
        adapter?.refresh()
    }

    override fun showError() {
        optional_news_progress.showError()
    }

    override fun showEmptyState() {
        optional_news_progress.showEmpty()
    }

    /**
     * Replaces the whole list and jumps to the top. Nothing happens once the recycler view is
     * gone.
     */
    override fun showNews(news: MutableList<BKFinance>) {
        val rv = recycler_view_optional_news
        rv?.let {
            adapter?.replaceNews(news)
            it.scrollToPosition(0)
        }

    }

    override fun showContent() {
        optional_news_progress.showContent()
    }

    override fun showNoMoreView() {
        // The footer is looked up inside the recycler view by id, so the call does nothing unless
        // the adapter currently has that footer row attached.
        getNoMoreContainer()?.let {
            it.visibility = View.VISIBLE
        }
    }

    override fun hideNoMoreView() {
        getNoMoreContainer()?.let {
            // INVISIBLE rather than GONE keeps the footer's space in the layout.
            it.visibility = View.INVISIBLE
        }
    }

    override fun appendNews(news: MutableList<BKFinance>) {
        if (noMore) {
            return
        }
        adapter?.addNews(news)
    }

    override fun showLoadMoreView() {
        getLoadMoreLoadingView()?.let {
            it.visibility = View.VISIBLE
        }
    }
    /**
     * Ends the pull-to-refresh animation, clears loadingMore so the next scroll can request
     * another page, and hides the paging spinner.
     */
    override fun finishRefresh() {
        optional_news_refresh.finishRefresh()
        EventBus.getDefault().post(FundFlowState(false))
        resetLoadingMore()
        getLoadMoreLoadingView()?.let {
            it.visibility = View.INVISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        readArguments()
        // readArguments must run before inflating because style chooses the layout.
        return inflater.inflate(if (style == 0) com.soltetec.newstar.R.layout.fragment_fund_base else com.soltetec.newstar.R.layout.fragment_fund_base_2, container, false)
    }

    private fun readArguments() {
        // Requires the arguments set by newInstance. Missing int keys read as 0, which gives style
        // 0 and a plate code outside 1 to 3.
        plateType = arguments!!.getInt(PLAT_TYPE)
        style = arguments!!.getInt(STYLE)
        if (arguments!!.containsKey(BK_SOURCE)) {
            bkSource = arguments!!.getString(BK_SOURCE, "")
        }

        when (plateType) {
            1 -> {
                bkType = "industry"
            }
            2 -> {
                bkType = "concept"
            }
            3 -> {
                bkType = "region"
            }
        }
    }

    /**
     * The synthetic view accessors used by the init methods resolve only once the view exists, so
     * setup happens here and not in onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initTabs()
        initRecyclerView()
        initRefresh()
        initProgressListener()
    }

    private fun initProgressListener() {
        // Tapping the error state retries with the current sort; tapping the empty state does
        // nothing.
        optional_news_progress.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                presenter?.refresh(selectedTab, plateType, false)
            }

            override fun onEmptyClick() {
            }
        })
    }

    private fun initTabs() {
        // Matches the DES entry chosen for the same style in tabs below, so the first request
        // sorts descending by that column.
        selectedTab = if (style == 0) {
            SortIndicator(stock_main_inflow_tv, RankType.DES, FundFlowSortKey.MainIn)
        } else {
            SortIndicator(stock_main_net_inflow_tv, RankType.DES, FundFlowSortKey.NetMainIn)
        }
        //主力流入
        tabs[R.id.stock_main_inflow_tv] = SortIndicator(stock_main_inflow_tv, if (style == 0) RankType.DES else RankType.DEFAULT, FundFlowSortKey.MainIn)
        //主力流出
        tabs[R.id.stock_main_outflow_tv] = SortIndicator(stock_main_outflow_tv, RankType.DEFAULT, FundFlowSortKey.MainOut)
        //主力净流入
        tabs[R.id.stock_main_net_inflow_tv] = SortIndicator(stock_main_net_inflow_tv, if (style == 0) RankType.DEFAULT else RankType.DES, FundFlowSortKey.NetMainIn)
        //超大单净流入
        tabs[R.id.stock_large_single_net_tv] = SortIndicator(stock_large_single_net_tv, RankType.DEFAULT, FundFlowSortKey.NetMaxOrd)
        //涨跌幅
        tabs[R.id.stock_up_down_percentage_tv] = SortIndicator(stock_up_down_percentage_tv, RankType.DEFAULT, FundFlowSortKey.PlateRate)

        stock_main_inflow_tv.setOnClickListener(this)
        stock_main_outflow_tv.setOnClickListener(this)
        stock_main_net_inflow_tv.setOnClickListener(this)
        stock_large_single_net_tv.setOnClickListener(this)
        stock_up_down_percentage_tv.setOnClickListener(this)

        //设置default状态图标
        for ((_, value) in tabs) {
            setSortDrawable(value.sortView, value.rankType)
        }
        // Any code other than the three plate types is titled as a stock list.
        val siteTitle = when (plateType) {
            PlateType.INDUSTRY.code -> "行业名称"
            PlateType.CONCEPT.code -> "概念名称"
            PlateType.AREA.code -> "地区名称"
            else -> "沪深股票"
        }
        stock_name_tv.text = siteTitle
    }

    /**
     * The first load is delayed until the page is first shown and is the only call that passes
     * true.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        presenter.refresh(selectedTab, plateType, true)
    }

    private fun initRecyclerView() {
        val rv = recycler_view_optional_news!!
        rv.layoutManager = LinearLayoutManager(activity!!)
        adapter = FundFlowAdapter(style)
        rv.adapter = adapter
        adapter!!.setItemClickListener(this)
        val scrollView = scroll_view
        // The shadow view appears whenever the adapter reports a scroll progress above 0 and hides
        // at 0.
        adapter!!.bindScrollView(scrollView, object : FundFlowAdapter.ScrollCallback {
            override fun onScrolled(progress: Int) {
                v_shadow?.visibility = if (progress > 0) View.VISIBLE else View.INVISIBLE
            }
        })
        // Paging is driven by this listener, not by the refresh layout, which has load-more turned
        // off.
        rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val rv = recycler_view_optional_news
                val adapter = rv?.adapter ?: return

                if (loadingMore) {
                    return
                }
                if (adapter.itemCount <= 0) {
                    return
                }

                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so a page is requested only after
                // scrolling stops.
                if (newState != 0) {
                    return
                }
                // Stops paging once noMore is set and at least 21 rows are already present.
                if (noMore && adapter.itemCount >= 21) {
                    return
                }
                val llm = recyclerView.layoutManager as LinearLayoutManager
                val findLastVisibleItemPosition = llm.findLastVisibleItemPosition()

                // A page is requested when the last visible row is within two of the end. For
                // example, with 20 items and last visible position 18, 20 - 18 = 2 triggers
                // loadMore; position 17 gives 3 and does not.
                if (adapter.itemCount - findLastVisibleItemPosition <= 2) {
                    presenter.loadMore(selectedTab, plateType)
                    loadingMore = true
                }
            }
        })
    }

    /**
     * Opens the plate component ranking with the plate name as title, its code as extra, and this
     * fragment's bkSource and bkType.
     */
    override fun onItemClick(position: Int) {
        val item = adapter!!.getItem(position) as BKFinance
        activity!!.startActivity<QuoteRankActivity>("title" to item.SecurityName,
                "rankPage" to PlateComponentType.BK_PLATE_COMPONENT,
                "extra" to item.SecurityCode,
                "source" to "optional_other",
                "bkSource" to bkSource,
                "bkType" to bkType
        )

    }

    private fun initRefresh() {
        optional_news_refresh.apply {
            // setEnableLoadMore(false) leaves page loading entirely to the recycler view scroll
            // listener.
            setRefreshHeader(RefreshLottieHeader(activity!!, TAG))
            setEnableLoadMore(false)
            setOnRefreshListener { refreshLayout ->
                presenter.refresh(selectedTab, plateType, false)
            }
        }
    }

    private fun resetLoadingMore() {
        loadingMore = false
    }

    private fun getLoadMoreLoadingView(): LinearLayout? {
        return recycler_view_optional_news?.findViewById(R.id.load_more_loading_view)
    }

    private fun getNoMoreContainer(): LinearLayout? {
        val rv = recycler_view_optional_news
        return rv?.findViewById(com.soltetec.newstar.R.id.ll_no_more_container)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared ScrollOffsetHolder singleton when this fragment is destroyed.
        ScrollOffsetHolder.getInstance().clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
