/*
 * Builds a US-market quote page as a lazily shown fragment made of delegate sections: an index
 * banner, ETF, hot plate and hot stock lists, and two rank sections for MarketTab.CHINA and
 * MarketTab.TECH. On first visibility it sets up the refresh header, creates and attaches every
 * delegate, then loads their data. The delegates are lateinit, so refreshAllDelegates and the
 * visibility callbacks rely on initDelegates having run first. A pull-to-refresh posts a
 * RefreshEvent on the default EventBus, and this fragment reloads on that event while it is
 * registered, between onUserVisible and onUserInvisible; index listening follows the same
 * visibility pair.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.widget.LinearLayout
import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.quote.quotelist.model.MarketTab
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateComponentType
import com.soltetec.newstar.module.quote.quote.quotelist.model.PlateType
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SortType
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankActivity
import com.soltetec.newstar.module.quote.quote.quotelist.rank.QuoteRankPlateActivity
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.internals.AnkoInternals

/**
 * @description:美股行情列表
 */
class MGQuoteListFragment : NBLazyFragment<Presenter<*, *>>() {

  /** 指数 Banner */
  private lateinit var indexDelegate: QuoteListIndexDelegate
  private lateinit var etfStockDelegate: ETFListDelegate
  private lateinit var hyPlateDelegate: GMHotPlateDelegate
  private lateinit var mgfStockDelegate: HotStockListDelegate
  /**
   * Both rank sections use QuoteRankFragment and the same rank container, and differ in their
   * MarketTab, titles and tracking content.
   */
  private lateinit var zggRankDelegate: QuoteRankFragment
  private lateinit var kjgRankDelegate: QuoteRankFragment

  /**
   * Indexed by the header position in the rank click handlers, so only positions 0 to 3 are valid;
   * a position of 4 or more throws ArrayIndexOutOfBoundsException when tracking.
   */
  private val rankTitles = arrayOf("Increase_range_list", "drop_range_list", "volume_list", "PE_ratio_list")

  override fun getLayoutResource(): Int {
    return R.layout.fragment_quote_list_mg
  }

  /**
   * refreshAllDelegates must come after initDelegates, because reading a lateinit delegate before
   * it is assigned throws UninitializedPropertyAccessException.
   */
  override fun onFirstUserVisible() {
    //修改默认下拉刷新
    initRefresh()

    initDelegates()
    super.onFirstUserVisible()
    refreshAllDelegates()
  }

  private fun initDelegates() {
    indexDelegate = QuoteListIndexDelegate(QuoteListIndexDelegate.usIndexQuotes())
    indexDelegate.attach(this, requireView().findViewById<LinearLayout>(R.id.ll_top_quote_container), QuoteListTab.MGQuoteListFragment.label)

    val etfTitle = "ETF板块"
    // This local shadows the field until it is assigned below; the ETF, hot plate and hot stock
    // delegates all attach to ll_hot_container.
    val etfStockDelegate = ETFListDelegate(etfTitle).apply {
      attach(this@MGQuoteListFragment, requireView().findViewById<LinearLayout>(R.id.ll_hot_container))
      // The ETF header click does nothing.
      headerClickListener = {  }
    }
    this.etfStockDelegate = etfStockDelegate

    val title = "热门板块"
    val hyPlateDelegate = GMHotPlateDelegate(title, 4).apply {
      attach(this@MGQuoteListFragment, requireView().findViewById<LinearLayout>(R.id.ll_hot_container))
      // Opens QuoteRankPlateActivity with the title and PlateType.MG_HOT as extras, then reports
      // the click.
      headerClickListener = {
        val params = arrayOf("title" to title, "rankPage" to PlateType.MG_HOT)
        AnkoInternals.internalStartActivity(this@MGQuoteListFragment.requireActivity(), QuoteRankPlateActivity::class.java, params)
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
          .withElementContent( "view_topplate_list_UStab")
          .track()
      }
    }
    this.hyPlateDelegate = hyPlateDelegate

    val hotStockTitle = "热门美股"
    val mgfStockDelegate = HotStockListDelegate(hotStockTitle,3).apply {
      attach(this@MGQuoteListFragment, requireView().findViewById<LinearLayout>(R.id.ll_hot_container))
      // Opens QuoteRankActivity with PlateComponentType.MG_HOT and reports the same element
      // content as the hot plate header.
      headerClickListener = {
        val params = arrayOf("title" to hotStockTitle, "rankPage" to PlateComponentType.MG_HOT)
        AnkoInternals.internalStartActivity(this@MGQuoteListFragment.requireActivity(), QuoteRankActivity::class.java, params)
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
          .withElementContent( "view_topplate_list_UStab")
          .track()
      }
    }
    this.mgfStockDelegate = mgfStockDelegate

    val zggRankDelegate = QuoteRankFragment(MarketTab.CHINA).apply {
      attach(this@MGQuoteListFragment, requireView().findViewById<LinearLayout>(R.id.ll_rank_quote_container))
      headerClickListener = { config, position ->
        val sortConfig = RankSortConfig(sortKey = "percent", sortType = SortType.DES)
        when (position) {
          0 -> {
            sortConfig.sortKey = "percent"
            sortConfig.sortType = SortType.DES
          }
          1 -> {
            sortConfig.sortKey = "percent"
            sortConfig.sortType = SortType.ASC
          }
        }
        AnkoInternals.internalStartActivity(
            this@MGQuoteListFragment.requireActivity(),
            QuoteRankActivity::class.java,
            arrayOf(
                "title" to "中概股榜",
                "rankPage" to PlateComponentType.MG_ZGG,
                "sortConfig" to sortConfig
            )
        )
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent( "view_zhonggaistock_UStab")
            .withParam("title", rankTitles[position])
            .track()
      }
    }
    this.zggRankDelegate = zggRankDelegate

    val kjgRankDelegate = QuoteRankFragment(MarketTab.TECH).apply {
      attach(this@MGQuoteListFragment, requireView().findViewById<LinearLayout>(R.id.ll_rank_quote_container))
      // Same position handling as the MarketTab.CHINA handler, with a different title, rankPage
      // and tracking content.
      headerClickListener = { config, position ->
        val sortConfig = RankSortConfig(sortKey = "percent", sortType = SortType.DES)
        when (position) {
          0 -> {
            sortConfig.sortKey = "percent"
            sortConfig.sortType = SortType.DES
          }
          1 -> {
            sortConfig.sortKey = "percent"
            sortConfig.sortType = SortType.ASC
          }
        }
        AnkoInternals.internalStartActivity(
            this@MGQuoteListFragment.requireActivity(),
            QuoteRankActivity::class.java,
            arrayOf(
                "title" to "美股科技股榜",
                "rankPage" to PlateComponentType.MG_KJG,
                "sortConfig" to sortConfig
            )
        )
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
            .withElementContent( "view_kejistock_UStab")
            .withParam("title", rankTitles[position])
            .track()
      }
    }
    this.kjgRankDelegate = kjgRankDelegate
  }

  override fun onUserVisible() {
    super.onUserVisible()
    // Paired with the unregister in onUserInvisible; EventBus throws if the same subscriber
    // registers twice without unregistering.
    EventBus.getDefault().register(this)
    indexDelegate.startListening()
  }

  override fun onUserInvisible() {
    super.onUserInvisible()
    EventBus.getDefault().unregister(this)
    indexDelegate.stopListening()
  }

  private fun initRefresh() {
    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setRefreshHeader(RefreshLottieHeader(requireContext(), TAG))
    // Marks any current refresh as finished and unsuccessful before the listener is attached.
    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh(false)
    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).setOnRefreshListener { refresh ->
      //神策点击事件
      SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
        .withElementContent("refresh_market_homepage")
        .withParam("refresh_way", "drop_down_refresh")
        .track()
      // The reload goes through the event bus rather than a direct call, so it reaches
      // onRefreshEvent only while this fragment is registered.
      EventBus.getDefault().post(RefreshEvent(true))
    }
  }

  /**
   * With the default thread mode this runs synchronously on the thread that posted the event.
   */
  @Subscribe
  public fun onRefreshEvent(event: RefreshEvent) {
    refreshAllDelegates()
  }

  private fun refreshAllDelegates() {
    etfStockDelegate.loadData()
    hyPlateDelegate.loadData()
    mgfStockDelegate.loadData()
    // The rank sections get pauseAndStop instead of loadData.
    zggRankDelegate.pauseAndStop()
    kjgRankDelegate.pauseAndStop()
    // Ends the pull indicator as soon as the load calls return.
    requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
  }

  companion object {
    /**
     * Passed to RefreshLottieHeader as its tag.
     */
    private var TAG = "MGQuoteListFragment"
  }
}
