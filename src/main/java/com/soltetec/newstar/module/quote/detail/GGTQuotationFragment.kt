/*
 * Drives the quote detail page for one stock. It reads the stock and market type from its
 * arguments, picks a pankou child fragment by exchange and embeds a chart fragment. A tabbed pager
 * is added once the stock-detail request answers. Live data comes from a quote socket opened in
 * onResume and closed in onPause, plus two HTTP requests that write onto the shared stock object
 * and rebroadcast it as StockPosition events. Those events, along with permission and kick-out
 * events, refresh the title, chart and buttons. Chart callbacks switch orientation, and
 * onConfigurationChanged swaps between a full portrait layout and a chart-only landscape one.
 */
package com.soltetec.newstar.module.quote.detail

import android.app.Activity
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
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
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.PagerAdapter
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.sina.ggt.sensorsdata.SensorsDataEvent
import kotlin.jvm.internal.Ref
import androidx.viewpager.widget.ViewPager
import com.nortevio.logutil.LogUtil
import com.nortevio.stock.chart.ChartFragment
import com.nortevio.stock.chart.listener.IndicatorPanelListener
import com.nortevio.stock.chart.model.CategoryInfo
import com.nortevio.stock.chart.model.LineType
import com.nortevio.ytxemotionkeyboard.util.DensityUtils
import com.lorneza.NumberUtils
import com.lorneza.data.Stock
import com.lorneza.data.StockDetail
import com.lorneza.data.StockFundamental
import com.lorneza.data.result.FdResult
import com.lorneza.httpprovider.ApiFactory
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.android.kotlin.ext.dp
import com.soltetec.android.kotlin.ext.setVisible
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.freeLoginSdk.login.OneKeyLoginManager
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.favorite.MarketTracker
import com.soltetec.newstar.module.favorite.OptionalTracker
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.detail.launcher.AdHelper
import com.soltetec.newstar.module.quote.detail.adapter.StockDetailPagerAdapter
import com.soltetec.newstar.module.quote.detail.buyandsell.BuySellFragment
import com.soltetec.newstar.module.quote.detail.pankou.HKPankouFragment
import com.soltetec.newstar.module.quote.detail.pankou.HSGTPankouFragment
import com.soltetec.newstar.module.quote.detail.pankou.QZPankouFragment
import com.soltetec.newstar.module.quote.detail.pankou.USPankouFragment
import com.soltetec.newstar.module.quote.optional.store.OptionalStockStore
import com.soltetec.newstar.module.quote.stockbar.post.PostActivity
import com.soltetec.newstar.module.quote.view.QuoteTitleBar
import com.soltetec.newstar.module.quotepush.TradeHelper
import com.soltetec.newstar.module.search.SearchActivity
import com.soltetec.newstar.provider.dialog.CfdDialog
import com.soltetec.newstar.provider.dialog.ConfirmDialog
import com.soltetec.newstar.provider.dialog.MortgageRateDialog
import com.soltetec.newstar.provider.dialog.NoticeDialog
import com.soltetec.newstar.provider.event.ClickEvent
import com.soltetec.newstar.provider.event.RefreshEvent2
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBBaseActivity
import com.soltetec.newstar.provider.framework.NBBaseFragment
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.support.utils.FragmentUtils
import com.soltetec.newstar.support.utils.NetworkUtils
import com.soltetec.newstar.support.utils.OnlineConfigUtils
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.widget.FixedNestedScrollView
import com.soltetec.newstar.support.widget.HeaderRefreshView
import com.soltetec.newstar.support.widget.QuoteSlidingTabLayout
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class GGTQuotationFragment : NBBaseFragment<NBFragmentPresenter<*, *>>(), View.OnClickListener,
    IndicatorPanelListener {

    companion object {
        /**
         * Argument keys shared by newInstance and onViewCreated; logTag labels the log line
         * written in onStockEvent.
         */
        @JvmField
        var stockKey: String = "stock"
        @JvmField
        var marketKey: String = "key_market"
        @JvmField
        var logTag: String = "GGTQuotationFragment"

        /**
         * Stores the stock as a Parcelable and the market type as a string. onViewCreated reads
         * both back and falls back to an empty Stock and "" when either is missing.
         */
        @JvmStatic
        fun newInstance(stock: Stock, marketType: String): GGTQuotationFragment {
            return GGTQuotationFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(stockKey, stock)
                bundle.putString(marketKey, marketType)
                arguments = bundle
            }
        }
    }

    /**
     * The stock shown by the page. onViewCreated may replace the argument copy with the instance
     * returned by resolveStock, and the detail and fundamental callbacks write their fields onto
     * it.
     */
    private lateinit var stock: Stock
    /**
     * Name taken from the argument stock before resolveStock runs. refreshTitleBar writes it back
     * onto stock before every title update, so the title always shows this name.
     */
    private lateinit var originalStockName: String
    private lateinit var marketType: String
    /**
     * Live quote subscription. subscribeQuote closes the previous group before building a new one,
     * so this field holds at most one open group.
     */
    private var quoteSocket: SubscriptionGroup? = null
    /**
     * Request subscriptions. Each subscribe method cancels its own previous request first, and
     * onDestroyView unsubscribes all of them.
     */
    private var stockDetailSubscription: Subscription? = null
    private var chartFragment: ChartFragment? = null
    private var tickSubscription: Subscription? = null
    private var chartSubscription: Subscription? = null
    private var fundamentalSubscription: Subscription? = null
    /**
     * Guards setupViewPager so the pager is built once per view. It is reset in onDestroyView so a
     * recreated view gets a new adapter.
     */
    private var tabsLoaded: Boolean = false
    /**
     * Bound to the looper of the thread that constructs the fragment. It defers event handling and
     * the refresh-finish timeout, and onDestroyView clears it so no queued block runs after the
     * view is gone.
     */
    private val handler = Handler()


    /**
     * Reads the activity's requestedOrientation rather than newConfig, so the layout follows what
     * isLineVisible and onHandleBack asked for. Portrait restores the bottom bar, pager, spacer,
     * buy/sell and pankou areas and a fixed chart height. Landscape hides all of those and the
     * open-account layout. The ad panel is shown only in portrait.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val isPortrait = requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (isPortrait) {
            requireView().findViewById<View>(R.id.include_bottom_layout)?.visibility = View.VISIBLE
            requireView().findViewById<ConstraintLayout>(R.id.ll_view_page_container)?.visibility = View.VISIBLE
            requireView().findViewById<Space>(R.id.space)?.visibility = View.VISIBLE
            updateBuySellVisibility()
            hideOpenAccount()
            updateBuySellVisibility()
            requireView().findViewById<FrameLayout>(R.id.pankou_container)?.visibility = View.VISIBLE
            // The chart container's params are cast to LinearLayout.LayoutParams, so the container
            // must sit directly inside a LinearLayout; any other parent makes this cast throw.
            val params = requireView().findViewById<FrameLayout>(R.id.fl_chart_container)?.layoutParams as LinearLayout.LayoutParams
            params.height = resources.getDimensionPixelSize(R.dimen.quote_chart_height)
            params.topMargin = 6.dp
        } else {
            requireView().findViewById<View>(R.id.include_bottom_layout)?.visibility = View.GONE
            requireView().findViewById<ConstraintLayout>(R.id.ll_view_page_container)?.visibility = View.GONE
            requireView().findViewById<Space>(R.id.space)?.visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_buy_sell_container)?.visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.pankou_container)?.visibility = View.GONE
            hideOpenAccountLayout()
            val params = requireView().findViewById<FrameLayout>(R.id.fl_chart_container)?.layoutParams as LinearLayout.LayoutParams
            // The landscape chart height is the screen height minus 54dp. For example, at density
            // 3, 1080px minus 162px gives 918px, and the top margin is dropped to 0.
            val chartHeight = (DensityUtils.getScreenHeight(requireContext()) - TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 54f, resources.displayMetrics)).toInt()
            params.height = chartHeight
            params.topMargin = 0.dp
        }
        requireView().findViewById<LinearLayout>(R.id.ll_quote_ad)?.let {
            it.setVisible(isPortrait)
        }
    }

    /**
     * For HK stocks the buy/sell container is shown only to tourists; for every other market it is
     * always shown. Whenever it ends up visible, showBuySellFragment adds the child fragment,
     * which does nothing if one with that tag already exists.
     */
    private fun updateBuySellVisibility () {
        requireView().findViewById<FrameLayout>(R.id.fl_buy_sell_container)?.apply {
            visibility = if (this@GGTQuotationFragment.stock.isHkExchange()) {
                if (UserHelper.getInstance().isTourist) {View.VISIBLE} else{
                    View.GONE
                }
            }else{
                View.VISIBLE
            }
        }
        if(requireView().findViewById<FrameLayout>(R.id.fl_buy_sell_container)?.visibility == View.VISIBLE){
            showBuySellFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_ggt_quotation, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getParcelable may return null, so an empty Stock stands in and later code never sees a
        // null stock. arguments!! requires the fragment to be built through newInstance or with
        // arguments set.
        stock = arguments!!.getParcelable(stockKey) ?: Stock()

        marketType = arguments!!.getString(marketKey, "")
        // Captured before resolveStock so refreshTitleBar can put back the passed-in name if the
        // resolved instance carries a different one.
        originalStockName = stock.name
        stock = NBApplication.getInstance().resolveStock(stock) ?: stock
        initTitleBar()
        // The order matters: Fu is checked first, then HK, then US, and every remaining stock
        // falls through to the HSGT pankou.
        if (stock.isFuExchange()) {
            showQzPankoutFragment()
        } else {
            if (stock.isHkExchange()) {
                showHkPankouFragment()
            } else if (stock.isUsExchange()) {
                showUsPankouFragment()
            } else {
                showHsgtPankouFragment()
            }
        }
        setupRefreshLayout()
        setupScrollListeners()
        setupChartFragment()
        hideOpenAccount()
        updateBuySellVisibility()
        showQuoteAd()
        setupClickListeners()

        // Only HS stocks get fixed-width trade buttons of 72dp each, for example 144px at density
        // 2.
        if (stock.isHsExchange()) {
            setTradeButtonWidth()
        }
    }

    /**
     * Skipped when marketCode is empty. Every non-HK stock, including HS and Fu ones, is labelled
     * "美股" for the ad panel.
     */
    private fun showQuoteAd() {
        if(!TextUtils.isEmpty(stock.marketCode)){
            val marketName = if (stock.isHkExchange()) "港股" else "美股"
            AdHelper.showMarketPanel(this, requireView().findViewById<LinearLayout>(R.id.ll_quote_ad), stock.marketCode, stock.name, marketName)
        }
    }

    private fun setTradeButtonWidth(){
        requireView().findViewById<TextView>(R.id.tv_buy).layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72f, resources.displayMetrics).toInt()
        requireView().findViewById<TextView>(R.id.tv_sell).layoutParams.width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72f, resources.displayMetrics).toInt()
    }

    private fun hideOpenAccount() {
        hideOpenAccountLayout()
    }

    /**
     * Returns early when the layout is already GONE and hides it otherwise. hideOpenAccount only
     * forwards here, so every caller in the class leaves the layout hidden.
     */
    private fun hideOpenAccountLayout() {
        requireView().findViewById<View>(R.id.layout_open_account)?.apply {
            if (this.visibility == View.GONE) {
                return
            }
        }
        requireView().findViewById<View>(R.id.layout_open_account)?.visibility = View.GONE
    }

    /**
     * Pull-to-refresh starts disabled. onClose enables it and onOpen disables it again, so it
     * becomes usable only after the chart reports its panel closed.
     */
    private fun setupRefreshLayout() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setRefreshHeader(HeaderRefreshView(requireActivity()))
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setOnRefreshListener {
            // Only an HK stock viewed by a non-tourist reopens the quote socket and refreshes the
            // chart. In every other case the header merely shows for a second.
            if (stock.isHkExchange()) {
                if (!UserHelper.getInstance().isTourist) {
                    subscribeQuote()
                    (childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName) as? ChartFragment)?.onVisibleRefresh()
                }
            }
            // The spinner always stops after 1000 ms. view is read with ?. because the view may be
            // gone by then, and onDestroyView also drops this pending block.
            handler.postDelayed({
                view?.findViewById<SmartRefreshLayout>(R.id.refreshLayout)?.finishRefresh()
            }, 1000)
        }
    }

    /**
     * Hides the chart's Kp layer when a chart child fragment exists; both setupChartFragment and
     * the permission event call it.
     */
    private fun resetChartState() {
        (childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName) as? ChartFragment)?.setKpVisible(false)
    }

    /**
     * The work is posted through handler, so the view updates run on its looper after the event
     * has been dispatched. The order is: hide Kp, re-evaluate open-account and buy/sell
     * visibility, reapply the HK chart restriction, then reopen the quote socket. It is delivered
     * only while the fragment is registered, between onResume and onPause.
     */
    @Subscribe
    fun onUserStockPermissionEvent(stockPermission: RefreshEvent2) {
        handler.post(object : Runnable {
            override fun run() {
                resetChartState()
                hideOpenAccount()
                updateBuySellVisibility()
                updateChartPermission()
                subscribeQuote()
            }
        })
    }

    /**
     * Same refresh as the permission event, except the chart's Kp state is left as it is.
     */
    @Subscribe
    fun onKickOut(kickoutEvent: ClickEvent) {
        handler.post(object : Runnable {
            override fun run() {
                hideOpenAccount()
                updateBuySellVisibility()
                updateChartPermission()
                subscribeQuote()
            }
        })
    }

    /**
     * Only HK stocks are affected. The chart's detail is disabled when the user is not a tourist
     * and enabled for tourists, the same rule setupChartFragment applies at startup.
     */
    private fun updateChartPermission() {
        if (stock.isHkExchange()) {
            val chartFragment =
                childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName) as? ChartFragment
            chartFragment?.setDetailDisabled(!UserHelper.getInstance().isTourist)
        }
    }

    /**
     * The title bar's refresh action calls onHandleBack, which in landscape only turns the screen
     * to portrait and otherwise performs a normal back.
     */
    private fun initTitleBar() {
        refreshTitleBar()
        val titleBar = requireView().findViewById<QuoteTitleBar>(R.id.title_bar)
        titleBar.setAscription(stock)
        requireView().findViewById<QuoteTitleBar>(R.id.title_bar)
            .setQuoteTitleBarListener(object : QuoteTitleBar.OnTitleBarActionListener {
                override fun onRefreshClick() {
                    onHandleBack()
                }

                override fun onSearchClick() {
                    startActivity(SearchActivity.createIntent(requireActivity(), "stockpage"))
                }

                override fun onLoanClick() {
                    showLoanRateDialog()
                }

                override fun onShortClick() {
                    showStockDialog()
                }

                override fun onCfdClick() {
                    showCfdDialog()
                }

                override fun onMortgageClick() {
                    showMortgageDialog()
                }
            })
    }

    /**
     * Needs stockDetail.mortgage; without it a tap does nothing. The rate is shown with "%"
     * appended, so a rate of 50 displays as "50%".
     */
    private fun showMortgageDialog() {
        if (stock.stockDetail == null || stock.stockDetail.mortgage == null) {
            return
        }

        val mortgageRateDialog = MortgageRateDialog(requireContext())
        mortgageRateDialog.setRateValue("${stock.stockDetail.mortgage.rate}%")
        mortgageRateDialog.show()
    }

    /**
     * Shorting counts as enabled only when enable_empty equals "1". In that case the cash field
     * shows empty_rate with "%", for example "3.5%"; otherwise it shows "0%". The leverage value
     * is passed through unchanged.
     */
    private fun showCfdDialog() {
        if (stock.stockDetail == null || stock.stockDetail.cfdInfo == null) {
            return
        }

        val cfdDialog = CfdDialog(requireContext())
        cfdDialog.setLeverValue(stock.stockDetail.cfdInfo.leverage_ratio)
        cfdDialog.setCanEmpty(TextUtils.equals(stock.stockDetail.cfdInfo.enable_empty, "1"))
        cfdDialog.setCashValue(
            if (TextUtils.equals(
                    stock.stockDetail.cfdInfo.enable_empty,
                    "1"
                )
            ) "${stock.stockDetail.cfdInfo.empty_rate}%" else "0%"
        )

        cfdDialog.show()
    }

    /**
     * Shows a notice dialog that uses no stock data, so unlike the other dialogs it opens even
     * before stockDetail arrives.
     */
    private fun showStockDialog() {
        val shortStockDialog = NoticeDialog(requireContext())
        shortStockDialog.show()
    }


    /**
     * Like the other dialogs, this returns without a dialog until stockDetail is filled.
     */
    private fun showLoanRateDialog() {
        if (stock.stockDetail == null) {
            return
        }
        val confirmDialog = ConfirmDialog(requireContext())
        confirmDialog.setTitleText(requireContext().resources.getString(R.string.can_do_can_finance))
        confirmDialog.setCancelable(false)
        // finance_tip is a format string filled by String.format with loanRate, so its placeholder
        // must accept that value's type.
        val tips = String.format(
            requireContext().resources.getString(R.string.finance_tip),
            stock.stockDetail.loanRate
        )
        confirmDialog.setContentText(tips)
        confirmDialog.setConfirmText(requireContext().resources.getString(R.string.close))
        confirmDialog.setRightColor(getThemeColor(R.color.ggt_stock_red_color))
        confirmDialog.setCancelText("")
        confirmDialog.show()
    }

    /**
     * Both trade buttons act only for HS stocks, asking the host activity to update its
     * orientation. That host must be an NBBaseActivity for the cast to succeed. For other markets
     * a tap does nothing.
     */
    private fun refreshHsActivityOnBuy(){
        if(stock.isHsExchange()){
            (activity as NBBaseActivity<*>).updateOrientation()
        }
    }

    private fun refreshHsActivityOnSell(){
        if(stock.isHsExchange()){
            (activity as NBBaseActivity<*>).updateOrientation()
        }
    }

    /**
     * Wires every bottom-bar action. Both add-optional containers share this fragment's onClick,
     * and updateOptionalButtons first decides which of them is visible.
     */
    private fun setupClickListeners() {
        updateOptionalButtons()
        requireView().findViewById<TextView>(R.id.tv_buy).setOnClickListener {
            refreshHsActivityOnBuy()
        }
        requireView().findViewById<TextView>(R.id.tv_sell).setOnClickListener {
            refreshHsActivityOnSell()
        }
        requireView().findViewById<LinearLayout>(R.id.ll_add_optional).setOnClickListener(this)
        requireView().findViewById<FrameLayout>(R.id.fl_add_optional_no_exam)
            .setOnClickListener(this)
        // Share hands the stock, the page view and the scroll view to the host
        // QuotationDetailActivity. With no host, nothing is shared, but the click is still
        // tracked.
        requireView().findViewById<TextView>(R.id.tv_share).setOnClickListener {
            (activity as QuotationDetailActivity?)?.share(
                stock, view,
                requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view)
            )
            //神策分享点击
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_share_stockdetail_page").track()
        }
        if (stock.isFuExchange()) {
            requireView().findViewById<TextView>(R.id.tv_post).visibility = View.GONE
        }
        // Posting requires login. A signed-out user gets the one-key login flow and nothing is
        // posted; otherwise PostActivity opens for this stock. The click is tracked in both cases.
        requireView().findViewById<TextView>(R.id.tv_post).setOnClickListener {
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("click_stockpage_post").track()
            if (!UserHelper.getInstance().isLogin) {
                OneKeyLoginManager.getInstance().login(context as Activity?, "stock_market")
                return@setOnClickListener
            }
            context?.let {

                PostActivity.start(it, stock)
            }
        }
        // Opens the examine-trade page with "ganggu" for HK stocks and "meigu" for every other
        // market.
        requireView().findViewById<TextView>(R.id.tv_examine_trade).setOnClickListener {
            activity?.let {
                NetworkUtils.openExamineTrade(
                    it,
                    stock,
                    if (stock.isHkExchange()) "ganggu" else "meigu"
                )
            }
        }
    }

    /**
     * The optional button comes in two layouts. Fu stocks and ETFs (isEtf == 1) use the no-exam
     * variant and lose the examine-trade button; all other stocks use the standard one. In each
     * layout, add or remove shows depending on whether OptionalStockStore already holds the stock.
     * The post button takes the blue style whenever examine-trade is hidden, which for standard
     * stocks happens only when the online config turns diagnosis off. It runs again after the
     * detail arrives, because isEtf is known only then.
     */
    private fun updateOptionalButtons() {
        if (stock.isFuExchange() || stock.stockDetail?.isEtf == 1) {
            requireView().findViewById<LinearLayout>(R.id.ll_add_optional).visibility = View.GONE
            requireView().findViewById<FrameLayout>(R.id.fl_add_optional_no_exam).visibility =
                View.VISIBLE
            if (OptionalStockStore.containsStock(stock)) {
                requireView().findViewById<TextView>(R.id.tv_add_optional_no_exam).visibility =
                    View.GONE
                requireView().findViewById<TextView>(R.id.tv_remove_optional_no_exam).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_add_optional_no_exam).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_remove_optional_no_exam).visibility =
                    View.GONE
            }
            requireView().findViewById<TextView>(R.id.tv_examine_trade).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tv_post).setCompoundDrawablesWithIntrinsicBounds(
                null,
                resources.getDrawable(R.mipmap.stock_detail_post2),
                null,
                null
            )
            requireView().findViewById<TextView>(R.id.tv_post).setTextColor(resources.getColor(R.color.common_blue))
        } else {
            requireView().findViewById<LinearLayout>(R.id.ll_add_optional).visibility = View.VISIBLE
            requireView().findViewById<FrameLayout>(R.id.fl_add_optional_no_exam).visibility =
                View.GONE
            if (OptionalStockStore.containsStock(stock)) {
                requireView().findViewById<TextView>(R.id.tv_add_optional).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tv_remove_optional).visibility =
                    View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.tv_add_optional).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_remove_optional).visibility =
                    View.GONE
            }
            if (OnlineConfigUtils.isYtxDiagnosisOff(NBApplication.getInstance())) {
                requireView().findViewById<TextView>(R.id.tv_post)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        resources.getDrawable(R.mipmap.stock_detail_post2),
                        null,
                        null
                    )
                requireView().findViewById<TextView>(R.id.tv_post)
                    .setTextColor(resources.getColor(R.color.common_blue))
                requireView().findViewById<TextView>(R.id.tv_examine_trade).visibility = View.GONE
            }
        }

    }

    private fun setupScrollListeners() {

        requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The height is 0 until the first layout pass, so the listener waits for a real
                // value. It then sizes the pager container to exactly one scroll-view height (a
                // 1600px scroll view gives a 1600px container) and removes itself so later layouts
                // do not repeat this.
                val visibleHeight = requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view).height
                if (visibleHeight == 0) {
                    return
                }
                val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, visibleHeight)
                requireView().findViewById<ConstraintLayout>(R.id.ll_view_page_container)
                    .layoutParams = params
                // removeOnGlobalLayoutListener exists from API 16; older devices need the
                // deprecated name.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view).viewTreeObserver.removeOnGlobalLayoutListener(this)
                } else {
                    @Suppress("DEPRECATION")
                    requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view).viewTreeObserver.removeGlobalOnLayoutListener(this)
                }
            }
        })

        requireView().findViewById<FixedNestedScrollView>(R.id.nested_scroll_view).setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
                if (requireView().findViewById<ConstraintLayout>(R.id.ll_view_page_container) == null) {
                    return
                }
                // getLocationInWindow fills [x, y]. The y value is the container's top in window
                // coordinates, which isPastTitleBar compares with the title bar's bottom edge.
                val location = IntArray(2)
                requireView().findViewById<ConstraintLayout>(R.id.ll_view_page_container)
                    .getLocationInWindow(location)
                val y = location[1]
                // Once past the title bar, the tabs get a solid background and the top shadow
                // appears; below it, they return to the gradient drawable.
                if (isPastTitleBar(y)) {
                    showTopShadow()
                    setTabLayoutColor()
                } else {
                    hideTopShadow()
                    setTabLayoutDrawable() //还原渐变色tab
                }
                requireView().findViewById<QuoteTitleBar>(R.id.title_bar).updateForScreenSize(context, stock, scrollY)
            }
        })
    }

    private fun setTabLayoutDrawable() {
        if (requireView().findViewById<QuoteSlidingTabLayout>(R.id.tab_layout) == null) return
        requireView().findViewById<QuoteSlidingTabLayout>(R.id.tab_layout).background =
            getThemeDrawable(R.drawable.ggt_bg_index_stock_fragment_bottom_tab)
    }

    private fun setTabLayoutColor() {
        if (requireView().findViewById<QuoteSlidingTabLayout>(R.id.tab_layout) == null) return
        requireView().findViewById<QuoteSlidingTabLayout>(R.id.tab_layout)
            .setBackgroundColor(getThemeColor(R.color.ggt_bg_login_white))
    }

    private fun hideTopShadow() {
        if (requireView().findViewById<ImageView>(R.id.top_shadow) != null && requireView().findViewById<ImageView>(
                R.id.top_shadow
            ).visibility != View.INVISIBLE
        ) {
            requireView().findViewById<ImageView>(R.id.top_shadow).visibility = View.INVISIBLE
        }
    }

    private fun showTopShadow() {
        if (requireView().findViewById<ImageView>(R.id.top_shadow) != null && requireView().findViewById<ImageView>(
                R.id.top_shadow
            ).visibility != View.VISIBLE
        ) {
            requireView().findViewById<ImageView>(R.id.top_shadow).visibility = View.VISIBLE
        }
    }

    /**
     * True when y is at or above the status bar height plus the title bar's measured height plus
     * 2px. For example, 72 + 144 + 2 = 218, so y = 210 counts as past. When the status bar height
     * is unknown the result is always false, so the shadow stays hidden.
     */
    private fun isPastTitleBar(y: Int): Boolean {
        val statusBarHeight = getStatusBarHeight()
        if (statusBarHeight != -1) {
            if (y <= statusBarHeight + requireView().findViewById<QuoteTitleBar>(R.id.title_bar).measuredHeight + 2) {
                return true
            }
        }
        return false
    }

    /**
     * Looks up the platform's status_bar_height dimen by name and returns -1 when no such resource
     * id exists.
     */
    private fun getStatusBarHeight(): Int {
        val result = requireContext().resources.getIdentifier(
            "status_bar_height", "dimen", "android"
        )
        return if (result > 0) {
            requireContext().resources.getDimensionPixelSize(result)
        } else {
            -1
        }
    }

    /**
     * Restores originalStockName before handing the stock to the title bar, so a name set on the
     * shared stock elsewhere never reaches the title.
     */
    private fun refreshTitleBar() {
        stock.name = originalStockName
        requireView().findViewById<QuoteTitleBar>(R.id.title_bar).setData(stock)
    }

    /**
     * Closing first keeps a single live group. It is called on resume, on pull-to-refresh for HK,
     * and after permission or kick-out events.
     */
    private fun subscribeQuote() {
        quoteSocket?.close()
        quoteSocket = QuoteRequestFactory.buildQuoteSubscription(stock)
    }

    /**
     * Registration here pairs with unregistration in onPause, so events reach the fragment only
     * while it is resumed. Each resume reopens the socket and refetches the detail and
     * fundamentals.
     */
    override fun onResume() {
        super.onResume()
        EventBus.getDefault().register(this)
        subscribeQuote()
        subscribeStockDetail()
        hideOpenAccount()
        updateBuySellVisibility()
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
        unsubscribeQuote()
    }

    private fun unsubscribeQuote() {
        quoteSocket?.close()
    }

    /**
     * Subscriptions and pending handler work are released with the view. tabsLoaded is cleared so
     * a recreated view builds its pager again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        quoteSocket?.close()
        stockDetailSubscription?.unsubscribe()
        tickSubscription?.unsubscribe()
        chartSubscription?.unsubscribe()
        fundamentalSubscription?.unsubscribe()
        handler.removeCallbacksAndMessages(null)
        tabsLoaded = false
    }

    /**
     * Returning true consumes the back press when it only turns the screen to portrait.
     */
    override fun onHandleBack(): Boolean {
        // 横屏状态返回竖屏模式
        if (resources.configuration.orientation != Configuration.ORIENTATION_PORTRAIT) {
            requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            return true
        }
        return super.onHandleBack()
    }

    /**
     * Called from the detail callbacks on success, failure and error, so the pager appears even if
     * the detail request fails. The guard stops later responses from rebuilding it. HSGT codes, as
     * resolved by StockConverter, use StockDetailPagerAdapter; all others use
     * QuoteDetailPagerAdapter, whose tab set depends on the stockDetail present at construction.
     * Fu stocks hide the tab strip.
     */
    private fun setupViewPager() {
        if (tabsLoaded) {
            return
        }
        tabsLoaded = true

        val pagerAdapter: PagerAdapter

        if (stock.marketCode != null && "is_hsgt" == StockConverter.resolveStatusByCode(stock.marketCode)) {
            pagerAdapter = StockDetailPagerAdapter(childFragmentManager)
            pagerAdapter.setStock(stock)

            requireView().findViewById<ViewPager>(R.id.view_page)
                .setAdapter(pagerAdapter)
            requireView().findViewById<QuoteSlidingTabLayout>(R.id.tab_layout)
                .setViewPager(
                    requireView().findViewById<ViewPager>(R.id.view_page),
                    StockDetailPagerAdapter.TITLES
                )
        } else {
            pagerAdapter = QuoteDetailPagerAdapter(childFragmentManager, stock)
            requireView().findViewById<ViewPager>(R.id.view_page)
                .setAdapter(pagerAdapter)
            requireView().findViewById<QuoteSlidingTabLayout>(R.id.tab_layout)
                .setViewPager(
                    requireView().findViewById<ViewPager>(R.id.view_page),
                    pagerAdapter.tabTitles.toTypedArray<String>()
                )
            if (stock.isFuExchange()) {
                requireView().findViewById<QuoteSlidingTabLayout>(R.id.tab_layout).visibility = View.GONE
            } else {
                requireView().findViewById<QuoteSlidingTabLayout>(R.id.tab_layout).visibility = View.VISIBLE
            }
        }
        // The adapter is wrapped in a Ref.ObjectRef because PageSelectListener takes one. Setting
        // offscreenPageLimit to the page count keeps every tab's fragment alive once created, for
        // example all 6 pages of a full stock.
        val adapterRef = Ref.ObjectRef<PagerAdapter>()
        adapterRef.element = pagerAdapter
        requireView().findViewById<ViewPager>(R.id.view_page).addOnPageChangeListener(PageSelectListener(adapterRef))
        requireView().findViewById<ViewPager>(R.id.view_page).offscreenPageLimit =
            pagerAdapter.count
    }

    /**
     * Each pankou helper adds its fragment to pankou_container only when no fragment with its
     * class tag exists. A child fragment restored by the fragment manager is therefore kept
     * instead of duplicated.
     */
    private fun showQzPankoutFragment() {
        if (childFragmentManager.findFragmentByTag(QZPankouFragment::class.java.simpleName) == null) {
            val pankuu = QZPankouFragment.newInstance(stock)
            FragmentUtils.commitFragment(
                childFragmentManager,
                com.soltetec.mars.R.id.pankou_container,
                pankuu,
                QZPankouFragment::class.java.simpleName,
                false,
                true
            )
        }
    }

    private fun showHkPankouFragment() {
        if (childFragmentManager.findFragmentByTag(HKPankouFragment::class.java.simpleName) == null) {
            val pankuu = HKPankouFragment.newInstance(stock)
            FragmentUtils.commitFragment(
                childFragmentManager,
                com.soltetec.mars.R.id.pankou_container,
                pankuu,
                HKPankouFragment::class.java.simpleName,
                false,
                true
            )
        }
    }

    /**
     * The US variant is the only pankou that also receives marketType.
     */
    private fun showUsPankouFragment() {
        if (childFragmentManager.findFragmentByTag(USPankouFragment::class.java.simpleName) == null) {
            val pankuu = USPankouFragment.newInstance(stock, marketType)
            FragmentUtils.commitFragment(
                childFragmentManager,
                com.soltetec.mars.R.id.pankou_container,
                pankuu,
                USPankouFragment::class.java.simpleName,
                false,
                true
            )
        }
    }

    private fun showHsgtPankouFragment() {
        if (childFragmentManager.findFragmentByTag(HSGTPankouFragment::class.java.simpleName) == null) {
            val pankuu = HSGTPankouFragment.newInstance(stock)
            FragmentUtils.commitFragment(
                childFragmentManager,
                com.soltetec.mars.R.id.pankou_container,
                pankuu,
                HSGTPankouFragment::class.java.simpleName,
                false,
                true
            )
        }
    }

    /**
     * Reuses a chart fragment restored under its tag, or creates one from buildCategoryInfo. A
     * reused chart keeps the category it was created with. Either way, the HK detail restriction
     * is reapplied, the callback is rebound to this fragment and the Kp layer is hidden.
     */
    private fun setupChartFragment() {
        var fragment =
            childFragmentManager.findFragmentByTag(ChartFragment::class.java.simpleName)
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
        chartFragment?.setDetailDisabled((categoryInfo.type == CategoryInfo.HK_TYPE) && !UserHelper.getInstance().isTourist)
        chartFragment?.setChartCallback(this)
        resetChartState()
    }

    /**
     * Uses the same tag check as the pankou helpers. The buy/sell fragment is created once and
     * stays attached even when its container is later hidden.
     */
    private fun showBuySellFragment() {
        if (childFragmentManager.findFragmentByTag(BuySellFragment::class.java.simpleName) == null) {
            val buySellFragment = BuySellFragment.create(stock)
            FragmentUtils.commitFragment(
                childFragmentManager,
                com.soltetec.mars.R.id.fl_buy_sell_container,
                buySellFragment,
                BuySellFragment::class.java.simpleName,
                false,
                true
            )
        }
    }

    /**
     * Fu and US stocks both map to US_TYPE, HK stocks to HK_TYPE, and every other stock to
     * HS_TYPE. preClose is filled only when statistics exist, and isHkUsHsgt is always set.
     */
    private fun buildCategoryInfo(): CategoryInfo {
        val categoryInfo = CategoryInfo()
        categoryInfo.setMarketCode(stock.market, stock.code)
        if (stock.isFuExchange()) {
            categoryInfo.type = CategoryInfo.US_TYPE
        } else if (stock.isUsExchange()) {
            categoryInfo.type = CategoryInfo.US_TYPE
        } else {
            if (stock.isHkExchange()) {
                categoryInfo.type = CategoryInfo.HK_TYPE
            } else {
                categoryInfo.type = CategoryInfo.HS_TYPE
            }
        }

        val statistics = stock.statistics
        if (statistics != null) {
            categoryInfo.preClose = statistics.preClosePrice.toFloat()
        }
        categoryInfo.isHkUsHsgt = true
        categoryInfo.exchange = stock.exchange
        categoryInfo.name = stock.name
        // ei comes from the stock itself when it is non-empty, otherwise from its detail. A
        // non-numeric value throws NumberFormatException, which is swallowed, leaving ei at
        // CategoryInfo's default.
        try {
            if (!stock.ei.isNullOrEmpty()) {
                categoryInfo.ei = stock.ei.toInt()
            } else if (stock.stockDetail != null && !stock.stockDetail.ei.isNullOrEmpty()) {
                categoryInfo.ei = stock.stockDetail.ei.toInt()
            }
        } catch (e: Exception) {
        }
        return categoryInfo
    }

    //行情更新后的回调
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        // Events for other stocks are ignored. marketCode is compared lower-cased, so "SH600000"
        // matches "sh600000". This fragment's own detail and fundamental callbacks post such
        // events too, so they also refresh the title and chart.
        LogUtil.i(logTag, "onStockEvent")
        if (event.stock != null) {
            if (event.stock.marketCode.toLowerCase() == stock.marketCode.toLowerCase()) {
                refreshTitleBar()
                updateChartIndex(event)
            }
        }
    }

    /**
     * Shows the chart's flash marker when StockConverter reports the updated stock as suspended.
     */
    private fun updateChartIndex(event: StockPosition) {
        chartFragment?.setFlashVisible(
            StockConverter.isSuspended(event.stock)
        )
    }

    /**
     * Cancels any request still in flight, delivers the result on the main thread and always
     * starts the fundamental request afterwards. The TradeHelper login token is sent along with
     * the symbol and exchange.
     */
    private fun subscribeStockDetail() {
        stockDetailSubscription?.unsubscribe()
        stockDetailSubscription = ApiFactory.getStockDetailApi()
            .getStockDetail(
                getTradeAccount(),
                stock.symbol,
                stock.exchange
            )
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<FdResult<StockDetail>>() {
                override fun onNext(result: FdResult<StockDetail>?) {
                    onStockDetailResult(result)
                }

                override fun onRequestError(exception: ApiException) {
                    super.onRequestError(exception)
                    setupViewPager()
                }

                private fun onStockDetailResult(result: FdResult<StockDetail>?) {
                    // A null or failed result still builds the pager, only without detail, so
                    // QuoteDetailPagerAdapter falls back to the non-ETF tabs.
                    if (result == null || !result.isSuccess) {
                        setupViewPager()
                        return
                    }
                    // The detail is stored before the pager is built so the adapter can see isEtf.
                    // The StockPosition post hands the updated stock to other subscribers,
                    // including onStockEvent here, and updateOptionalButtons re-evaluates the ETF
                    // layout.
                    stock.setStockDetail(result.data)
                    setupViewPager()
                    // An empty or non-numeric ei is skipped; buildCategoryInfo guards the
                    // same value.
                    stock.stockDetail.ei?.toIntOrNull()?.let { chartFragment?.setCategoryEi(it) }
                    EventBus.getDefault().post(StockPosition(stock, 6))
                    updateOptionalButtons()
                }
            })

        subscribeFundamental()
    }

    /**
     * There is no observeOn here, so onNext runs on whichever thread the request emits on.
     * onStockEvent still receives the posted event on the main thread because of its ThreadMode.
     * Nothing changes when the result or its nested data is null.
     */
    private fun subscribeFundamental() {
        fundamentalSubscription?.unsubscribe()
        fundamentalSubscription = ApiFactory.getStockApi()
            .getFdStockDetail(stock.symbol, stock.market)
            .subscribe(object : BaseSubscriber<FdResult<StockFundamental>>() {
                override fun onNext(result: FdResult<StockFundamental>?) {
                    onFundamentalResult(result)
                }

                override fun onRequestError(exception: ApiException) {
                    super.onRequestError(exception)
                }

                private fun onFundamentalResult(result: FdResult<StockFundamental>?) {
                    if (result == null) {
                        return
                    }
                    val fundamental = if (result.data != null) result.data.getData() else null
                    if (fundamental != null) {
                        stock.nav = NumberUtils.parseNumber(
                            fundamental.getNAV()
                        )
                        stock.netProfTTM = NumberUtils.parseNumber(
                            fundamental.getNetProfTTM()
                        )
                        stock.netProfNew = NumberUtils.parseNumber(
                            fundamental.getNetProfNew()
                        )
                        // Share counts are taken from fundamentals only for non-HS stocks, and
                        // sharesOut and sharesOutTotalFloat both receive the same total-share
                        // value.
                        if (!stock.isHsExchange()) {
                            stock.sharesOut =
                                NumberUtils.parseNumber(fundamental.getTotalShare())
                            stock.sharesOutTotalFloat =
                                NumberUtils.parseNumber(fundamental.getTotalShare())
                        }
                        stock.ttmepsxclx = NumberUtils.parseNumber(fundamental.getEPS())
                        stock.ttmdivshr =
                            NumberUtils.parseNumber(fundamental.getDivPerShare())
                        EventBus.getDefault().post(StockPosition(stock, 6))
                    }
                }
            })
    }

    private fun getTradeAccount(): String {
        return TradeHelper.getInstance().loginToken
    }

    /**
     * Reports the chosen chart line tab through its showText.
     */
    override fun onLineChanged(type: LineType?, lineName: String?) {
        val builder =
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick").withElementContent("click_Kxian_tab")
        builder.withParam("tab_type", type!!.showText).track()
    }

    /**
     * Pull-to-refresh is disabled while the chart's long-press cursor is open so the drag does not
     * trigger a refresh. The event records fenshi_picture for the avg line type and Kxian_picture
     * for any other.
     */
    override fun onOpen() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(false)
        var sensorsDataBuilder =
            SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent("longpress_obtain_cursor_verticalpage")
        var picType = ""
        chartFragment!!.let {
            picType =
                if (it.getLineType() === LineType.avg) "fenshi_picture" else "Kxian_picture"
        }
        sensorsDataBuilder.withParam("longpress_picture_type",
            picType).track()
    }

    /**
     * Turns pull-to-refresh back on; it starts disabled in setupRefreshLayout.
     */
    override fun onClose() {
        requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).setEnableRefresh(true)
    }

    // Toggles the screen between portrait and landscape
    override fun isLineVisible(i: Int): Boolean {
        // Always returns true. The new requestedOrientation is the value onConfigurationChanged
        // reads to switch layouts.
        requireActivity().requestedOrientation =
            if (i == Configuration.ORIENTATION_PORTRAIT)
                ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
            else
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return true
    }

    override fun onReset() {

    }

    override fun selectLine(i: Int) {

    }

    override fun refresh() {

    }

    /**
     * v is matched by identity against both add-optional containers. A tap toggles the stock in
     * OptionalStockStore: removal shows a toast and tracks the deletion by name, and adding
     * records the add. Either way the buttons are redrawn.
     */
    override fun onClick(v: View?) {
        when (v) {
            requireView().findViewById<LinearLayout>(R.id.ll_add_optional), requireView().findViewById<FrameLayout>(
                R.id.fl_add_optional_no_exam
            ) -> {
                if (OptionalStockStore.containsStock(stock)) {
                    OptionalStockStore.removeStock(stock)
                    CustomToastUtils.showCenterToast(NBApplication.getInstance().resources.getString(R.string.text_removed))
                    MarketTracker.deleteStock(stock.name)
                } else {
                    OptionalStockStore.addStock(stock)
                    trackOptionalStock()
                }
                updateOptionalButtons()
            }
        }
    }

    private fun trackOptionalStock() {
        OptionalTracker.addOptional("stockpage", stock)
    }

    /**
     * 页面选择listener
     */
    private class PageSelectListener(private val adapterRef: Ref.ObjectRef<*>) : ViewPager.OnPageChangeListener {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

        }

        /**
         * The body is wrapped in NBS enter/exit instrumentation, and only a non-blank page title
         * is sent to SensorsDataEvent.
         */
        override fun onPageSelected(position: Int) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this)
            val text = (adapterRef.element as FragmentPagerAdapter).getPageTitle(position)
            if (!text.isNullOrBlank()) {
                SensorsDataEvent.sensorPagerSelect(text.toString())
            }
            NBSActionInstrumentation.onPageSelectedExit()
        }

        override fun onPageScrollStateChanged(state: Int) {

        }

    }
}
