/*
 * Shows a stock's plate detail screen, built from a Stock passed in the arguments: a title bar, a
 * watchlist toggle, an open-account entry, a pull-to-refresh layout and child fragments for the
 * pankou, the chart and the plate's stocks. onViewCreated resolves the stock and builds the views
 * and children in order. onResume registers for EventBus events, opens a socket subscription and
 * fetches the stock detail over HTTP; that result updates the shared stock field, pushes its ei
 * into the chart and posts a StockPosition that this fragment receives itself. The chart's
 * callbacks request an orientation, and onConfigurationChanged shows or hides the portrait-only
 * views from that request.
 */
package com.soltetec.newstar.module.quote.detail.plate

import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import com.nortevio.stock.chart.ChartFragment
import com.nortevio.stock.chart.listener.IndicatorPanelListener
import com.nortevio.stock.chart.model.CategoryInfo
import com.nortevio.stock.chart.model.LineType
import com.nortevio.chart.util.DisplayUtils2
import com.lorneza.data.Stock
import com.lorneza.data.StockDetail
import com.lorneza.data.result.FdResult
import com.lorneza.httpprovider.ApiFactory
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore
import com.soltetec.newstar.module.quote.view.QuoteTitleBar
import com.soltetec.newstar.module.quotepush.TradeHelper
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.event.ClickEvent
import com.soltetec.newstar.provider.event.RefreshEvent2
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.support.utils.FragmentUtils
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.plate_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription

/**
 * Registers itself as the chart's IndicatorPanelListener in addChartFragment, so the chart drives
 * the orientation and refresh-enable callbacks below.
 */
class PlateFragment : NBBaseFragment<NBFragmentPresenter<*, *>>(), IndicatorPanelListener {

    /**
     * Set in onViewCreated and read by nearly every method, so nothing may touch it before the
     * view is created; the quote result later replaces its stockDetail in place.
     */
    private lateinit var stock: Stock

    /**
     * Posts the delayed refresh finish and the EventBus handlers' work; every pending callback is
     * dropped in onDestroyView.
     */
    private val handler: Handler = Handler()

    /**
     * Cached by addChartFragment, whether the chart was newly created or found by tag, and used by
     * onStockEvent and the quote result.
     */
    private var chartFragment: ChartFragment? = null

    /**
     * Assigned only when addStockFragment creates a new child; if one already exists under its
     * tag, this stays null.
     */
    private var stockFragment: PlateStockFragment? = null

    /**
     * Replaced on each subscribeQuote after the previous request is unsubscribed; cancelled only
     * in onDestroyView, not on pause.
     */
    private var quoteSubscription: Subscription? = null
    /**
     * Closed and rebuilt by every subscribeSocket call, closed on pause and on view destruction.
     */
    private var socketSubscription: SubscriptionGroup? = null

    /**
     * These chart panel callbacks are accepted and ignored here.
     */
    override fun onReset() {
    }

    override fun selectLine(index: Int) {
    }

    override fun onLineChanged(lineType: LineType?, s: String?) {
    }
    override fun refresh() {
    }

    companion object {
        const val TAG = "PlateFragment"
        /**
         * Must match between newInstance and onViewCreated; being a mutable field, any change to
         * it applies to both.
         */
        @JvmField
        var stockArgKey = "stock"

        @JvmStatic
        fun newInstance(stock: Stock): PlateFragment {
            val fragment = PlateFragment()
            val bundle = Bundle()
            bundle.putParcelable(stockArgKey, stock)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.plate_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // arguments!! throws if the fragment was built without arguments; a missing stock falls
        // back to an empty Stock, and a non-null resolveStock result replaces it.
        stock = arguments!!.getParcelable(stockArgKey) ?: Stock()
        NBApplication.getInstance().resolveStock(stock)?.also {
            stock = it
        }
        // The stock must be final before these steps, since the title bar, child fragments, chart
        // category info and both entry states all read it.
        initTitleBar()

        adjustStickyContainerHeight()

        addPankouFragment()

        initRefreshLayout()

        addChartFragment()

        addStockFragment()

        refreshOpenAccountEntry()

        setupOptionalButton()
    }

    // Once the scroll view is laid out, the sticky container takes its full visible height.
    @Suppress("DEPRECATION")
    private fun adjustStickyContainerHeight() {
        // Stays registered while the scroll view's height is still 0 and removes itself after the
        // first non-zero height, so the sticky container is sized once;
        // removeOnGlobalLayoutListener exists only from API 16, hence the deprecated fallback.
        nested_scroll_view.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val height = nested_scroll_view.height
                if (height != 0) {
                    val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
                    ll_sticky_container.layoutParams = params

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        nested_scroll_view.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    } else {
                        nested_scroll_view.viewTreeObserver.removeGlobalOnLayoutListener(this)
                    }
                }
            }
        })
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Branches on the orientation requested in isLineVisible, not on newConfig; portrait
        // restores the hidden views, re-checks the open-account entry and resets the chart to its
        // dimension height.
        if (activity!!.requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            ll_bottom_container?.visibility = View.VISIBLE
            space?.visibility = View.VISIBLE
            refreshOpenAccountEntry()
            pankou_container?.visibility = View.VISIBLE
            ll_sticky_container.visibility = View.VISIBLE

            fl_chart_container?.layoutParams?.height =
                resources.getDimensionPixelSize(R.dimen.quote_chart_height)

            showBottomShadow()
        } else {
            ll_bottom_container?.visibility = View.GONE
            space?.visibility = View.GONE
            pankou_container?.visibility = View.GONE
            ll_sticky_container.visibility = View.GONE
            hideOpenAccountLayout()
            // With a screen width of 1080 px and density 3.0, the chart height is 1080 − 54 × 3 =
            // 918 px.
            val screenWidth = DisplayUtils2.getScreenWidth(context!!)
            // Landscape: the chart fills the screen minus 54dp.
            fl_chart_container?.layoutParams?.height = (screenWidth - resources.displayMetrics.density * 54).toInt()
            hideBottomShadow()
        }
    }

    /**
     * While the chart's panel is open, pull-to-refresh is disabled; onClose re-enables it.
     */
    override fun onOpen() {
        refreshLayout.setEnableRefresh(false)
    }

    override fun onClose() {
        refreshLayout.setEnableRefresh(true)
    }

    /**
     * Used as an orientation hook: index 1 requests landscape and any other index requests
     * portrait, and it always answers true.
     */
    override fun isLineVisible(index: Int): Boolean {
        val requestCode = if (index == 1) {
            ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        activity!!.requestedOrientation = requestCode
        return true
    }

    override fun onResume() {
        super.onResume()
        // Registration here is paired with unregister in onPause; EventBus throws if the same
        // subscriber is registered twice.
        EventBus.getDefault().register(this)
        subscribeSocket()
        subscribeQuote()
        refreshOpenAccountEntry()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        unsubscribeSocket()
    }

    private fun unsubscribeSocket() {
        socketSubscription?.close()
    }

    /**
     * Delivered on the main thread, including the StockPosition this fragment posts after fetching
     * the detail; markets match ignoring case, and the refresh uses this fragment's own stock
     * rather than the event's.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        event.stock?.also {
            if (it.marketCode.toLowerCase().equals(stock.marketCode.toLowerCase())) {
                updateTitleBarData()
                chartFragment?.setFlashVisible(StockConverter.isSuspended(stock))
            }
        }
    }

    private fun addPankouFragment() {
        // The tag lookup keeps a restored child manager from getting a second pankou fragment when
        // the view is recreated.
        if (childFragmentManager.findFragmentByTag(PlatePankouFragment::class.java.simpleName) == null) {
            val fragment = PlatePankouFragment.newInstance(stock)
            FragmentUtils.commitFragment(
                childFragmentManager,
                com.soltetec.mars.R.id.pankou_container,
                fragment,
                PlatePankouFragment::class.java.simpleName,
                false,
                true
            )
        }
    }

    private fun addStockFragment() {
        if (childFragmentManager.findFragmentByTag(PlateStockFragment::class.java.simpleName) == null) {
            stockFragment = PlateStockFragment.newInstance(stock)
            FragmentUtils.commitFragment(
                childFragmentManager,
                R.id.fl_plate_stock_container,
                stockFragment,
                PlateStockFragment::class.java.simpleName,
                false,
                true
            )
        }
    }

    private fun showBottomShadow() {
        // requireView throws once the view is destroyed, so this runs only from configuration
        // changes while the view exists.
        val bottomShadow = requireView().findViewById<ImageView>(R.id.bottom_shadow)
        bottomShadow.visibility = View.VISIBLE
    }

    private fun hideBottomShadow() {
        val bottomShadow = requireView().findViewById<ImageView>(R.id.bottom_shadow)
        // INVISIBLE keeps the shadow's space in the layout, unlike the GONE used for the other
        // landscape views.
        bottomShadow.visibility = View.INVISIBLE
    }

    private fun refreshOpenAccountEntry() {
        // The entry is shown only for Hong Kong stocks to non-tourist users.
        if (!UserHelper.getInstance().isTourist && stock.isHkExchange) {
            showOpenAccountLayout()
        } else {
            hideOpenAccountLayout()
        }
    }

    private fun showOpenAccountLayout() {
        // Returning early when already visible keeps the click listener from being set again on
        // every refresh; a click starts the one-key login only when no user is logged in.
        if (layout_open_account?.visibility == View.VISIBLE) {
            return
        }
        layout_open_account?.visibility = View.VISIBLE
        tv_open_account.setOnClickListener {
            if (activity != null && !UserHelper.getInstance().isLogin) {
                OneKeyLoginManager.getInstance().login(activity, "other")
            }
        }
    }

    private fun hideOpenAccountLayout() {
        // Safe to call repeatedly; it does nothing once the layout is already GONE.
        if (layout_open_account?.visibility == View.GONE) {
            return
        }
        layout_open_account?.visibility = View.GONE
    }

    private fun setupOptionalButton() {
        refreshOptionalState()
        fl_add_optional.setOnClickListener {
            // The button removes a stock already in the watchlist and adds any other.
            if (OptionalStockStore.containsStock(stock)) {
                OptionalStockStore.removeStock(stock)
            } else {
                OptionalStockStore.addStock(stock)
            }
            refreshOptionalState()
        }
    }

    private fun refreshOptionalState() {
        // Exactly one of the add and remove labels is visible, re-read from the store after each
        // toggle.
        if (OptionalStockStore.containsStock(stock)) {
            tv_add_optional.visibility = View.GONE
            tv_remove_optional.visibility = View.VISIBLE
        } else {
            tv_add_optional.visibility = View.VISIBLE
            tv_remove_optional.visibility = View.GONE
        }
    }

    private fun initRefreshLayout() {
        // A pull refreshes the socket and the chart only for Hong Kong stocks with non-tourist
        // users; in every case the header is finished 1000 ms later through handler, so the
        // pending finish is dropped on view destruction.
        refreshLayout.setRefreshHeader(HeaderRefreshView(activity!!))
        refreshLayout.setEnableLoadMore(false)
        refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(layout: RefreshLayout) {
                if (stock.isHkExchange && !UserHelper.getInstance().isTourist) {
                    subscribeSocket()

                    val fragment: ChartFragment? = childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName) as? ChartFragment
                    fragment?.onVisibleRefresh()
                }
                handler.postDelayed({
                    refreshLayout?.finishRefresh()
                }, 1000)
            }
        })
    }

    private fun initTitleBar() {
        // The title bar's refresh action calls handleBackPress; the loan and short actions do
        // nothing, and search opens SearchActivity with the "stockpage" source.
        title_bar.setMarketStatusVisible(false)
        updateTitleBarData()
        title_bar.setQuoteTitleBarListener(object : QuoteTitleBar.OnTitleBarActionListener {
            override fun onRefreshClick() {
                handleBackPress()
            }

            override fun onLoanClick() {
            }

            override fun onShortClick() {
            }

            override fun onSearchClick() {
                startActivity(SearchActivity.newIntent(activity!!, "stockpage"))
            }
        })
    }

    private fun updateTitleBarData() {
        // Looked up through requireView, so it must not be called after the view is destroyed.
        val titleBar = requireView().findViewById<QuoteTitleBar>(R.id.title_bar)
        titleBar.setData(stock)
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Releases both data subscriptions and every queued handler callback so none of them reach
        // views after destruction.
        socketSubscription?.close()
        quoteSubscription?.unsubscribe()
        handler.removeCallbacksAndMessages(null)
    }

    private fun addChartFragment() {
        // Reuses a chart found by tag, otherwise creates one from the category info; in both paths
        // the detail flag and callback are set, but only a new chart receives this category info.
        var fragment = childFragmentManager
            .findFragmentByTag(ChartFragment::class.java.simpleName)
        val categoryInfo = buildCategoryInfo()
        if (fragment == null) {
            fragment = ChartFragment.newInstance(categoryInfo)
            FragmentUtils.commitFragment(
                childFragmentManager,
                com.soltetec.mars.R.id.fl_chart_container,
                fragment,
                ChartFragment::class.java.simpleName,
                false,
                true
            )
        }
        chartFragment = fragment as ChartFragment
        // Same rule as refreshChartTradeState: details are disabled for Hong Kong stocks viewed by
        // non-tourist users.
        chartFragment!!.setDetailDisabled(categoryInfo.type == CategoryInfo.HK_TYPE && !UserHelper.getInstance().isTourist)
        chartFragment!!.setChartCallback(this)
        refreshChart()
    }

    private fun refreshChart() {
        // Looks the chart up by tag instead of using chartFragment and hides its kp part.
        val fragment: ChartFragment? = childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName) as? ChartFragment
        fragment?.setKpVisible(false)
    }

    /**
     * The US check runs before the Hong Kong check, and any other stock becomes HS_TYPE; preClose
     * is set only when statistics exist. For ei, an empty stock ei with detail ei "5" gives 5,
     * while stock ei "7" gives 7 either way; toInt throws on non-numeric text.
     */
    private fun buildCategoryInfo(): CategoryInfo {
        val categoryInfo = CategoryInfo()
        categoryInfo.setMarketCode(stock.market, stock.code)
        when {
            stock.isUsExchange -> {
                categoryInfo.type = CategoryInfo.US_TYPE
            }
            stock.isHkExchange -> {
                categoryInfo.type = CategoryInfo.HK_TYPE
            }
            else -> {
                categoryInfo.type = CategoryInfo.HS_TYPE
            }
        }
        if (stock.statistics != null) {
            categoryInfo.preClose = stock.statistics.preClosePrice.toFloat()
        }
        categoryInfo.isHkUsHsgt = true
        categoryInfo.exchange = stock.exchange

        // The stock's own ei wins; the detail's ei is only a fallback.
        if (stock.ei.isNullOrEmpty() && stock.stockDetail != null && !stock.stockDetail.ei.isNullOrEmpty()) {
            categoryInfo.ei = stock.stockDetail.ei.toInt()
        }
        if (!stock.ei.isNullOrEmpty()) {
            categoryInfo.ei = stock.ei.toInt()
        }
        return categoryInfo
    }

    private fun refreshChartTradeState() {
        // Only Hong Kong charts are changed; others keep the state set at creation.
        if (stock.isHkExchange) {
            val chartFragment = childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName) as? ChartFragment
            chartFragment?.setDetailDisabled(!UserHelper.getInstance().isTourist)
        }
    }

    private fun subscribeQuote() {
        // Cancels any request still in flight before issuing a new one with the current trade
        // token, symbol and exchange.
        quoteSubscription?.unsubscribe()
        quoteSubscription = ApiFactory.getStockDetailApi()
            .getStockDetail(tradeToken, stock.symbol, stock.exchange)
            .subscribe(object : BaseSubscriber<FdResult<StockDetail>>() {
                override fun onNext(result: FdResult<StockDetail>) {
                    handleStockDetail(result)
                }

                private fun handleStockDetail(result: FdResult<StockDetail>?) {
                    // A null or failed result leaves the stock and chart unchanged.
                    if (result != null && result.isSuccess) {
                        stock.stockDetail = result.data
                        // The freshly fetched detail's ei is pushed into the chart, replacing
                        // whatever buildCategoryInfo chose at creation; an empty or non-numeric ei
                        // is skipped.
                        stock.stockDetail.ei?.toIntOrNull()?.let { chartFragment?.setCategoryEi(it) }

                        // Other subscribers and this fragment's own onStockEvent receive it; the
                        // matching market code makes this fragment refresh its title bar and flash
                        // state.
                        EventBus.getDefault().post(StockPosition(stock, 6))
                    }
                }
            })
    }

    /**
     * Read fresh from TradeHelper on every access, so each request uses the current login token.
     */
    private val tradeToken: String
        get() = TradeHelper.getInstance().loginToken

    private fun subscribeSocket() {
        socketSubscription?.close()
        // Hong Kong stocks with non-tourist users get the static subscription; every other case
        // gets the quote subscription.
        socketSubscription = if (stock.isHkExchange && !UserHelper.getInstance().isTourist) {
            QuoteRequestFactory.buildStaticSubscription(stock)
        } else {
            QuoteRequestFactory.buildQuoteSubscription(stock)
        }
    }

    /**
     * Without a thread mode, EventBus delivers on the posting thread; handler.post moves the view
     * updates onto the handler's looper and runs them after the current message.
     */
    @Subscribe
    fun onUserStockPermissionEvent(stockPermission: RefreshEvent2) {
        handler.post {
            refreshChart()
            refreshOpenAccountEntry()
            refreshChartTradeState()
            subscribeSocket()
        }
    }

    @Subscribe
    fun onKickOut(kickoutEvent: ClickEvent) {
        handler.post {
            refreshOpenAccountEntry()
            refreshChartTradeState()
            subscribeSocket()
        }
    }
}
