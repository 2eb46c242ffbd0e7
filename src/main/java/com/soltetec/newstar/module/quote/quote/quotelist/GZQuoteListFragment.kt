/*
 * Builds the HZ and ETF ranking tab, using the same lazy set-up and EventBus-driven
 * pull-to-refresh as the Hong Kong tab. It has two rank delegates and no index stream. On first
 * visibility it configures refresh, attaches both delegates to one container and loads them once.
 * After that, a pull posts a RefreshEvent, which reaches onRefreshEvent only while the fragment is
 * registered between onUserVisible and onUserInvisible.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.MarketTab
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_gz_quote_list.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.internals.AnkoInternals

class GZQuoteListFragment : NBLazyFragment<Presenter<*, *>>() {

    /**
     * Both delegates are lateinit and assigned in initRankViews. refreshData dereferences them, so
     * it must not run before onFirstUserVisible.
     */
    private lateinit var hzRankDelegate: QuoteRankFragment
    private lateinit var etfRankDelegate: QuoteRankFragment

    /**
     * Views and delegates must exist before refreshData runs, so they are set up first.
     */
    override fun onFirstUserVisible() {
        initRefresh()
        initRankViews()
        super.onFirstUserVisible()
        refreshData()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Must pair with the unregister in onUserInvisible, since EventBus throws on a second
        // registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    private fun initRefresh() {
        refresh_layout.setRefreshHeader(RefreshLottieHeader(context!!, TAG))
        refresh_layout.setEnableLoadMore(false)
        refresh_layout.setOnRefreshListener(GZQuoteListFragmentRefreshListener)
    }

    /**
     * This singleton cannot call the fragment, so the refresh reaches it only as a posted
     * RefreshEvent, and only while it is subscribed.
     */
    private object GZQuoteListFragmentRefreshListener : OnRefreshListener {
        override fun onRefresh(it: RefreshLayout) {
            //刷新埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("refresh_market_homepage")
                .withParam("refresh_way", "drop_down_refresh")
                .track()
            EventBus.getDefault().post(RefreshEvent(true))
        }
    }

    private fun initRankViews() {
        //初始化恒指代理
        hzRankDelegate = QuoteRankFragment(MarketTab.HZ, true)
        hzRankDelegate.attach(this, ll_rank_quote_container)
        hzRankDelegate.headerClickListener = { _, _ ->
            val pairs = arrayOf("title" to "恒指", "rankPage" to PlateComponentType.GZ_HZ)
            AnkoInternals.internalStartActivity(requireActivity(), QuoteRankActivity::class.java, pairs)
            //恒指点击埋点
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_HangSengIndex_list_stockindex")
                .track()
        }

        //初始化ETF代理
        etfRankDelegate = QuoteRankFragment(MarketTab.ETF)
        // The ETF header tap adds a source extra alongside title and rankPage.
        etfRankDelegate.attach(this, ll_rank_quote_container)
        //ETF点击埋点
        etfRankDelegate.headerClickListener = { _, _ ->
            val pairs = arrayOf(
                "title" to "ETF",
                "rankPage" to PlateComponentType.GZ_ETF,
                "source" to "market_guzhi"
            )
            AnkoInternals.internalStartActivity(requireActivity(), QuoteRankActivity::class.java, pairs)
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("view_ETF_list_stockindex")
                .track()
        }
    }

    /**
     * The event's contents are ignored. Any RefreshEvent, including one posted by another tab's
     * listener, triggers refreshData.
     */
    @Subscribe
    fun onRefreshEvent(event: RefreshEvent) {
        refreshData()
    }

    /**
     * pauseAndStop is called on both delegates, then finishRefresh closes the header as soon as
     * those calls return.
     */
    private fun refreshData() {
        //恒指
        hzRankDelegate.pauseAndStop()
        //ETF
        etfRankDelegate.pauseAndStop()

        refresh_layout.finishRefresh()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_gz_quote_list
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        private const val TAG = "GZQuoteListFragment"
    }
}
