/*
 * Shows one ranking card for a MarketTab: a header, sort tabs built from QuoteRankRepository's
 * configs, and a list of at most ten quotes at first display. initViews builds the views and tabs
 * once. pauseAndStop then loads one quote list per config, and showRankList stores them and wires
 * tab switching to swap the adapter's sort config and data. Header and more-button taps go to
 * headerClickListener, and tapping a quote opens the detail screen with a source tag chosen by
 * rankPage.
 */
package com.soltetec.newstar.module.quote.quote.quotelist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.lorneza.data.Stock
import com.google.android.material.tabs.TabLayout
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.drawable.ShapeDrawables
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.model.MarketTab
import com.soltetec.newstar.module.quote.quote.quotelist.model.RankSortConfig
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.sensorsdata.SensorsDataHelper
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

/**
 * rankPage selects the sort configs, header label, detail source and tracking event. hideSpace
 * only hides the top spacer view.
 */
class QuoteRankFragment(val rankPage: MarketTab, private val hideSpace: Boolean = false) : ViewDelegate<StatefulPresenter<*, *>>() {

    private lateinit var spaceView: View
    private lateinit var headerView: TextView
    private lateinit var progressView: ProgressContent
    private lateinit var percentTipView: TextView
    private lateinit var tabLayout: TabLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var moreLayout: LinearLayout
    private lateinit var adapter: QuoteListRankAdapter
    private lateinit var model: QuoteRankRepository
    /**
     * Holds the running rank request so a new load can cancel the previous one first.
     */
    private var subscription: Subscription? = null

    /**
     * One list per sort config, in config order, indexed by tab position. It stays empty until the
     * first successful load.
     */
    private var rankList = emptyList<List<SimpleQuote>>()

    private lateinit var configs: Array<RankSortConfig>
    /**
     * Must be assigned by the host before the header or more button is tapped, because reading an
     * unassigned lateinit throws.
     */
    lateinit var headerClickListener: (sortConfig: RankSortConfig, selectPosition: Int) -> Unit
    /**
     * Tracking titles indexed by tab position, so only positions 0 to 3 have an entry.
     */
    private val rankKeys = arrayOf("Increase_range_list", "drop_range_list", "volume_list", "PE_ratio_list")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_quote_list_rank, container, false)
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        model = QuoteRankRepository()
        // configs must not be empty: first() below throws on an empty array, and tab positions
        // index into it.
        configs = model.getSortConfigs(rankPage)
        spaceView = contentView.findViewById(R.id.view_space)
        headerView = contentView.findViewById(com.soltetec.mars.R.id.tv_rank_header)
        progressView = contentView.findViewById(com.soltetec.mars.R.id.progress_content)
        percentTipView = contentView.findViewById(com.soltetec.mars.R.id.tv_percent_tip)
        tabLayout = contentView.findViewById(com.soltetec.mars.R.id.tab_layout)
        recyclerView = contentView.findViewById(com.soltetec.mars.R.id.recycler_view)

        spaceView.visibility = if (hideSpace) View.GONE else View.VISIBLE
        headerView.text = rankPage.label
        headerView.setOnClickListener {
            // Passes the selected config with its position, e.g. the second tab gives configs[1]
            // and 1.
            headerClickListener(configs[tabLayout.selectedTabPosition], tabLayout.selectedTabPosition)
        }
        percentTipView.text = configs.first().subTitle
        progressView.showLoading()
        // Tapping the progress view, e.g. in its error state, runs the load again.
        progressView.setOnClickListener {
            pauseAndStop()
        }
        initMoreLayout()
        if (configs.size == 1) {
            // 只有一个Tab，不显示Tab
            tabLayout.visibility = View.GONE
        }
        configs.forEachIndexed { index, rankConfig ->
            val tab = tabLayout.newTab()
            val textView = LayoutInflater.from(context).inflate(R.layout.quote_gm_layout_tab_text, null) as TextView
            tab.customView = textView
            textView.text = rankConfig.name
            // No tab listener is attached while tabs are added, so the first tab gets its selected
            // blue color here by hand.
            if (index == 0) {
                textView.setTextColor(context.color(R.color.common_blue))
            }
            tabLayout.addTab(tab)
        }
        adapter = QuoteListRankAdapter()
        adapter.clickListener = { quote, position ->
            val stock = Stock().apply {
                name = quote.name
                symbol = quote.code
                market = quote.market
                exchange = quote.exchange
            }
            val source = when (rankPage) {
                MarketTab.CHINA -> "market_meigu"
                MarketTab.TECH -> "market_meigu"
                MarketTab.MAIN -> "market_ganggu"
                MarketTab.GEM -> "market_ganggu"
                MarketTab.HZ -> "market_guzhi"
                MarketTab.ETF -> "market_guzhi"
            }
            context!!.startActivity(QuotationDetailActivity.newIntent(context, stock, source))
        }
        recyclerView.layoutManager = LinearLayoutManager(context!!)
        recyclerView.adapter = adapter
    }

    private fun initMoreLayout() {
        //配置更多按钮点击事件
        moreLayout = contentView.findViewById<LinearLayout>(R.id.more_layout)
        moreLayout.background = ShapeDrawables.createRoundedDrawableRes(context, colorRes = R.color.color_F5F5F5)
        moreLayout.setOnClickListener {
            // Routes the more button through the header so both reach headerClickListener with the
            // same arguments.
            headerView.performClick()
        }
    }


    /**
     * Cancels any pending request before starting a new one, so only the latest result reaches the
     * views, delivered on the main thread. Errors switch the progress view to its error state.
     */
    fun pauseAndStop() {
        cancelSubscription(subscription)
        subscription = model.getRankStocks(rankPage)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<List<List<SimpleQuote>>>() {
                override fun onNext(result: List<List<SimpleQuote>>) {
                    progressView.showContent()
                    showRankList(result)
                }

                override fun onRequestError(e: ApiException?) {
                    super.onRequestError(e)
                    progressView.showError()
                }
            })

    }

    private fun showRankList(it: List<List<SimpleQuote>>) {
        // Clearing first keeps exactly one listener however often data loads. Tab taps before the
        // first load change nothing.
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val tabView = tab.customView as TextView
                tabView.setTextColor(tabView.context.color(R.color.common_blue))
                percentTipView.text = configs[tab.position].subTitle
                adapter.sortConfig = configs[tab.position]
                // A tab switch hands the adapter the whole stored list for that tab.
                adapter.setNewData(rankList[tab.position])
                // Only CHINA and TECH pages report tab switches, titled by rankKeys at the tab
                // position.
                if (rankPage == MarketTab.CHINA) {
                    SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("click_switch_zhonggaistock_list")
                        .withParam("title", rankKeys[tab.position])
                        .track()
                } else if (rankPage == MarketTab.TECH) {
                    SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("click_switch_kejistock_list")
                        .withParam("title", rankKeys[tab.position])
                        .track()

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tabView = tab.customView as TextView
                tabView.setTextColor(tabView.context.color(R.color.color_666666))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // Stored before the empty check, so later tab switches use the new lists even when the
        // card is hidden.
        rankList = it
        val currentVisibleList: List<SimpleQuote> = it[tabLayout.selectedTabPosition]
        // An empty list for the selected tab hides the whole card and leaves the adapter
        // untouched.
        if (currentVisibleList.isNullOrEmpty()) {
            contentView.gone()
            return
        }
        // The more button shows at ten or more quotes, or always on HZ: nine quotes show it only
        // on HZ, ten show it on every page.
        moreLayout.setVisible(currentVisibleList.size >= 10 || rankPage == MarketTab.HZ)
        // Caps the first display at ten, e.g. 25 quotes show items 0 to 9, while ten or fewer show
        // all.
        val newData = if (currentVisibleList.size > 10) {
            currentVisibleList.subList(0, 10)
        } else {
            currentVisibleList
        }
        adapter.setNewData(newData)
    }

    private fun cancelSubscription(subscription: Subscription?) {
        // Skips null or already finished subscriptions.
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }
}
