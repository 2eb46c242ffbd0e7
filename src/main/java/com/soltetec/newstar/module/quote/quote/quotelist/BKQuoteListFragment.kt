/*
 * Shows the market plate screen: a fund-flow chart plus industry, concept and region plate
 * sections, each one run by a delegate attached to a container in the layout. Setup waits until
 * the fragment first becomes visible, because the delegates are lateinit and are built only then.
 * Every reload goes through RefreshEvent on the default EventBus. The fragment registers while it
 * is visible and posts an event on becoming visible and on pull-to-refresh; onRefreshEvent then
 * calls loadData on all four delegates. Header and map clicks open rank or cloud screens and log a
 * tracking event.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowActivity
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowType
import com.soltetec.newstar.module.quote.quote.choicelist.stockcloud.StockCloudActivity
import com.soltetec.newstar.module.quote.quote.quotelist.rank.BKPlateRankActivity
import com.soltetec.newstar.provider.event.RefreshEvent
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.RefreshLottieHeader
import com.sina.ggt.httpprovider.data.BKCloudRequest
import com.sina.ggt.httpprovider.data.BKPlateRequest
import com.sina.ggt.sensorsdata.SensorsDataHelper
import kotlinx.android.synthetic.main.fragment_quote_list_bk.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.jetbrains.anko.internals.AnkoInternals

class BKQuoteListFragment : NBLazyFragment<Presenter<*, *>>() {

    companion object {

    }

    /**
     * These are set in initPlateModules, and refreshPlates reads all four; reading them before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var plateFinanceDelegate: BkFinanceDelegate
    private lateinit var hyPlateDelegate: BkPlateDelegate
    private lateinit var gnPlateDelegate: BkPlateDelegate
    private lateinit var dqPlateDelegate: BkPlateDelegate

    /**
     * The views and delegates are set up before super.onFirstUserVisible runs, so they already
     * exist when the base call executes.
     */
    override fun onFirstUserVisible() {
        initRefreshLayout()
        initPlateModules()
        super.onFirstUserVisible()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // Registration lasts only while the fragment is visible and pairs with the unregister in
        // onUserInvisible; EventBus throws if the same subscriber registers twice without that
        // unregister.
        EventBus.getDefault().register(this)

        // The event is posted after registering, so this fragment's own onRefreshEvent receives it
        // and every section reloads each time the fragment is shown.
        EventBus.getDefault().post(RefreshEvent(true))
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        EventBus.getDefault().unregister(this)
    }

    private fun initRefreshLayout() {
        // context!! throws if the fragment is not attached to a context.
        refresh_layout.setRefreshHeader(RefreshLottieHeader(context!!, "BKQuoteListFragment"))
        refresh_layout.setEnableLoadMore(false)
        // Pull-down posts to the event bus rather than calling refreshPlates directly, so every
        // registered RefreshEvent subscriber reloads, this fragment included.
        refresh_layout.setOnRefreshListener {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("refresh_market_homepage")
                .withParam("refresh_way", "drop_down_refresh").track()
            EventBus.getDefault().post(RefreshEvent(true))
        }
    }

    /**
     * 初始化资金流向及行业、概念、地区板块
     */
    private fun initPlateModules() {
        // 板块资金流向
        plateFinanceDelegate = BkFinanceDelegate().apply {
            // The fund-flow chart goes into ll_chart_container, while the three plate sections
            // share ll_plate_container.
            attach(this@BKQuoteListFragment, ll_chart_container)
            // planType picks both the FundFlowType group and the tracking title: 0 gives industry,
            // 1 gives concept and any other value gives region. For example, planType 2 logs
            // region.
            headerClickListener = { _, planType, source ->
                FundFlowActivity.start(this@BKQuoteListFragment.activity!!, FundFlowType.fromGroup(planType), false)
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_zhulizijin_list")
                    .withParam("source", source)
                    .withParam("title", if (planType == 0) "industry" else if (planType == 1) "concept" else "region")
                    .track()
            }
        }

        // 行业板块
        hyPlateDelegate = BkPlateDelegate(
            title = "行业板块",
            request = BKPlateRequest(PlateType = 1, Lmt = 6),
            cloudReques = BKCloudRequest(PlateType = 1),
            source = "market_bankuai").apply {
            // All three plate delegates attach to this same container, in the order industry,
            // concept, region.
            attach(this@BKQuoteListFragment, ll_plate_container)
            // This opens BKPlateRankActivity at tab position 0 for industry; concept and region
            // use 1 and 2, each one less than its PlateType.
            headerClickListener = {
                AnkoInternals.internalStartActivity(
                    requireActivity(), BKPlateRankActivity::class.java,
                    arrayOf(
                        "position" to 0,
                        "hq_bk" to true
                    )
                )
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_platetab_list")
                    .withParam("source", "platetab_more")
                    .withParam("title", "industry")
                    .track()
            }
            // The map click passes the same zero-based position. StockCloudPagerAdapter adds one
            // to a position to get plat_type, so position 0 matches PlateType 1 here.
            mapClickListener = {
                AnkoInternals.internalStartActivity(
                    requireActivity(), StockCloudActivity::class.java,
                    arrayOf(
                        "position" to 0
                    )
                )
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_platetab_cloudchart")
                    .withParam("source", "cloudchart")
                    .withParam("title", "industry")
                    .track()
            }
        }
        // 概念板块
        gnPlateDelegate = BkPlateDelegate(
            title = "概念板块",
            request = BKPlateRequest(PlateType = 2, Lmt = 6),
            cloudReques = BKCloudRequest(PlateType = 2),
            source = "market_bankuai").apply {
            // The concept section uses PlateType 2 and opens both the rank and cloud screens at
            // position 1.
            attach(this@BKQuoteListFragment, ll_plate_container)
            headerClickListener = {
                AnkoInternals.internalStartActivity(
                    requireActivity(), BKPlateRankActivity::class.java,
                    arrayOf(
                        "position" to 1,
                        "hq_bk" to true
                    )
                )
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_platetab_list")
                    .withParam("source", "platetab_more")
                    .withParam("title", "concept")
                    .track()

            }
            mapClickListener = {
                AnkoInternals.internalStartActivity(
                    requireActivity(), StockCloudActivity::class.java,
                    arrayOf(
                        "position" to 1
                    )
                )
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_platetab_cloudchart")
                    .withParam("source", "cloudchart")
                    .withParam("title", "concept")
                    .track()
            }
        }

        // 地区板块
        dqPlateDelegate = BkPlateDelegate(
            title = "地区板块",
            request = BKPlateRequest(PlateType = 3, Lmt = 6),
            cloudReques = BKCloudRequest(PlateType = 3),
            source = "market_bankuai").apply {
            // The region section uses PlateType 3 and opens both screens at position 2.
            attach(this@BKQuoteListFragment, ll_plate_container)
            headerClickListener = {
                AnkoInternals.internalStartActivity(
                    requireActivity(), BKPlateRankActivity::class.java,
                    arrayOf(
                        "position" to 2,
                        "hq_bk" to true
                    )
                )
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_platetab_list")
                    .withParam("source", "platetab_more")
                    .withParam("title", "region")
                    .track()
            }
            mapClickListener = {
                AnkoInternals.internalStartActivity(
                    requireActivity(), StockCloudActivity::class.java,
                    arrayOf(
                        "position" to 2
                    )
                )
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("enter_platetab_cloudchart")
                    .withParam("source", "cloudchart")
                    .withParam("title", "region")
                    .track()
            }
        }
    }

    /**
     * EventBus calls this for each RefreshEvent posted while the fragment is registered, that is,
     * between onUserVisible and onUserInvisible.
     */
    @Subscribe
    fun onRefreshEvent(refreshEvent: RefreshEvent) {
        refreshPlates(refreshEvent.enabled)
    }

    /**
     * 刷新所有板块
     */
    private fun refreshPlates(isRefresh: Boolean) {
        // Only the fund-flow delegate receives the enabled flag; the plate delegates' loadData
        // takes no argument.
        plateFinanceDelegate.loadData(isRefresh)
        hyPlateDelegate.loadData()
        gnPlateDelegate.loadData()
        dqPlateDelegate.loadData()
        // This runs right after the four loadData calls return and does not wait on any callback
        // from them.
        refresh_layout.finishRefresh()
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_list_bk
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
