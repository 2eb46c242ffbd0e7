/*
 * Shows the detail page for one HK index. readArguments first turns the HKIndex argument into
 * stock objects. onViewCreated then builds, in order, the title bar, optional buttons, scroll
 * behaviour, a pankou child, a chart child, a QuoteAdapter pager, an ad panel and the post and
 * share actions. A socket subscription for the index is opened in onResume and closed in onPause.
 * StockPosition events matching the index by name replace hkIndex and stock and refresh the title
 * and chart. Chart callbacks switch orientation, and onConfigurationChanged hides everything
 * except the chart in landscape.
 */
package com.soltetec.newstar.module.quote.detail

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.legacy.widget.Space
import androidx.viewpager.widget.ViewPager
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.stock.chart.ChartFragment
import com.nortevio.stock.chart.listener.IndicatorPanelListener
import com.nortevio.stock.chart.model.CategoryInfo
import com.nortevio.stock.chart.model.LineType
import com.nortevio.ytxemotionkeyboard.util.DensityUtils
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.favorite.MarketTracker
import com.soltetec.newstar.module.favorite.OptionalTracker
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.detail.launcher.AdHelper
import com.soltetec.newstar.module.quote.detail.adapter.QuoteAdapter
import com.soltetec.newstar.module.quote.detail.pankou.HKUSPanKouFragment
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexMarketAlias
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore
import com.soltetec.newstar.module.quote.stockbar.post.PostActivity
import com.soltetec.newstar.module.quote.view.QuoteTitleBar
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.support.utils.FragmentUtils
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.widget.FixedNestedScrollView
import com.soltetec.newstar.support.widget.QuoteSlidingTabLayout
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sina.ggt.sensorsdata.SensorsDataEvent
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HKIndexFragment : NBBaseFragment<NBFragmentPresenter<*, *>>(), IndicatorPanelListener {
    /**
     * The view comes from this layout id handed to the base fragment; no onCreateView is
     * overridden here.
     */
    override fun getLayoutResource(): Int {
        return R.layout.fragment_hkus_index
    }

    /**
     * The index from saved state or arguments. Each matching StockPosition event replaces it, and
     * it is checked before subscribing, charting, adding the pankou or sharing.
     */
    private var hkIndex: HKIndex? = null
    private var chartFragment: ChartFragment? = null
    private var indexName: String? = null
    /**
     * stock and indexStock are converted separately from the same index. stock is replaced by live
     * updates; indexStock keeps the first conversion and feeds the pager and posting.
     */
    private var stock: Stock? = null
    private var indexStock: Stock? = null
    private var socketSubscription: SubscriptionGroup? = null
    /**
     * Limits setupViewPager to one adapter per view; onDestroyView clears it.
     */
    private var adapterInitialized = false

    /**
     * Tracks a chart long-press as fenshi_picture for the avg line and Kxian_picture otherwise.
     * Unlike the quotation page, it does not disable any refresh layout.
     */
    override fun onOpen() {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("longpress_obtain_cursor_verticalpage")
                .withParam("longpress_picture_type", if(chartFragment!!.getLineType() == LineType.avg) "fenshi_picture" else "Kxian_picture")
                .track()
    }

    /**
     * The parameter is shadowed by a local holding the opposite orientation: a portrait request
     * asks for landscape and anything else asks for portrait. It always returns true.
     */
    override fun isLineVisible(targetOrientation: Int): Boolean {
        val targetOrientation = if (targetOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE else ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        requireActivity().requestedOrientation = targetOrientation
        return true

    }

    override fun onClose() {
    }

    override fun onReset() {
    }

    override fun onLineChanged(lineType: LineType?, code: String?) {
    }

    override fun selectLine(index: Int) {
    }

    override fun refresh() {
    }

    /**
     * As on the quotation page, the layout follows the activity's requestedOrientation. Every view
     * lookup is null-safe, so a missing id is skipped rather than failing.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val isPortrait = requireActivity().requestedOrientation == Configuration.ORIENTATION_PORTRAIT

        val ll_bottom_container = view?.findViewById<LinearLayout>(R.id.ll_bottom_container)
        if (ll_bottom_container != null) {
            ll_bottom_container.visibility = if (isPortrait) View.VISIBLE else View.GONE
        }

        val ll_view_page_container = view?.findViewById<ConstraintLayout>(R.id.ll_view_page_container)
        if (ll_view_page_container != null) {
            ll_view_page_container.visibility = if (isPortrait) View.VISIBLE else View.GONE
        }

        val space = view?.findViewById<Space>(R.id.space)
        if (space != null) {
            space.visibility = if (isPortrait) View.VISIBLE else View.GONE
        }

        val pankou_container = view?.findViewById<FrameLayout>(R.id.pankou_container)
        if (pankou_container != null) {
            pankou_container.visibility = if (isPortrait) View.VISIBLE else View.GONE
        }

        val fl_chart_container = view?.findViewById<FrameLayout>(R.id.fl_chart_container)
        val layoutParams = fl_chart_container?.getLayoutParams()
        layoutParams?.let {
            if (isPortrait) {
                layoutParams.height = resources.getDimensionPixelSize(R.dimen.quote_chart_height)
            } else {
                val heightPort = DensityUtils.getScreenHeight(context)
                // The landscape chart height is the screen height minus 54dp, for example 2000px
                // minus 108px at density 2 gives 1892px. Portrait restores quote_chart_height.
                val heightLand = heightPort - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54F, resources.displayMetrics)
                layoutParams.height = heightLand.toInt()
            }
        }

        val ll_quote_ad = view?.findViewById<LinearLayout>(R.id.ll_quote_ad)
        if (ll_quote_ad != null) {
            ll_quote_ad.setVisible(isPortrait)
        }
    }

    /**
     * readArguments must run first, because every later step reads hkIndex, stock or indexStock.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readArguments(savedInstanceState)
        updateOptionalButtons()
        setupTitleBar()
        setupButtons()
        setupScrollListener()
        setupPankouFragment()
        setupChartFragment()
        setupViewPager()
        setupAdFragment()
        setupPostAndShare()
    }

    private fun setupButtons() {
        setupAddOptionalListener()
        setupRemoveOptionalListener()
        setupWarningListener()
    }

    /**
     * The warning button only shows a coming-soon toast through ComingSoonClickListener.
     */
    private fun setupWarningListener() {
        requireView().findViewById<TextView>(R.id.tv_add_warning).setOnClickListener(ComingSoonClickListener())
    }

    /**
     * Removes the stock from the optional store, redraws the buttons, shows the removed toast and
     * tracks the deletion by name ("" when stock is null). trackViewOnClick reports the click to
     * Sensors auto-tracking.
     */
    private fun setupRemoveOptionalListener() {
        requireView().findViewById<TextView>(R.id.tv_remove_optional).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                stock?.let { OptionalStockStore.removeStock(it) }
                updateOptionalButtons()
                CustomToastUtils.showCenterToast(requireActivity().resources.getString(R.string.text_removed));
                MarketTracker.deleteStock(stock?.name ?: "")
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * Adds the stock, redraws the buttons and records an add from "stockpage".
     */
    private fun setupAddOptionalListener() {
        requireView().findViewById<TextView>(R.id.tv_add_optional).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                stock?.let { OptionalStockStore.addStock(it) }
                updateOptionalButtons()
                sendStockPageEvent()
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    private fun sendStockPageEvent() {
        OptionalTracker.addOptional("stockpage", stock)
    }

    /**
     * INVISIBLE rather than GONE keeps both buttons' space, so swapping them does not shift the
     * row. Nothing changes while stock is null.
     */
    private fun updateOptionalButtons() {
        stock?.let {
            if (OptionalStockStore.containsStock(it)) {
                requireView().findViewById<TextView>(R.id.tv_remove_optional).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_add_optional).visibility = View.INVISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_remove_optional).visibility = View.INVISIBLE
                requireView().findViewById<TextView>(R.id.tv_add_optional).visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The isRegistered check avoids a second registration, which EventBus rejects with an
        // exception. The socket opens only when an index exists.
        if (!EventBus.getDefault().isRegistered(this@HKIndexFragment)) {
            EventBus.getDefault().register(this@HKIndexFragment)
        }
        if (hkIndex != null) {
            subscribeQuotes()
        }
    }

    /**
     * Unregisters without a check, matching the registration in onResume; the socket is closed
     * only when an index exists.
     */
    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this@HKIndexFragment)
        if (hkIndex != null) {
            unsubscribeQuotes()
        }
    }

    /**
     * Closes the old group first so one live subscription is held. The new one is built from a
     * fresh conversion of hkIndex, so it follows any replacement made by onStockEvent.
     */
    private fun subscribeQuotes() {
        socketSubscription?.close()
        socketSubscription = QuoteRequestFactory.buildSubscribeSingle(
            StockConverter.toStock(hkIndex))
    }

    private fun unsubscribeQuotes() {
        socketSubscription?.close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockPosition: StockPosition) {
        val normalizeStock = IndexMarketAlias.normalizeStock(stockPosition.stock)
        // Events with count 7 are skipped. Any other event must carry a stock whose
        // alias-normalized name equals the current stock's name. A match replaces both hkIndex and
        // stock with the normalized data, so the next title refresh and socket subscription use
        // it.
        if (stockPosition.count != 7 && hkIndex != null && normalizeStock != null) {
            if (TextUtils.equals(normalizeStock.name, stock?.name)) {
                hkIndex = StockConverter.toHkIndex(normalizeStock)
                stock = normalizeStock
                refreshTitleBar()
            }
        }
    }

    /**
     * Shows the chart's flash marker when StockConverter reports the stock as suspended.
     */
    private fun updateChartStock(stock: Stock?) {
        val isSuspended = StockConverter.isSuspended(stock)
        chartFragment?.setFlashVisible(isSuspended)
    }

    /**
     * A chart restored under its tag is reused. A new chart gets the HKIDX market code and type 1
     * when an index exists, or type 2 with no market code otherwise. The callback is rebound in
     * both cases.
     */
    private fun setupChartFragment() {
        var fragment = childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName)
        if (fragment == null) {
            val info = CategoryInfo().apply {
                applyMarketCode(this)
                type = if (hkIndex != null) 1 else 2
                isHkUsHsgt = true
            }
            fragment = ChartFragment.newInstance(info)
            FragmentUtils.commitFragment(childFragmentManager,
                    com.soltetec.mars.R.id.fl_chart_container,
                    fragment,
                    ChartFragment::class.java.simpleName,
                    false,
                    true)
        }
        chartFragment = fragment as ChartFragment
        chartFragment?.setChartCallback(this)
    }

    private fun applyMarketCode(info: CategoryInfo) {
        if (hkIndex != null) {
            info.setMarketCode("HKIDX", hkIndex!!.code)
        }
    }

    /**
     * Added once per tag and only when an index exists; without one the pankou area stays empty.
     */
    private fun setupPankouFragment() {
        var fragment = childFragmentManager.findFragmentByTag(HKUSPanKouFragment::class.java.simpleName)
        if (fragment == null) {
            if (hkIndex != null) {
                fragment = HKUSPanKouFragment.newInstance(hkIndex!!)
                FragmentUtils.commitFragment(childFragmentManager,
                        com.soltetec.mars.R.id.pankou_container,
                        fragment,
                        HKUSPanKouFragment::class.java.simpleName,
                        false,
                        true)
            }
        }
    }

    /**
     * The ad key joins the index market and code with no separator, so market "HK" and code "HSI"
     * give "HKHSI". The panel is always labelled "港股".
     */
    private fun setupAdFragment() {
        val currentMarket = hkIndex?.market
        val currentCode = hkIndex?.code
        val marketCode = currentMarket + currentCode
        if (!TextUtils.isEmpty(marketCode)) {
            AdHelper.showMarketPanel(this
                , requireView().findViewById<LinearLayout>(R.id.ll_quote_ad)
                , marketCode
                , hkIndex?.name
                , "港股")
        }
    }

    private fun setupViewPager() {
        // The adapter is built only once per created view.
        if (adapterInitialized) {
            return
        }
        adapterInitialized = true
        // QuoteAdapter receives the stock after applyMarketIndex, the unchanged indexStock, and
        // whether an index exists. Both stock and indexStock must already be set by readArguments.
        // Fu stocks hide the tab strip, and PageSelectListener reports page titles.
        val quoteAdapter = QuoteAdapter(childFragmentManager, StockConverter.applyMarketIndex(stock!!)!!, indexStock!!,
                hkIndex != null)
        val viewPager = requireView().findViewById<ViewPager>(R.id.view_page)
        viewPager.setAdapter(quoteAdapter)
        if (stock!!.isFuExchange()) {
            requireView().findViewById<QuoteSlidingTabLayout>(R.id.tab_layout).visibility = View.GONE
        }
        requireView().findViewById<QuoteSlidingTabLayout>(R.id.tab_layout).setViewPager(requireView().findViewById<ViewPager>(R.id.view_page), quoteAdapter.getTabTitles().toTypedArray())
        requireView().findViewById<ViewPager>(R.id.view_page).addOnPageChangeListener(PageSelectListener(quoteAdapter))
    }

    /**
     * The post button always uses the blue style on this page.
     */
    private fun setupPostAndShare() {
        requireView().findViewById<TextView>(R.id.tv_post).setCompoundDrawablesWithIntrinsicBounds(null,
                resources.getDrawable(R.mipmap.stock_detail_post2),
                null,
                null)
        requireView().findViewById<TextView>(R.id.tv_post).setTextColor(resources.getColor(R.color.common_blue))
        // Share converts hkIndex to a new Stock and passes it with the scroll view to the host
        // QuotationDetailActivity. Without an index, only the auto-track call runs.
        requireView().findViewById<TextView>(R.id.tv_share).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (hkIndex != null) {
                    val stock = StockConverter.toStock(hkIndex)
                    val ac = activity as QuotationDetailActivity?
                    if (ac != null) {
                        ac.share(stock, view, requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view))
                    }
                    SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                            .withElementContent("click_share_stockdetail_page")
                            .track()
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        // Posting requires login; a signed-out user gets the one-key login flow. A signed-in user
        // opens PostActivity with indexStock, not the live stock.
        requireView().findViewById<TextView>(R.id.tv_post).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                        .withElementContent("click_stockpage_post")
                        .track()
                if (!UserHelper.getInstance().isLogin()) {
                    OneKeyLoginManager.getInstance().login(context as Activity?, "stock_market")
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                    return
                }
                context?.let { indexStock?.let { postStock -> PostActivity.launch(it, postStock) } }
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
    }

    /**
     * The same one-shot sizing as the quotation page. Once the scroll view reports a non-zero
     * height, for example 1500px, the pager container takes that height and the listener removes
     * itself. API 16 and later use removeOnGlobalLayoutListener.
     */
    private fun setupScrollListener() {
        requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view)
                .viewTreeObserver
                .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        val height = requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view).height
                        if (height != 0) {
                            val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height)
                            requireView().findViewById<ConstraintLayout>(R.id.ll_view_page_container).layoutParams = params
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view)
                                        .viewTreeObserver
                                        .removeOnGlobalLayoutListener(this)
                            } else {
                                requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view)
                                        .viewTreeObserver
                                        .removeGlobalOnLayoutListener(this)
                            }
                        }
                    }
                })
        // Shows the top shadow once the pager container reaches the title bar, and passes the
        // stock and scrollY to the title bar on every scroll.
        requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(scrollView: NestedScrollView,
                                        scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (requireView().findViewById<ConstraintLayout>(R.id.ll_view_page_container) == null) {
                    return
                }
                val location = IntArray(2)
                requireView().findViewById<ConstraintLayout>(R.id.ll_view_page_container).getLocationInWindow(location)
                val locationY = location[1]
                if (isScrolledPastTitle(locationY)) {
                    showTopShadow()
                } else {
                    hideTopShadow()
                }
                requireView().findViewById<QuoteTitleBar>(R.id.title_bar).updateForScreenSize(context, stock, scrollY)
            }
        })
    }

    private fun hideTopShadow() {
        if (requireView().findViewById<ImageView>(R.id.top_shadow) != null) {
            if (requireView().findViewById<ImageView>(R.id.top_shadow).visibility != View.INVISIBLE) {
                requireView().findViewById<ImageView>(R.id.top_shadow).visibility = View.INVISIBLE
            }
        }
    }

    private fun showTopShadow() {
        if (requireView().findViewById<ImageView>(R.id.top_shadow) != null) {
            if (requireView().findViewById<ImageView>(R.id.top_shadow).visibility != View.VISIBLE) {
                requireView().findViewById<ImageView>(R.id.top_shadow).visibility = View.VISIBLE
            }
        }
    }

    /**
     * True when locationY is at or above the status bar height plus the title bar height, for
     * example 72 + 144 = 216, with no extra margin. It is false whenever the status bar height is
     * unknown.
     */
    private fun isScrolledPastTitle(locationY: Int): Boolean {
        val barHeight = getStatusBarHeight()
        return barHeight != -1 && locationY <= barHeight + requireView().findViewById<QuoteTitleBar>(R.id.title_bar).measuredHeight
    }

    /**
     * Returns -1 when the platform's status_bar_height dimen cannot be found.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = requireContext().resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            requireContext().resources.getDimensionPixelSize(resourceId)
        } else {
            -1
        }
    }

    /**
     * The title bar's refresh action acts as back, and search opens SearchActivity tagged
     * "stockpage".
     */
    private fun setupTitleBar() {
        refreshTitleBar()
        requireView().findViewById<QuoteTitleBar>(R.id.title_bar).setAscription(stock)
        requireView().findViewById<QuoteTitleBar>(R.id.title_bar).setQuoteTitleBarListener(object : QuoteTitleBar.OnTitleBarActionListener {
            override fun onRefreshClick() {
                onHandleBack()
            }

            override fun onSearchClick() {
                startActivity(SearchActivity.newIntent(activity, "stockpage"))
            }
        })
    }

    /**
     * In landscape, the back press only asks for portrait and is consumed by returning true.
     */
    override fun onHandleBack(): Boolean {
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = Configuration.ORIENTATION_PORTRAIT
            return true
        }
        return super.onHandleBack()
    }

    /**
     * Does nothing without an index. Otherwise it updates the title with both the index and the
     * stock, then refreshes the chart's suspended marker.
     */
    private fun refreshTitleBar() {
        if (hkIndex != null) {
            requireView().findViewById<QuoteTitleBar>(R.id.title_bar).setHkIndex(hkIndex, stock)
            stock?.let { updateChartStock(it) }
        }
    }

    /**
     * Saved state takes priority over arguments. arguments!! requires arguments to be set, as
     * newInstance does. stock and indexStock come from two separate toStock calls.
     */
    private fun readArguments(savedInstanceState: Bundle?) {
        hkIndex = savedInstanceState?.getParcelable(bundleKey)
        if (hkIndex == null) {
            hkIndex = arguments!!.getParcelable(bundleKey)
        }
        if (hkIndex != null) {
            stock = StockConverter.toStock(hkIndex)
            indexName = hkIndex?.name
            indexStock = StockConverter.toStock(hkIndex)
        }
    }

    /**
     * Clearing the flag lets the next view build a new pager adapter.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapterInitialized = false
    }

    /**
     * 页面切换listener
     */
    private class PageSelectListener(private val adapter: QuoteAdapter) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        /**
         * Same NBS-wrapped title tracking as the quotation page's listener, reading titles from
         * the QuoteAdapter.
         */
        override fun onPageSelected(position: Int) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this)
            val text = adapter.getPageTitle(position)
            if (!text.isNullOrBlank()) {
                SensorsDataEvent.sensorPagerSelect(text.toString())
            }
            NBSActionInstrumentation.onPageSelectedExit()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }

    /**
     * Records the click for auto-tracking, then shows a toast saying the feature is still in
     * development.
     */
    class ComingSoonClickListener : View.OnClickListener {
        override fun onClick(v: View) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            CustomToastUtils.showCenterToast("功能开发中~")
        }
    }

    companion object {
        /**
         * bundleKey is both the argument key written by newInstance and the saved-state key read
         * first by readArguments.
         */
        @JvmField
        var bundleKey = "KEY_HKINDEX"
        @JvmField
        var fragmentTag = "HKUSIndexFragment"

        @JvmStatic
        fun newInstance(hkindex: HKIndex): HKIndexFragment {
            val fragment = HKIndexFragment()
            val bundle = Bundle()
            bundle.putParcelable(bundleKey, hkindex)
            fragment.arguments = bundle
            return fragment
        }
    }
}
