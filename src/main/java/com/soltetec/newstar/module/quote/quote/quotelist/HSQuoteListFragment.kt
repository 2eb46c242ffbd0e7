/*
 * A lazily loaded quote page that stacks an index strip, several delegate-driven panels and a
 * child rank-list fragment whose list is chosen by six header tabs. onViewCreated builds the views
 * and then the delegates. The first time the page becomes visible it loads data, and every later
 * visibility change starts or stops the live delegates and the EventBus subscription. A pull-down
 * refresh does not reload anything directly: it posts a RefreshEvent that this fragment only
 * receives while visible. The shared rankType field links the tab row to the "more" header, which
 * opens the full ranking with a matching sort.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.alarm.AbnormalAlarmPresenter
import com.soltetec.newstar.module.quote.quote.quotelist.alarm.HotBkPlateDelegate
import com.soltetec.newstar.module.quote.quote.quotelist.alarm.IndividualStockPresenter
import com.soltetec.newstar.module.quote.quote.quotelist.alarm.LimitUpWindFragment
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.HSQuoteRankActivity
import com.soltetec.newstar.module.report.delegate.IconsBoxDelegate
import com.soltetec.newstar.provider.event.NetworkConnectEvent
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.httpprovider.data.HSRankQuoteRequest
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_quote_list_hs.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.support.v4.startActivity
import org.jetbrains.anko.textColorResource

class HSQuoteListFragment : NBLazyFragment<Presenter<*, *>>(), View.OnClickListener {

    companion object {
    }

    /**
     * Indexed by tab position 0 to 5 and kept aligned with rankRequestList. Each entry is sent as
     * an analytics parameter and passed to the child fragment, so adding a tab needs an entry in
     * both arrays.
     */
    private val rankHeaderTitles = arrayOf(
        "increase_range_list",
        "drop_range_list",
        "turnover_rate_list",
        "speed_up_list",
        "amplitude_list",
        "volume_ratio_list"
    )
    /**
     * Position i is the request for tab i. The first two entries share one code and differ only in
     * the second argument, which is how the same ranking is shown both descending and ascending.
     */
    private val rankRequestList = arrayListOf(
        HSRankQuoteRequest(1101, 0),//涨跌幅降序
        HSRankQuoteRequest(1101, 1),//涨跌幅升序
        HSRankQuoteRequest(1000002),//换手率
        HSRankQuoteRequest(1000006),//涨速
        HSRankQuoteRequest(1000003),//振幅
        HSRankQuoteRequest(1000004)//量比
    )
    /**
     * Index of the highlighted tab, from 0 to 5. Only selectRankTab writes it; the "more" header
     * click reads it to choose the sort it passes on.
     */
    private var rankType = 0
    /**
     * These lateinit fields are assigned in onViewCreated. The visibility and event callbacks read
     * them, so those callbacks assume the view has already been created.
     */
    private lateinit var hSQuoteListRankFragment: HSQuoteListRankFragment
    private lateinit var individualStockDelegate: IndividualStockPresenter
    private lateinit var indexAbnormalDelegate: AbnormalAlarmPresenter
    private lateinit var limitUpWindDirectionDelegate: LimitUpWindFragment
    private lateinit var subReportDelegate: IconsBoxDelegate
    private lateinit var indexDelegate: QuoteListIndexDelegate
    private lateinit var hotBkPlateDelegate: HotBkPlateDelegate

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_list_hs
    }

    /**
     * initViews must run before initDelegates. It creates the rank fragment and selects tab 0,
     * while the delegates bind to containers inflated from the layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initDelegates()
    }

    /**
     * Loads the panels once when the page is first shown. After that, data comes from pull-down
     * refreshes and from the delegates resumed in onUserVisible.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        //初始化数据
        refreshData()
    }

    /**
     * Registration here is paired with unregistration in onUserInvisible. While the page is
     * hidden, refresh and network events do not reach it and the live delegates are stopped.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
        indexDelegate.startListening()
        indexAbnormalDelegate.resumeIfReady()
        individualStockDelegate.resumeIfReady()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
        indexDelegate.stopListening()
        indexAbnormalDelegate.pauseAndStop()
        individualStockDelegate.pauseAndStop()
    }

    private fun initViews() {
        // 刷新
        val lottieHeader = RefreshLottieHeader(context!!, "HSQuoteListFragment")
        refresh_layout.setRefreshHeader(lottieHeader)
        // Only pull-down refresh is offered; the rank list does not page in more rows from here.
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener(RefreshListener())
        tv_rank_header.setOnClickListener {
            //首页-行情-沪深页面-排行模块-更多按钮
            //列表名称 entry_list_name
            var rankSortConfig = RankSortConfig(sortKey = "price", sortType = SortType.DES)
            when (rankType) {
                0 -> {
                    rankSortConfig = RankSortConfig(sortKey = "percent", sortType = SortType.DES)
                }
                1 -> {
                    rankSortConfig = RankSortConfig(sortKey = "percent", sortType = SortType.ASC)
                }
            }
            startActivity<HSQuoteRankActivity>("sortConfig" to rankSortConfig)
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_toplist_hushentab")
                .withParam("entry_list_name", rankHeaderTitles[rankType])
                .track()
        }
        tv_rank_header_0.setOnClickListener(this)
        tv_rank_header_1.setOnClickListener(this)
        tv_rank_header_2.setOnClickListener(this)
        tv_rank_header_3.setOnClickListener(this)
        tv_rank_header_4.setOnClickListener(this)
        tv_rank_header_5.setOnClickListener(this)
        // A restored child fragment is reused if one already sits in fl_container. Without this
        // check, recreating the fragment would add a second copy on top of it.
        val existingRankFragment = childFragmentManager.findFragmentById(R.id.fl_container) as? HSQuoteListRankFragment
        hSQuoteListRankFragment = existingRankFragment ?: HSQuoteListRankFragment()
        if (existingRankFragment == null) {
            childFragmentManager.beginTransaction()
                .add(R.id.fl_container, hSQuoteListRankFragment)
                .commitAllowingStateLoss()
        }
        // Every view creation starts on tab 0, whatever tab was selected before.
        selectRankTab(0)
        // Sizes the rank container to the scroll view's own height so the list fills one screen of
        // the scroll area. For example, a 1200 px scroll view gives a match-parent by 1200 px
        // container.
        hs_quote_scroll_view?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The callback can fire after the view is gone, when the synthetic reference
                    // is null.
                    if (hs_quote_scroll_view == null) {
                        return
                    }
                    val height = hs_quote_scroll_view.height
                    // A zero height means layout has not finished. The listener stays registered
                    // until a nonzero height arrives, then removes itself so the size is applied
                    // only once.
                    if (height != 0) {
                        ll_rank_container.layoutParams = LinearLayout.LayoutParams(
                            LinearLayout
                                .LayoutParams.MATCH_PARENT,
                            height
                        )
                        // The removal method was renamed in API 16, so older devices use the
                        // earlier name.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            hs_quote_scroll_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        } else {
                            hs_quote_scroll_view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                        }
                    }
                }
            })
    }

    /**
     * Each delegate is bound to this fragment and to its own container. The index, alarm and
     * individual-stock delegates follow visibility; the others are driven by refreshData. The
     * activity!! calls need the fragment to be attached.
     */
    private fun initDelegates() {
        indexDelegate = QuoteListIndexDelegate(QuoteListIndexDelegate.hsIndexQuotes())
        indexDelegate.attach(this, ll_top_quote_container, QuoteListTab.HSQuoteListFragment.label)
        hotBkPlateDelegate = HotBkPlateDelegate(activity!!, "market_hushen")
        hotBkPlateDelegate.attach(this, ll_hot_bk_container)
        subReportDelegate = IconsBoxDelegate(activity!!)
        subReportDelegate.attach(this, ll_research_report_container)
        indexAbnormalDelegate = AbnormalAlarmPresenter(activity!!)
        indexAbnormalDelegate.attach(this, ll_index_abnormal_container)
        limitUpWindDirectionDelegate = LimitUpWindFragment(activity!!)
        limitUpWindDirectionDelegate.attach(this, ll_limit_up_wind_direction)
        individualStockDelegate = IndividualStockPresenter(activity!!)
        individualStockDelegate.attach(this, ll_individual_stocks_container)
    }

    /**
     * Maps each header view id to its tab index; clicks from any other id are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_rank_header_0 -> {
                selectRankTab(0)
            }
            R.id.tv_rank_header_1 -> {
                selectRankTab(1)
            }
            R.id.tv_rank_header_2 -> {
                selectRankTab(2)
            }
            R.id.tv_rank_header_3 -> {
                selectRankTab(3)
            }
            R.id.tv_rank_header_4 -> {
                selectRankTab(4)
            }
            R.id.tv_rank_header_5 -> {
                selectRankTab(5)
            }

        }
    }

    /**
     * The parameter shadows the field and is copied into it first. All headers are reset before
     * one is highlighted, so exactly one tab looks selected. The same index picks the request and
     * the title sent to the child fragment, and an index outside 0 to 5 throws on the array
     * lookups.
     */
    private fun selectRankTab(rankType: Int) {
        this.rankType = rankType
        resetRankHeaders()
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent("click_switch_toplist")
            .withParam("title", rankHeaderTitles[rankType])
            .track()
        hSQuoteListRankFragment.updateRequest(rankRequestList[rankType], rankType, rankHeaderTitles[rankType])
        when (rankType) {
            0 -> {
                tv_rank_header_0.setBackgroundResource(R.drawable.bg_qute_list_hs_select)
                tv_rank_header_0.textColorResource = R.color.common_blue
            }
            1 -> {
                tv_rank_header_1.setBackgroundResource(R.drawable.bg_qute_list_hs_select)
                tv_rank_header_1.textColorResource = R.color.common_blue
            }
            2 -> {
                tv_rank_header_2.setBackgroundResource(R.drawable.bg_qute_list_hs_select)
                tv_rank_header_2.textColorResource = R.color.common_blue
            }
            3 -> {
                tv_rank_header_3.setBackgroundResource(R.drawable.bg_qute_list_hs_select)
                tv_rank_header_3.textColorResource = R.color.common_blue
            }
            4 -> {
                tv_rank_header_4.setBackgroundResource(R.drawable.bg_qute_list_hs_select)
                tv_rank_header_4.textColorResource = R.color.common_blue
            }
            5 -> {
                tv_rank_header_5.setBackgroundResource(R.drawable.bg_qute_list_hs_select)
                tv_rank_header_5.textColorResource = R.color.common_blue
            }
        }
    }

    /**
     * Returns all six headers to the unselected background and grey text.
     */
    private fun resetRankHeaders() {
        tv_rank_header_0.setBackgroundResource(R.drawable.bg_qute_list_hs_unselect)
        tv_rank_header_0.textColorResource = R.color.color_666666
        tv_rank_header_1.setBackgroundResource(R.drawable.bg_qute_list_hs_unselect)
        tv_rank_header_1.textColorResource = R.color.color_666666
        tv_rank_header_2.setBackgroundResource(R.drawable.bg_qute_list_hs_unselect)
        tv_rank_header_2.textColorResource = R.color.color_666666
        tv_rank_header_3.setBackgroundResource(R.drawable.bg_qute_list_hs_unselect)
        tv_rank_header_3.textColorResource = R.color.color_666666
        tv_rank_header_4.setBackgroundResource(R.drawable.bg_qute_list_hs_unselect)
        tv_rank_header_4.textColorResource = R.color.color_666666
        tv_rank_header_5.setBackgroundResource(R.drawable.bg_qute_list_hs_unselect)
        tv_rank_header_5.textColorResource = R.color.color_666666
    }

    /**
     * Called for refresh events from RefreshListener or from any other poster, but only while this
     * fragment is registered.
     */
    @Subscribe
    fun onRefreshEvent(event: RefreshEvent) {
        refreshData()
    }

    /**
     * finishRefresh ends the pull-down animation at once rather than waiting for the panels to
     * load. The alarm panel makes a fresh request, while the other panels only resume if ready.
     * The index strip and individual-stock panel are not touched here.
     */
    private fun refreshData() {
        refresh_layout.finishRefresh()
        limitUpWindDirectionDelegate.resumeIfReady()
        subReportDelegate.resumeIfReady()
        //预警模块
        indexAbnormalDelegate.requestAlarms()
        hotBkPlateDelegate.resumeIfReady()
    }

    /**
     * After a reconnect, only the individual-stock panel is resumed.
     */
    @Subscribe
    fun onNetworkConnectEvent(event: NetworkConnectEvent) {
        individualStockDelegate.resumeIfReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * As a non-inner class it holds no reference to the fragment and reaches it only through the
     * event bus. The posted event comes back to onRefreshEvent if the page is visible.
     */
    private class RefreshListener : OnRefreshListener {
        override fun onRefresh(refreshLayout: RefreshLayout) {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("refresh_market_homepage")
                .withParam("refresh_way", "drop_down_refresh")
                .track()
            EventBus.getDefault().post(RefreshEvent(true))
        }
    }
}
