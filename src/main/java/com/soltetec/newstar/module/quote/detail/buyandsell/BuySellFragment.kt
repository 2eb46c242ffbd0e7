/*
 * Shows the order-book depth (buy and sell price levels) for one stock and, for Hong Kong stocks
 * only, the broker queues on each side. Each side's level count can be picked from a popup. The
 * stock comes from the fragment arguments, and the initial row counts are set in onViewCreated.
 * When the fragment becomes user-visible it registers on EventBus and opens depth and broker
 * subscriptions through QuoteRequestFactory. The @Subscribe handlers keep only events for this
 * stock's marketCode, store the latest snapshot, and post a delayed Runnable on a Handler, so each
 * kind of data reaches its adapters at most once per second.
 */
package com.soltetec.newstar.module.quote.detail.buyandsell

import android.graphics.drawable.BitmapDrawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.lorneza.data.Broker
import com.lorneza.data.Mmp
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.Subscription
import com.google.common.base.Strings
import com.soltetec.newstar.R
import com.soltetec.newstar.module.quote.detail.GGTQuotationFragment
import com.soltetec.newstar.module.quote.quote.quotelist.widget.HorizontalPercentView
import com.soltetec.newstar.provider.event.BrokerEvent
import com.soltetec.newstar.provider.event.MmpSnapshot
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.NBLazyFragment
import kotlinx.android.synthetic.main.fragment_buy_sell.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

//买卖五档&买卖经纪
class BuySellFragment : NBLazyFragment<Presenter<*, *>>() {

    companion object {

        @JvmField
        var stockArgKey: String = "stock"

        /**
         * Builds the fragment with the stock put into its arguments as a Parcelable, which the
         * fragment reads back in onViewCreated.
         */
        fun create(stock: Stock): BuySellFragment {
            var fragment = BuySellFragment()
            val arg = Bundle()
            arg.putParcelable(stockArgKey, stock)
            fragment.arguments = arg
            return fragment
        }
    }

    /**
     * Starts as an empty Stock and is replaced in onViewCreated; onStockEvnent later swaps in
     * fresh statistics, whose preClosePrice the depth refresh relies on.
     */
    var stock: Stock = Stock()
        private set

    /**
     * Number of depth rows per side, 1, 5 or 10; it is also written to the switch icon's drawable
     * level so the icon can reflect the current choice.
     */
    var switchLevel: Int = 5

    val buyAdapter: BuySellAdapter = BuySellAdapter(this, true)

    val sellAdapter: BuySellAdapter = BuySellAdapter(this, false)

    /**
     * Broker display mode, 5, 10, 40 or 41; 41 is the grid mode that still shows 40 items per
     * side, but with grid layout managers and setSellSide(true).
     */
    var economicsLevel: Int = 5

    val buyEconomicsAdapter: BuySellEconomicsAdapter = BuySellEconomicsAdapter(this)

    val sellEconomicsAdapter: BuySellEconomicsAdapter = BuySellEconomicsAdapter(this)

    /**
     * The four layout managers are created only in initEconomicsViews, so they stay null for
     * non-HK stocks; the broker popup swaps linear and grid ones in and out.
     */
    var buyLayoutManager: LinearLayoutManager? = null
        private set

    var sellLayoutManager: LinearLayoutManager? = null
        private set

    var buyGridLayoutManager: GridLayoutManager? = null
        private set

    var sellGridLayoutManager: GridLayoutManager? = null
        private set

    /**
     * Kept so that each resubscribe and onUserInvisible can cancel the previous request before a
     * new one is made.
     */
    private var economicsSubscription: Subscription? = null
    private var depthSubscription: Subscription? = null

    /**
     * Set by initEconomicsContainer; when false, subscribeEconomicsData returns early and no
     * broker data is ever requested.
     */
    private var economicsVisible: Boolean = false

    /**
     * Inflated once and reused as the content of a new PopupWindow each time the matching popup is
     * shown.
     */
    private var switchPopupView: View? = null
    private var economicsPopupView: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_buy_sell, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the stock with GGTQuotationFragment.stockKey and falls back to an empty Stock when
        // the argument is absent; the !! requires that arguments were set.
        stock = arguments!!.getParcelable(GGTQuotationFragment.stockKey) ?: Stock()
        initSwitchViews()
        initEconomicsContainer()
    }

    private fun initSwitchViews() {
        switchPopupView = View.inflate(context, R.layout.item_buy_sell_pop, null)
        // US and futures stocks start with a single depth level and its titles; every other market
        // starts with five.
        tv_buy.setText(if (stock.isUsExchange || stock.isFuExchange) R.string.trade_place_buy_mmp_1 else R.string.trade_place_buy_mmp_5)
        tv_sell.setText(if (stock.isUsExchange || stock.isFuExchange) R.string.trade_place_sell_mmp_1 else R.string.trade_place_sell_mmp_5)
        val switchView = iv_buy_switch_sell!!
        // The level switch is hidden for US, HS and futures stocks; the click handler below also
        // refuses US and HS, so only visible switches open the popup.
        switchView.visibility = if (stock.isUsExchange || stock.isHsExchange || stock.isFuExchange) View.INVISIBLE else View.VISIBLE
        switchLevel = if (stock.isUsExchange || stock.isFuExchange) 1 else 5
        switchView.tag = switchLevel
        switchView.drawable.level = switchLevel
        switchView.isSelected = true
        switchView.setOnClickListener {
            if (!stock.isUsExchange && !stock.isHsExchange) {
                showSwitchPopup(switchView.width)
            }
        }
        val decimalDigits = stock.decimalDigits

        // Item counts are set before any data arrives, so each list shows switchLevel rows from
        // the start.
        buyAdapter.setItemCount(switchLevel)
        buyAdapter.setDecimals(decimalDigits)
        rc_buy.adapter = buyAdapter
        rc_buy.layoutManager = LinearLayoutManager(context!!)

        sellAdapter.setItemCount(switchLevel)
        sellAdapter.setDecimals(decimalDigits)
        rc_sell.adapter = sellAdapter
        rc_sell.layoutManager = LinearLayoutManager(context!!)
    }

    /**
     * Creates a new focusable PopupWindow on the shared content view each time, sized to the width
     * of the switch icon; giving it a background drawable lets it close on an outside touch.
     */
    private fun showSwitchPopup(width: Int) {
        val rb1 = switchPopupView?.findViewById<ImageView>(R.id.iv_pop_tag_1)
        val rb5 = switchPopupView?.findViewById<ImageView>(R.id.iv_pop_tag_5)
        val rb10 = switchPopupView?.findViewById<ImageView>(R.id.iv_pop_tag_10)
        var popupWindow = PopupWindow(switchPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.width = width

        // Each option follows the same steps: dismiss, set the row count and titles, refresh both
        // adapters, then re-request depth through subscribeDepthData, which drops the old
        // subscription first.
        rb1?.setOnClickListener {
            popupWindow.dismiss()
            switchLevel = 1
            tv_buy.setText(R.string.trade_place_buy_mmp_1)
            tv_sell.setText(R.string.trade_place_sell_mmp_1)
            iv_buy_switch_sell.drawable.level = switchLevel
            buyAdapter.setItemCount(switchLevel)
            sellAdapter.setItemCount(switchLevel)
            buyAdapter.notifyDataSetChanged()
            sellAdapter.notifyDataSetChanged()
            subscribeDepthData()
        }
        rb5?.setOnClickListener {
            popupWindow.dismiss()
            switchLevel = 5
            tv_buy.setText(R.string.trade_place_buy_mmp_5)
            tv_sell.setText(R.string.trade_place_sell_mmp_5)
            iv_buy_switch_sell.drawable.level = switchLevel
            buyAdapter.setItemCount(switchLevel)
            sellAdapter.setItemCount(switchLevel)
            buyAdapter.notifyDataSetChanged()
            sellAdapter.notifyDataSetChanged()
            subscribeDepthData()
        }
        rb10?.setOnClickListener {
            popupWindow.dismiss()
            switchLevel = 10
            tv_buy.setText(R.string.trade_place_buy_mmp_10)
            tv_sell.setText(R.string.trade_place_sell_mmp_10)
            iv_buy_switch_sell.drawable.level = switchLevel
            buyAdapter.setItemCount(switchLevel)
            sellAdapter.setItemCount(switchLevel)
            buyAdapter.notifyDataSetChanged()
            sellAdapter.notifyDataSetChanged()
            subscribeDepthData()
        }
        popupWindow.showAsDropDown(iv_buy_switch_sell, 0, 0)
    }

    /**
     * Same popup pattern for broker levels; options 5, 10 and 40 use the linear managers and
     * setSellSide(false), while option 41 switches to the grid managers.
     */
    private fun showEconomicsPopup(width: Int) {
        val rb5 = economicsPopupView?.findViewById<ImageView>(R.id.iv_pop_tag_5)
        val rb10 = economicsPopupView?.findViewById<ImageView>(R.id.iv_pop_tag_10)
        val rb40 = economicsPopupView?.findViewById<ImageView>(R.id.iv_pop_tag_40)
        val rb41 = economicsPopupView?.findViewById<ImageView>(R.id.iv_pop_tag_41)
        var popupWindow = PopupWindow(economicsPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        popupWindow.setBackgroundDrawable(BitmapDrawable())
        popupWindow.width = width

        rb5?.setOnClickListener {
            popupWindow.dismiss()
            economicsLevel = 5
            iv_buy_sell_switch_economics.drawable.level = 5
            buyEconomicsAdapter.setSellSide(false)
            sellEconomicsAdapter.setSellSide(false)
            rc_buy_economics.layoutManager = buyLayoutManager
            rc_sell_economics.layoutManager = sellLayoutManager
            buyEconomicsAdapter.setItemCount(economicsLevel)
            sellEconomicsAdapter.setItemCount(economicsLevel)
            buyEconomicsAdapter.notifyDataSetChanged()
            sellEconomicsAdapter.notifyDataSetChanged()
            subscribeEconomicsData()
        }
        rb10?.setOnClickListener {
            popupWindow.dismiss()
            economicsLevel = 10
            iv_buy_sell_switch_economics.drawable.level = 10
            buyEconomicsAdapter.setSellSide(false)
            sellEconomicsAdapter.setSellSide(false)
            rc_buy_economics.layoutManager = buyLayoutManager
            rc_sell_economics.layoutManager = sellLayoutManager
            buyEconomicsAdapter.setItemCount(economicsLevel)
            sellEconomicsAdapter.setItemCount(economicsLevel)
            buyEconomicsAdapter.notifyDataSetChanged()
            sellEconomicsAdapter.notifyDataSetChanged()
            subscribeEconomicsData()
        }
        rb40?.setOnClickListener {
            popupWindow.dismiss()
            economicsLevel = 40
            iv_buy_sell_switch_economics.drawable.level = 40
            buyEconomicsAdapter.setSellSide(false)
            sellEconomicsAdapter.setSellSide(false)
            rc_buy_economics.layoutManager = buyLayoutManager
            rc_sell_economics.layoutManager = sellLayoutManager
            buyEconomicsAdapter.setItemCount(economicsLevel)
            sellEconomicsAdapter.setItemCount(economicsLevel)
            buyEconomicsAdapter.notifyDataSetChanged()
            sellEconomicsAdapter.notifyDataSetChanged()
            subscribeEconomicsData()
        }
        // Grid mode: the horizontal GridLayoutManager has 10 spans, so 40 items fill 10 rows by 4
        // columns on each side; drawable level 41 distinguishes this mode from plain 40.
        rb41?.setOnClickListener {
            popupWindow.dismiss()
            economicsLevel = 41
            iv_buy_sell_switch_economics.drawable.level = economicsLevel
            buyEconomicsAdapter.setSellSide(true)
            sellEconomicsAdapter.setSellSide(true)
            rc_buy_economics.layoutManager = buyGridLayoutManager
            rc_sell_economics.layoutManager = sellGridLayoutManager
            buyEconomicsAdapter.setItemCount(40)
            sellEconomicsAdapter.setItemCount(40)
            buyEconomicsAdapter.notifyDataSetChanged()
            sellEconomicsAdapter.notifyDataSetChanged()
            subscribeEconomicsData()
        }
        popupWindow.showAsDropDown(iv_buy_sell_switch_economics, 0, 0)
    }

    private fun initEconomicsContainer() {
        cl_economics_container.apply {
            // Only HK stocks get the broker section, and its views are set up only here, which is
            // why the layout managers can be null for other markets.
            visibility = if (stock.isHkExchange) {
                initEconomicsViews()
                economicsVisible = true
                View.VISIBLE
            } else {
                economicsVisible = false
                View.GONE
            }
        }
    }

    private fun initEconomicsViews() {
        // Starts at the default economicsLevel of 5, using the linear managers, mirroring the
        // depth switch setup.
        val switchView = iv_buy_sell_switch_economics!!
        switchView.visibility = if (stock.isUsExchange) View.INVISIBLE else View.VISIBLE
        //设置初始级别
        switchView.tag = economicsLevel
        switchView.drawable.level = economicsLevel
        switchView.isSelected = true
        switchView.setOnClickListener {
            if (!stock.isUsExchange && !stock.isHsExchange) {
                showEconomicsPopup(switchView.width)
            }
        }

        buyLayoutManager = LinearLayoutManager(context!!)
        sellLayoutManager = LinearLayoutManager(context!!)

        // 10 spans in horizontal orientation means 10 rows, with items laid out column by column;
        // used only by the 41 option.
        buyGridLayoutManager = GridLayoutManager(context, 10, GridLayoutManager.HORIZONTAL, false)
        sellGridLayoutManager = GridLayoutManager(context, 10, GridLayoutManager.HORIZONTAL, false)

        rc_buy_economics.layoutManager = buyLayoutManager
        rc_sell_economics.layoutManager = sellLayoutManager

        rc_buy_economics.adapter = buyEconomicsAdapter
        buyEconomicsAdapter.setItemCount(economicsLevel)
        rc_sell_economics.adapter = sellEconomicsAdapter
        sellEconomicsAdapter.setItemCount(economicsLevel)
        // The broker popup layout is inflated once here and reused by showEconomicsPopup.
        economicsPopupView = View.inflate(context, R.layout.item_buy_sell_econimics_pop, null)
    }

    /**
     * Registers on EventBus before subscribing, so snapshots produced by the new subscriptions
     * find a subscriber; it is paired with onUserInvisible, because registering twice without
     * unregistering would throw.
     */
    override fun onUserVisible() {
        EventBus.getDefault().register(this)
        subscribeDepthData()
        subscribeEconomicsData()
    }

    /**
     * Does nothing unless the broker section is shown; otherwise it replaces any earlier broker
     * request for this stock.
     */
    private fun subscribeEconomicsData() {
        if (!economicsVisible) return
        economicsSubscription?.unsubscribe()
        economicsSubscription = QuoteRequestFactory.requestBrokerRows(stock, true, null)
    }

    /**
     * Always replaces the previous depth request, so switching levels or becoming visible again
     * never leaves two live subscriptions.
     */
    private fun subscribeDepthData() {
        depthSubscription?.unsubscribe()
        depthSubscription = QuoteRequestFactory.requestMmp(stock, true, null)
    }

    /**
     * Undoes onUserVisible in reverse order: it cancels both requests, then stops receiving
     * events.
     */
    override fun onUserInvisible() {
        super.onUserInvisible()
        economicsSubscription?.unsubscribe()
        depthSubscription?.unsubscribe()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Latest snapshots from the events; each event overwrites the previous one, so a pending
     * refresh shows only the newest.
     */
    private var mmp: Mmp? = null
    private var broker: Broker? = null

    /**
     * True while a refresh Runnable is posted but has not run yet; used to throttle refreshes.
     */
    private var mmpRefreshScheduled: Boolean = false
    private var brokerRefreshScheduled: Boolean = false
    /**
     * The no-argument Handler binds to the creating thread's Looper, so the posted refresh tasks
     * run on that thread.
     */
    private val handler = Handler()

    /**
     * Runs from a delayed task, so it returns if the fragment has lost its activity or view in the
     * meantime. It sums volumes per side: buy 300 and sell 100 give a left ratio of 0.75, a right
     * ratio of 0.25 and labels 75% and 25%; when both sums are zero it shows 0.5 and 0.5.
     */
    private fun updatePercentView(mmp: Mmp?) {
        if (activity == null || view == null) return
        var buyVolume = 0f
        for (bid in mmp?.buyDatas!!) {
            buyVolume += bid.volume
        }
        var sellVolume = 0f
        for (sell in mmp?.sellDatas!!) {
            sellVolume += sell.volume
        }
        val total = sellVolume + buyVolume
        val levelPercent = HorizontalPercentView.LevelPercent()
        levelPercent.leftRatio = (if (total == 0f) 0.5f else (buyVolume / total))
        levelPercent.middleRatio = 0f
        levelPercent.rightRatio = (if (total == 0f) 0.5f else 1f - levelPercent.leftRatio)
        percent_view.setLevelPercent(levelPercent)
        tv_buy_per.text = "${(levelPercent.leftRatio * 100).toInt()}%"
        // The sell label is 100 minus the truncated buy percent, so the two labels always add up
        // to 100; for example, a left ratio of 0.666 gives 66% and 34%.
        tv_sell_per.text = "${100 - (levelPercent.leftRatio * 100).toInt()}%"
    }

    /**
     * Uses the previous close price as the adapters' base price, then pushes the stored bid and
     * ask lists. The flag is cleared before the percent bar is updated, so an event arriving
     * afterwards schedules a new refresh.
     */
    private val mmpRefreshTask = Runnable {
        buyAdapter.setBasePrice(stock.statistics.preClosePrice)
        sellAdapter.setBasePrice(stock.statistics.preClosePrice)
        buyAdapter.setDataList(mmp?.buyDatas)
        sellAdapter.setDataList(mmp?.sellDatas)
        mmpRefreshScheduled = false
        updatePercentView(mmp)
    }

    /**
     * Pushes the stored broker lists to both adapters and clears the flag so the next broker event
     * can post again.
     */
    private val brokerRefreshTask = Runnable {
        buyEconomicsAdapter.setBrokerList(broker?.buyDatas)
        sellEconomicsAdapter.setBrokerList(broker?.sellDatas)
        brokerRefreshScheduled = false
    }

    /**
     * Throttles refreshes: depth events at 0, 300 and 800 ms produce a single refresh at about
     * 1000 ms that shows the 800 ms snapshot.
     */
    private fun scheduleMmpRefresh() {
        if (!mmpRefreshScheduled) {
            handler.postDelayed(mmpRefreshTask, 1000)
            mmpRefreshScheduled = true
        }
    }

    private fun scheduleBrokerRefresh() {
        if (!brokerRefreshScheduled) {
            handler.postDelayed(brokerRefreshTask, 1000)
            brokerRefreshScheduled = true
        }
    }

    /**
     * Drops events with no code or no snapshot, events for other stocks, and everything until the
     * stock has a positive previous close, which the refresh uses as its base price.
     */
    @Subscribe
    fun onMmpEvent(event: MmpSnapshot) {
        if (Strings.isNullOrEmpty(event.code) || event.mmp == null) {
            return
        }
        if (TextUtils.equals(event.code, stock.marketCode)) {
            if (stock.statistics == null || stock.statistics.preClosePrice <= 0) return
            this.mmp = event.mmp
            scheduleMmpRefresh()
        }
    }

    /**
     * Same filtering by code as the depth handler, with no price check; the broker lists are
     * stored and refreshed at most once per second.
     */
    @Subscribe
    fun onBrokerEvent(event: BrokerEvent) {
        if (Strings.isNullOrEmpty(event.code) || event.broker == null) {
            return
        }
        if (TextUtils.equals(event.code, stock.marketCode)) {
            this.broker = event.broker
            scheduleBrokerRefresh()
        }
    }

    /**
     * Copies only the statistics, and only when preClosePrice is positive, so onMmpEvent's check
     * can pass and the base price in mmpRefreshTask stays valid.
     */
    @Subscribe
    fun onStockEvnent(event: StockPosition) {
        if (event.stock == null) return
        val key = event.stock.marketCode
        if (!TextUtils.equals(key, stock.marketCode)) return
        if (event.stock.statistics == null || event.stock.statistics.preClosePrice <= 0) return
        stock.statistics = event.stock.statistics
    }

}
