/*
 * Drives a tabbed stock-list screen with a collapsible market index header and a scrolling marquee
 * of alarm stocks. The header quote lives in marketIndexQuote: onMarketIndexSwitch, an EventBus
 * event, replaces it and subscribes to its pushes through updateStocks. onStockChanged folds each
 * push into price and change, and updateMarketIndexUi paints the result. The full
 * MarketIndexFragment is added hidden 300 ms after the view is built and then shown or hidden by
 * header clicks, while setMarketIndexVisible swaps the header rows and gates the quote
 * subscription through marketIndexHidden. While the user is logged in and the screen is visible, a
 * 3-second timer polls alarm stocks, passing back the last alarm time it saw.
 */
package com.soltetec.newstar.module.quote.optional

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.nortevio.appframework.Presenter
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.lorneza.data.Stock
import com.soltetec.android.kotlin.ext.color
import com.soltetec.android.kotlin.ext.gone
import com.soltetec.android.kotlin.ext.visible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.provider.eventbus.BooleanEvent
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.favorite.MarketTracker
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.optional.adapter.OptionalStockTabAdapter
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowActivity
import com.soltetec.newstar.module.quote.optional.fundFlow.FundFlowType
import com.soltetec.newstar.module.quote.optional.hotStock.BaseSubscribeFragment
import com.soltetec.newstar.module.quote.optional.hotStock.HotStockManager
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexCode
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexQuoteItem
import com.soltetec.newstar.module.quote.optional.marketIndex.main.MarketIndexFragment
import com.soltetec.newstar.module.quote.optional.marketIndex.main.MarketIndexTab
import com.soltetec.newstar.module.quote.optional.marketIndex.main.MarketIndexViewModel
import com.soltetec.newstar.module.quote.optional.marketIndex.main.MarketType2
import com.soltetec.newstar.module.quote.quote.quotelist.IndividualStockActivity
import com.soltetec.newstar.module.quote.quote.quotelist.alarm2.QuoteAlarmRepository
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.module.quote.quote.quotelist.model.TransactionTypes
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.module.quote.setting.OptionalStockSettingActivity
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.StockConverter
import com.sina.ggt.httpprovider.data.IndividualStockBeanResult
import com.sina.ggt.sensorsdata.SensorsDataHelper
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.android.synthetic.main.fragment_optional.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.textColor
import rx.Subscription

/**
 * 功能描述：自选Fragment
 */
class OptionalFragment : BaseSubscribeFragment<Presenter<*, *>>(), View.OnClickListener,
    MarketIndexFragment.MarketIndexFragmentListener {

    /**
     * Index of the selected pager tab, written by onPageSelected and handed to the stock setting
     * screen.
     */
    private var pageIndex = 0
    /**
     * True while the full market index fragment is shown; refreshMarketIndex returns early while
     * it is set.
     */
    private var marketIndexHidden = false
    /**
     * Mirrors the onUserVisible/onUserInvisible state so event handlers can ignore events while
     * off screen.
     */
    private var isUserVisible = false
    /**
     * Latest alarm-stock request, replaced on each poll so only one is in flight.
     */
    private var hotStockSubscription: Subscription? = null
    /**
     * Polling timer started by startRefreshTimer and cancelled in onUserInvisible.
     */
    private var refreshSubscription: Subscription? = null
    private val stockList = ArrayList<Stock>()
    /**
     * Quote shown in the header; it starts as the IndexCode.SH quote until onMarketIndexSwitch
     * replaces it.
     */
    private var marketIndexQuote = SimpleQuote(IndexCode.SH)

    private val quoteApi by lazy { QuoteAlarmRepository() }
    /**
     * Alarm time of the first item in the last non-null poll result, sent with the next poll; -1
     * before any result and after an empty one.
     */
    private var lastAlarmTime: Long = -1L
    /**
     * Views cycled by the marquee; only showPlaceholderMarquee clears it, while each non-empty
     * poll appends one view.
     */
    private val marqueeViews: MutableList<View> by lazy { ArrayList<View>() }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_optional
    }

    override fun refreshView() {

    }

    override fun getStocks(): List<Stock> {
        return stockList
    }

    /**
     * Collapses the index fragment through the same path a header click uses.
     */
    override fun onHide() {
        hideMarketIndexFragment()
    }

    /**
     * Builds the pager first, then a placeholder marquee for logged-in users so the row is not
     * blank before the first poll, then the click handlers.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        if (UserHelper.getInstance().isLogin) {
            showPlaceholderMarquee()
        }
        bindClickListeners()
        // Create the market index fragment slightly after the view is set up
        Observable.timer(300, TimeUnit.MILLISECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this)))
            .subscribe {
                // Delivered on the main thread because it commits a fragment transaction;
                // AutoDispose disposes the timer if the lifecycle ends before it fires.
                createMarketIndexFragment()
            }
    }

    /**
     * Replaces the marquee contents with a single grey row of "- -" dashes.
     */
    private fun showPlaceholderMarquee() {
        marqueeViews.clear()
        val view = LayoutInflater.from(activity).inflate(R.layout.option_individual_stock_layout, null)
        view.findViewById<TextView>(R.id.tv_alarm_stock_time).text = "- -"
        view.findViewById<TextView>(R.id.tv_hot_stock_company).text = "- -"
        view.findViewById<TextView>(R.id.tv_hot_stock_percent).text = "- -"
        view.findViewById<TextView>(R.id.tv_hot_stock_price).text = "- -"
        val color = requireContext().color(R.color.color_999999)
        view.findViewById<TextView>(R.id.tv_hot_stock_percent).textColor = color
        view.findViewById<TextView>(R.id.tv_hot_stock_price).textColor = color
        marqueeViews.add(view)
        up_marquee_view.setViews(marqueeViews)
    }

    /**
     * Registers with EventBus on every call, so it has to alternate with onUserInvisible; EventBus
     * throws when the same subscriber registers twice.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        setStatusBarColor(Color.WHITE)
        setStatusBarTextColor(true)
        isUserVisible = true
        EventBus.getDefault().register(this)
        // Subscribing to the header quote is deferred 100 ms after the screen becomes visible.
        view?.postDelayed({ refreshMarketIndex() }, 100)
        updateLoginViews()
    }

    /**
     * hideMarketIndexFragment calls setMarketIndexVisible(true), which refreshes the header
     * subscription, so release() comes after it to drop what that refresh set up as well.
     */
    override fun onUserInvisible() {
        refreshSubscription?.unsubscribe()
        hideMarketIndexFragment()
        release()
        isUserVisible = false
        EventBus.getDefault().unregister(this)
        hotStockSubscription?.unsubscribe()
        super.onUserInvisible()
    }

    /**
     * Logged in: polling starts, v_line and item_gg_foot_rl show and rl_hot_stock hides. Logged
     * out: the views swap and no timer is started here. Also rerun on each login status event.
     */
    private fun updateLoginViews() {
        if (UserHelper.getInstance().isLogin) {
            startRefreshTimer()
            v_line.visible()
            item_gg_foot_rl.visible()
            rl_hot_stock.gone()
        } else {
            v_line.gone()
            item_gg_foot_rl.gone()
            rl_hot_stock.visible()
        }
    }

    /**
     * Views without their own case in onClick (rl_optional_market, iv_optional_market_downUp,
     * tv_optional_market_name_big, big_group) fall through to toggleMarketIndex.
     */
    private fun bindClickListeners() {
        tv_optional_fund.setOnClickListener(this)
        tv_optional_news.setOnClickListener(this)
        rl_optional_market.setOnClickListener(this)
        iv_optional_market_downUp.setOnClickListener(this)
        tv_optional_market_name_big.setOnClickListener(this)
        rl_hot_stock.setOnClickListener(this)
        big_group.setOnClickListener(this)
        tv_optional_notice_godeye.setOnClickListener(this)
        iv_optional_setting.setOnClickListener(this)
        item_gg_foot_rl.setOnClickListener {
            OneKeyLoginManager.getInstance().login(activity, "zixuan")
        }
        // Marquee taps open the stock list only for logged-in users; otherwise they do nothing.
        up_marquee_view.setOnItemClickListener { _, _ ->
            if (UserHelper.getInstance().isLogin) {
                IndividualStockActivity.start(requireActivity(), 1, "optional_down")
            }
        }
    }

    /**
     * offscreenPageLimit equals the tab count so every tab page stays alive while switching, and
     * the pager opens on the second tab (index 1) without animation.
     */
    private fun setupViewPager() {
        val adapter = OptionalStockTabAdapter(requireContext(), childFragmentManager)
        view_pager_optional.adapter = adapter
        tab_layout_optional?.setViewPager(view_pager_optional, adapter.getCurrentTitles())
        view_pager_optional?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Forwards the selection to the adapter too; the stored index later picks the tab in
            // the setting screen.
            override fun onPageSelected(position: Int) {
                pageIndex = position
                view_pager_optional.currentItem = pageIndex
                adapter.onTabSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        })
        view_pager_optional.offscreenPageLimit = adapter.count
        view_pager_optional.setCurrentItem(1, false)
    }

    override fun onClick(v: View?) {
        when (v!!.id) {
            R.id.iv_optional_setting -> {
                openStockSetting()
            }
            R.id.rl_hot_stock -> {
                IndividualStockActivity.start(requireContext(), 1, "optional_down")
            }
            R.id.tv_optional_fund -> {
                openFundFlow()
            }
            R.id.tv_optional_news -> {
                openResearchNews()
            }
            R.id.tv_optional_notice_godeye -> {
                IndividualStockActivity.start(requireContext(), 1, "optional_up")
            }
            else -> {
                toggleMarketIndex()
            }
        }
    }

    /**
     * Repaints the header from the cached quote.
     */
    override fun onResume() {
        super.onResume()
        updateMarketIndexUi()
    }

    /**
     * Starts the setting screen and records the click only while attached to an activity.
     */
    private fun openStockSetting() {
        activity?.let { host ->
            host.startActivity(OptionalStockSettingActivity.buildIntent(requireActivity(), pageIndex))
            MarketTracker.clickOptionalManagement()
        }
    }

    private fun openResearchNews() {
        ResearchNewsActivity.start(requireActivity())
        trackClick("2", "资讯")
    }

    private fun openFundFlow() {
        FundFlowActivity.start(requireActivity(), FundFlowType.OPTIONAL_FUND_FLOW, true)
        trackClick("1", "资金")
    }

    /**
     * Passes the label before the type to the tracker, the reverse of this method's parameter
     * order.
     */
    private fun trackClick(type: String, label: String) {
        MarketTracker.clickIcon(label, type, "zixuan")
    }

    /**
     * Three cases: the fragment is added and hidden, so it is shown and the header rows swap; it
     * is added and showing, so it is hidden; no fragment carries the tag or it is not added, so
     * restoreMarketIndexFragment runs.
     */
    private fun toggleMarketIndex() {
        val fragment = childFragmentManager.findFragmentByTag(MarketIndexTab.FRAGMENT_MARKET_INDEX.getKey())
        if (fragment?.isAdded == true) {
            if (fragment.isAdded && fragment.isHidden) {
                setMarketIndexVisible(false)
                childFragmentManager.beginTransaction().show(fragment).commit()
            } else {
                hideMarketIndexFragment()
            }
        } else {
            restoreMarketIndexFragment()
        }
    }

    /**
     * Assigned only in createMarketIndexFragment, which runs 300 ms after onViewCreated; reading
     * it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var marketIndexFragment : MarketIndexFragment

    private fun createMarketIndexFragment() {
        marketIndexFragment = childFragmentManager.findFragmentByTag(MarketIndexTab.FRAGMENT_MARKET_INDEX.getKey()) as MarketIndexFragment?
            ?: MarketIndexFragment()
        // Set even on a reused instance so its callbacks reach this fragment.
        marketIndexFragment.setListener(this)
        // A fragment restored by the child manager is reused; the add below runs only for a new one.
        if (marketIndexFragment.isAdded) {
            return
        }
        // Added hidden so the header stays in its compact state until the user toggles it.
        childFragmentManager.beginTransaction()
            .hide(marketIndexFragment)
            .add(R.id.fl_market_index, marketIndexFragment, MarketIndexTab.FRAGMENT_MARKET_INDEX.getKey())
            .commit()
    }

    /**
     * Picks the tab matching marketIndexCode, falling back to ordinal 0 when findByLabel finds no
     * type, and does nothing beyond swapping the rows if no fragment carries the tag.
     */
    private fun restoreMarketIndexFragment() {
        setMarketIndexVisible(false)
        (childFragmentManager.findFragmentByTag(MarketIndexTab.FRAGMENT_MARKET_INDEX.getKey()) as MarketIndexFragment?)?.let { fragment ->
            val index = MarketType2.findByLabel(marketIndexCode)
            fragment.setCurrentIndex(index?.ordinal ?: 0)
            fragment.childFragmentManager.beginTransaction().show(fragment).commit()
        }
    }

    /**
     * Does nothing when no fragment carries the tag yet, for example before the 300 ms creation
     * timer has fired.
     */
    private fun hideMarketIndexFragment() {
        childFragmentManager.findFragmentByTag(MarketIndexTab.FRAGMENT_MARKET_INDEX.getKey())?.let { fragment ->
            setMarketIndexVisible(true)
            childFragmentManager.beginTransaction().hide(fragment).commit()
        }
    }

    /**
     * The flag and the LiveData both receive the inverse of visible. With true, rl_optional_market
     * is gone, big_group shows and the header quote is refreshed. With false, the rows swap back
     * and release() runs, which is the state while the full index fragment is shown.
     */
    private fun setMarketIndexVisible(visible: Boolean) {
        marketIndexHidden = !visible
        marketIndexViewModel.visibleLiveData.setValue(marketIndexHidden)
        if (visible) {
            rl_optional_market.gone()
            refreshMarketIndex()
            big_group.visible()
        } else {
            rl_optional_market.visible()
            big_group.gone()
            release()
        }
    }

    /**
     * release() runs before each updateStocks, as in onMarketIndexSwitch; the list holds only the
     * header index converted by StockConverter.
     */
    private fun refreshMarketIndex() {
        if (marketIndexHidden) {
            return
        }
        release()
        updateStocks(StockConverter.toIndexStockList(listOf(marketIndexQuote)))
    }

    /**
     * A push matches when market and code equal the header quote's, ignoring case, or when
     * StockConverter.isHkIndexCode accepts its market code and the header code contains the
     * symbol. Change is last price minus previous close, so 3000.0 and 2970.0 give 30.0; a missing
     * value counts as 0.0.
     */
    override fun onStockChanged(position: StockPosition) {
        position.stock?.let { stock ->
            if (marketIndexQuote.market.equals(stock.market, true) && marketIndexQuote.code.equals(stock.symbol, true)
                    || StockConverter.isHkIndexCode(stock.marketCode) && marketIndexQuote.code.contains(stock.symbol)) {
                marketIndexQuote.price = stock.dynaQuotation?.lastPrice ?: 0.0
                val previousClosePrice = stock.statistics?.preClosePrice ?: 0.0
                marketIndexQuote.change = marketIndexQuote.price - previousClosePrice
                updateMarketIndexUi()
                tv_market_status.setStatus(stock)
                tv_market_status2.setStatus(stock)
            }
        }
    }

    private fun updateMarketIndexUi() {
        val priceText = QuotationUtils.formatNumber(marketIndexQuote.price, false, 2)
        val changePercent = QuotationUtils.formatPercentChange(marketIndexQuote.price.toFloat(), (marketIndexQuote.price - marketIndexQuote.change).toFloat(), 2)
        // The previous close is rebuilt as price minus change, so price 3000 and change 30 compare
        // 3000 with 2970. A leading "+" means up and a leading "-" means down. The placeholder
        // "--" also starts with "-", so it is excluded and gets the neutral color.
        val up = if (changePercent.startsWith("+")) {
            1f
        } else if (changePercent != "--" && changePercent.startsWith("-")) {
            -1f
        } else {
            0f
        }
        val color = getThemeColor(QuotationUtils.priceColorResOf(NBApplication.getInstance(), up))
        optional_market_value.textColor = color
        tv_optional_market_percent.textColor = color

        optional_market_value.text = priceText
        tv_optional_market_percent.text = changePercent

        tv_optional_market_name.text = marketIndexQuote.name
    }

    /**
     * Created on first use, which needs an attached activity; its visibleLiveData receives
     * marketIndexHidden.
     */
    private val marketIndexViewModel by lazy {
        MarketIndexViewModel.obtain(requireActivity())
    }
    /**
     * Label of the last switched index, used by restoreMarketIndexFragment to pick its tab.
     */
    private var marketIndexCode = ""

    /**
     * Runs on the main thread because it writes views. The old subscription is released and the
     * new quote subscribed, and price and percent show "--" in the neutral color until
     * onStockChanged delivers a push.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMarketIndexSwitch(marketIndexSwitchEvent: IndexQuoteItem) {
        release()
        marketIndexCode = marketIndexSwitchEvent.marketType
        marketIndexQuote = marketIndexSwitchEvent.toQuoteItem()
        val stocks = StockConverter.toIndexStockList(listOf(marketIndexQuote))
        updateStocks(stocks)
        tv_optional_market_name_big.text = marketIndexQuote.name
        tv_optional_market_name.text = marketIndexQuote.name
        tv_optional_market_percent.text = "--"
        optional_market_value.text = "--"
        activity?.let {
            val color = it.color(QuotationUtils.priceColorResOf(it, 0f))
            tv_optional_market_percent.setTextColor(color)
            optional_market_value.setTextColor(color)
        }
    }

    /**
     * No thread mode is given, so it runs on the posting thread; besides the registration window,
     * isUserVisible is checked before refreshing hot stocks and recording the refresh click.
     */
    @Subscribe
    fun optionalHeadRefreshEvent(event: OptionalConstants) {
        if (isUserVisible) {
            HotStockManager.refreshHotStocks(false)

            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("refresh_selectpage")
                .withParam("refresh_way", "click_button")
                .track()
        }
    }

    /**
     * Cancels any earlier request so only one response can update the marquee. On a non-null
     * result, lastAlarmTime takes the first item's time, or -1 if the list is empty, and the items
     * go to dispatchStocks.
     */
    fun fetchAlarmStocks(direction: String, alarmTime: Long) {
        hotStockSubscription?.unsubscribe()
        hotStockSubscription = quoteApi
            .fetchIndividualStocks("", direction, alarmTime ,1)
            .subscribe(object : BaseSubscriber<IndividualStockBeanResult>() {
                override fun onNext(result: IndividualStockBeanResult) {
                    val data = result.data
                    if (data != null) {
                        lastAlarmTime = if (data.isEmpty()) -1 else data[0].Alarmtime
                        dispatchStocks(result.data)
                        // Also reveals rl_hot_stock when logged out.
                        if (!UserHelper.getInstance().isLogin) rl_hot_stock.visibility = View.VISIBLE
                    }
                }
            })
        addSubscription(hotStockSubscription)
    }

    /**
     * Only the last item becomes a marquee row, while lastAlarmTime came from the first. The row
     * is appended after the existing ones, and the marquee switches every 1000 ms.
     */
    private fun dispatchStocks(stocks: List<IndividualStockBeanResult.IndividualStockBean>) {
        if (stocks.isNullOrEmpty()) {
            return
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.option_individual_stock_layout, null)
        bindHotStockItem(view, stocks[stocks.size - 1])
        marqueeViews.add(view)
        up_marquee_view.setInterval(1000)
        up_marquee_view.setViews(marqueeViews)
    }

    /**
     * The rule type supplies both the label text and, as a double, the color shared by the percent
     * and price views.
     */
    private fun bindHotStockItem(item: View, bean: IndividualStockBeanResult.IndividualStockBean?) {
        if (bean == null) {
            return
        }
        item.findViewById<TextView>(R.id.tv_alarm_stock_time).text = DateFormatUtils.formatTimeOnlySeconds(bean.Alarmtime)
        item.findViewById<TextView>(R.id.tv_hot_stock_company).text = bean.Name
        item.findViewById<TextView>(R.id.tv_hot_stock_percent).text = TransactionTypes.getRuleName(bean.RuleType)
        val color = StockFormatter.getPriceColor(requireContext(), bean.RuleType.toDouble())
        item.findViewById<TextView>(R.id.tv_hot_stock_percent).textColor = color
        item.findViewById<TextView>(R.id.tv_hot_stock_price).text = bean.Result
        item.findViewById<TextView>(R.id.tv_hot_stock_price).textColor = color
    }

    /**
     * Restarting cancels the previous timer, so repeated login events or visibility changes do not
     * stack polls. The first tick comes after 3 seconds, not at once, and each tick sends the
     * stored lastAlarmTime with direction "up".
     */
    private fun startRefreshTimer() {
        refreshSubscription?.unsubscribe()
        refreshSubscription = rx.Observable
            .interval(3L, TimeUnit.SECONDS)
            .subscribe(object : BaseSubscriber<Long>() {
                override fun onNext(t: Long?) {
                    fetchAlarmStocks("up", lastAlarmTime)
                }
            })
        addSubscription(refreshSubscription)
    }

    /**
     * No thread mode is set, so updateLoginViews runs on whatever thread posts the event.
     */
    @Subscribe
    fun onLoginStatusChangedEvent(event: BooleanEvent) {
        updateLoginViews()
    }
}
