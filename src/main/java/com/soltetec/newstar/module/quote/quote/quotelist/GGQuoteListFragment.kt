/*
 * Builds the Hong Kong tab of the quote list. On first visibility it sets up pull-to-refresh and
 * five section delegates on the layout's containers, then loads them once. The pull listener is a
 * singleton that cannot reach this fragment, so it records an analytics event and posts a
 * RefreshEvent on the default EventBus. The fragment receives that event in onRefreshEvent only
 * while it is registered, between onUserVisible and onUserInvisible. refreshData then reloads each
 * section and closes the refresh header.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.MarketTab
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankPlateActivity
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_quote_list_gg.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.internals.AnkoInternals

/**
 * 港股界面
 */
class GGQuoteListFragment : NBLazyFragment<Presenter<*, *>>() {

    /**
     * All five delegates are lateinit and assigned only in initDelegates. Any method that touches
     * them before onFirstUserVisible has run, such as onUserVisible or refreshData, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var indexDelegate: QuoteListIndexDelegate
    private lateinit var hyPlateDelegate: GMHotPlateDelegate
    private lateinit var ggStockDelegate: HotStockListDelegate
    private lateinit var zbbRankDelegate: QuoteRankFragment
    private lateinit var cybRankDelegate: QuoteRankFragment

    /**
     * The refresh view and the delegates are built before super and before refreshData, because
     * refreshData and the visibility callbacks dereference them.
     */
    override fun onFirstUserVisible() {
        initRefresh()
        initDelegates()
        super.onFirstUserVisible()
        refreshData()
    }

    /**
     * Registers on each show. EventBus throws if the same subscriber registers twice, so this
     * depends on onUserInvisible unregistering in between. The index stream also runs only while
     * the fragment is shown.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        EventBus.getDefault().register(this)
        indexDelegate.startListening()
    }

    /**
     * Mirrors onUserVisible: while hidden, the fragment gets no refresh events and the index
     * delegate stops listening.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
        indexDelegate.stopListening()
    }

    private fun initRefresh() {
        // context!! throws if the fragment is detached. Load-more is turned off because the page
        // only supports pull-down refresh.
        refresh_layout.setRefreshHeader(RefreshLottieHeader(context!!, TAG))
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener(GGQuoteListFragmentRefreshListener)
    }

    /**
     * This singleton holds no fragment reference, so it signals through the EventBus instead of
     * calling refreshData. Every registered RefreshEvent subscriber receives the post, not only
     * this fragment.
     */
    private object GGQuoteListFragmentRefreshListener : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
            //刷新埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("refresh_market_homepage")
                .withParam("refresh_way", "drop_down_refresh")
                .track()
            EventBus.getDefault().post(RefreshEvent(true))
        }
    }

    private fun initDelegates() {
        //初始化指数代理
        indexDelegate = QuoteListIndexDelegate(QuoteListIndexDelegate.hkIndexQuotes())
        // The label comes from this fragment's QuoteListTab entry, and the quotes from the HK
        // index list.
        indexDelegate.attach(this, ll_top_quote_container, QuoteListTab.GGQuoteListFragment.label)


        //初始化热门板块代理
        hyPlateDelegate = GMHotPlateDelegate("热门板块", 2)
        // The hot-plate and hot-stock delegates both attach to ll_hot_container.
        hyPlateDelegate.attach(this, ll_hot_container)
        // A header tap opens the plate ranking screen with title and rankPage extras, then records
        // the click.
        hyPlateDelegate.headerClickListener = {
            val pairs = arrayOf("title" to "热门板块", "rankPage" to PlateType.GG_HOT)
            AnkoInternals.internalStartActivity(requireActivity(), QuoteRankPlateActivity::class.java, pairs)
            //"热门板块"排行榜点击埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_topplate_list_HKtab")
                .track()
        }

        //初始化热门港股代理
        ggStockDelegate = HotStockListDelegate("热门港股", 2)
        ggStockDelegate.attach(this, ll_hot_container)
        ggStockDelegate.headerClickListener = {
            val pairs = arrayOf("title" to "热门港股", "rankPage" to PlateComponentType.GG_HOT)
            AnkoInternals.internalStartActivity(requireActivity(), QuoteRankActivity::class.java, pairs)
            //"热门港股"排行榜点击埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_top_HKstocks_list")
                .track()
        }

        //初始化中版榜代理
        zbbRankDelegate = QuoteRankFragment(MarketTab.MAIN)
        // Both rank delegates share ll_rank_quote_container. Each header tap opens
        // QuoteRankActivity with its own title and PlateComponentType.
        zbbRankDelegate.attach(this, ll_rank_quote_container)
        zbbRankDelegate.headerClickListener = { _, _ ->
            val pairs = arrayOf("title" to "股票排行", "rankPage" to PlateComponentType.GG_ZB)
            AnkoInternals.internalStartActivity(requireActivity(), QuoteRankActivity::class.java, pairs)
            //中版榜点击埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_motherboard_list_list")
                .track()
        }

        //初始化创业板代理
        cybRankDelegate = QuoteRankFragment(MarketTab.GEM)
        cybRankDelegate.attach(this, ll_rank_quote_container)
        //创业板榜点击埋点
        cybRankDelegate.headerClickListener = { _, _ ->
            val pairs = arrayOf("title" to "创业板榜", "rankPage" to PlateComponentType.GG_CY)
            AnkoInternals.internalStartActivity(requireActivity(), QuoteRankActivity::class.java, pairs)
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_HKgem_list_list")
                .track()
        }
    }

    /**
     * The handler ignores the event's contents. With the default thread mode it runs on the
     * posting thread, and refreshData touches views.
     */
    @Subscribe
    fun onRefreshEvent(event: RefreshEvent) {
        refreshData()
    }

    /**
     * Calls loadData on the two hot lists and pauseAndStop on the two rank delegates, in that
     * order. finishRefresh runs as soon as those calls return, including on the first load, when
     * no pull is in progress.
     */
    private fun refreshData() {
        //热门板块
        hyPlateDelegate.loadData()
        //热门港股
        ggStockDelegate.loadData()
        //中版榜
        zbbRankDelegate.pauseAndStop()
        //创业板
        cybRankDelegate.pauseAndStop()

        refresh_layout.finishRefresh()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_list_gg
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Passed to RefreshLottieHeader in initRefresh.
         */
        private const val TAG = "GGQuoteListFragment"
    }
}
