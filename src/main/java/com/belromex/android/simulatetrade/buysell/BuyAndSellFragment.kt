/*
 * Drives a simulated stock order form in buy or sell mode. A stock is picked from search results,
 * a watchlist popup, the hot-stock panel or a tapped holding; loadStock then subscribes to its
 * quote and resets the form. Quote updates arrive as StockEntry events over EventBus and set
 * lastPrice and the limit prices, which the order-book view, the price prefill, refreshCanBuy and
 * submitOrder all read later. Each time the page becomes visible, a holder-data query chooses
 * between the holdings, hot-stock and empty sections and supplies the asset and position figures
 * behind maxBuyQuantity. submitOrder validates the fields, shows a confirm dialog and only then
 * asks the presenter to place the order.
 */
package com.belromex.android.simulatetrade.buysell

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import com.nortevio.appframework.LazyFragment
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.nortevio.support.core.utils.DecimalUtils
import com.nortevio.support.core.utils.ToastUtils
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardEventListener
import com.nortevio.ytxemotionkeyboard.keyboardevent.KeyboardEventRegistry
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.android.kotlin.ext.hide
import com.soltetec.android.kotlin.ext.show
import com.soltetec.newstar.base.dialog.BaseDialog
import com.soltetec.newstar.base.stock.StockEntry
import com.sina.ggt.httpprovider.data.search.StockBean
import com.sina.ggt.httpprovider.entity.Result
import com.sina.ggt.httpprovider.simulatetrade.HolderData
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.adapter.PositionAdapter
import com.belromex.android.simulatetrade.arouter.SimulateRouter
import com.belromex.android.simulatetrade.buysell.dialog.ConfirmDialog
import com.belromex.android.simulatetrade.buysell.dialog.DelegatePricePopup
import com.belromex.android.simulatetrade.buysell.dialog.SelectStockPopup
import com.belromex.android.simulatetrade.buysell.custom.FiveOrderView
import com.belromex.android.simulatetrade.buysell.search.SimSearchResultFragment
import com.belromex.android.simulatetrade.my.HoldFragment2
import com.belromex.android.simulatetrade.util.DecimalUtil
import com.belromex.android.simulatetrade.util.EventTracker
import com.belromex.android.simulatetrade.util.KeyboardUtil2
import com.belromex.android.simulatetrade.util.StockUtils
import com.belromex.android.simulatetrade.widget.StockSearchInput
import java.math.BigDecimal
import kotlinx.android.synthetic.main.buy_sell_fragment.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Implements the callback interfaces of its own views, popups, keyboard registry and presenter, so
 * each of those components is handed this fragment as its listener.
 */
class BuyAndSellFragment : LazyFragment<BuySellPresenter>(), View.OnClickListener, KeyboardEventListener
        , DelegatePricePopup.DelegatePriceListener
        , SelectStockPopup.StockSelectListener
        , BuySellView, FiveOrderView.BuySellClickListener, StockSearchInput.InputListener {

    companion object {
        /**
         * Puts the stock and source into the bundle only when they are non-null, so onCreate reads
         * null for whichever one was omitted.
         */
        fun newInstance(flagType: Int, stock: Stock?, from: String?): BuyAndSellFragment {
            return BuyAndSellFragment().apply {
                arguments = Bundle().apply {
                    putInt("type", flagType)
                    stock?.let { putParcelable("KEY_STOCK", it) }
                    from?.let { putString("WHERE", it) }
                }
            }
        }
    }

    // isBuyMode compares against 0 only, so any other value, including null, makes the form a sell
    // form.
    private var type: Int? = 0 // 0 buy 1 sell
    private var stock: Stock? = null
    // Falls back to 0f when the quote lacks statistics, which lets onStockEvent dereference it
    // with !! safely.
    private var preClosePrice: Float? = 0f
    // Holds the latest price rounded to two decimals. It is the order price for market orders and
    // the divisor in refreshCanBuy for them.
    private var lastPrice = 0.0
    // Together with upperLimitPrice, this stays 0.0 until the first quote event. submitOrder
    // rejects prices outside the band and adjustPriceOrNum clamps to it.
    private var lowerLimitPrice: Double = 0.0
    private var upperLimitPrice: Double = 0.0

    // Compared against limitPrice (0) and marketPrice (1). resetPriceMode and setPriceType are the
    // only places that change it.
    private var priceType: Int = 0
    private var limitPrice: Int = 0
    private val marketPrice: Int = 1
    // Replaced on every stock change. updateBookPrice closes the previous subscription before it
    // schedules a new one.
    private var quoteSubscriber: SubscriptionGroup? = null
    private var holdPanel: HoldFragment2? = null
    private var hotStockPanel: HotStockFragment2? = null
    // Filled either by the presenter's holder query or by the hold panel's callback. Its
    // availAssert and allPosition drive refreshCanBuy and updateHoldText.
    private var holderData: HolderData? = null

    private var stockListPopup: SelectStockPopup? = null
    private var delegatePopup: DelegatePricePopup? = null
    private var inputMethodManager: InputMethodManager? = null
    private var searchResultFragment: SimSearchResultFragment? = null
    private var marketCode: String? = null

    private var where: String? = null
    private var priceSource: String? = "default_price" //价格来源
    private var quantitySource: String? = "" //数量来源

    // Upper bound for the order quantity. In buy mode it is the affordable lot count from
    // refreshCanBuy; in sell mode updateHoldText overwrites it with the sellable shares.
    private var maxBuyQuantity: BigDecimal? = BigDecimal.ZERO

    // Read by the price TextWatcher to tell whether the form is in limit-price mode before it
    // recalculates the buyable amount.
    fun getLimitPriceType(): Int {
        return limitPrice
    }

    override fun createPresenter(): BuySellPresenter {
        return BuySellPresenter(BuySellModel(), this)
    }

    // A missing "type" argument defaults to 0, so the form opens in buy mode.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            arguments?.apply {
                type = getInt("type", 0)
                stock = getParcelable("KEY_STOCK")
                where = getString("WHERE")
            }
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.buy_sell_fragment
    }

    // Registers with EventBus before the views are wired; onDestroyView unregisters, so quote
    // events only arrive while a view exists.
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // The cast is to a non-null type, so this relies on the fragment being attached when the
        // view is created.
        inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        initViews()
        updateSelectedStates()
    }

    // Wires click targets, the input filters and the scroll behaviour. It also calls
    // updateStockInfo first so the input row matches whether a stock was passed in the arguments.
    private fun initViews() {
        type?.let {
            stock_search_input?.setType(it)
        }
        stock_search_input?.setInputCancelClick(this)
        updateStockInfo()
        et_input?.setOnClickListener(this)
        rl_stock_down?.setOnClickListener(this)
        rl_stock_up?.setOnClickListener(this)
        tv_hot_other?.setOnClickListener(this)
        img_hot_stock_close?.setOnClickListener(this)
        tv_sim_delegation_price?.setOnClickListener(this)
        tv_sim_delegation_num?.setOnClickListener(this)
        five_order_view?.setBuyOrSellOnClickListener(this)
        rl_sim_delegation?.setOnClickListener(this)
        rl_sim_delegation_minus?.setOnClickListener(this)
        rl_sim_delegation_add?.setOnClickListener(this)
        rl_sim_delegation_num_minus?.setOnClickListener(this)
        rl_sim_delegation_num_add?.setOnClickListener(this)
        tv_full_warehouse?.setOnClickListener(this)
        tv_two_warehouse?.setOnClickListener(this)
        tv_three_warehouse?.setOnClickListener(this)
        tv_four_warehouse?.setOnClickListener(this)
        btn_buy_sell?.setOnClickListener(this)
        // Hands the search-result container to the custom scroll view.
        fixed_sell_buy_scrollview?.setZoneView(fragmentContainer)
        setupPriceInput()
        setupNumberInput()
        btn_buy_sell?.text = if (isBuyMode()) "" else ""

        //滚动超过买卖头部时显示悬浮的持仓标题
        fixed_sell_buy_scrollview?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            ll_hold_header.visibility = if (scrollY > ll_buy_sell_header.height) View.VISIBLE else View.GONE
            //键盘弹出时滚动则收起键盘并重置搜索
            if (getHeightAboveKeyboard() != 0) {
                // A non-zero height above the keyboard is treated as the soft keyboard being open;
                // see getHeightAboveKeyboard.
                hideKeyboards()
                updateStockInfo()
                hideSearchResult()
            }
        })
        // Subscribes to keyboard show and hide events, which arrive in onVisibilityChanged.
        KeyboardEventRegistry.register(activity, this)
    }

    // Clearing marketCode makes the next onStockEvent treat the stock as new and prefill the
    // price. displayReset also empties the price, quantity and limit fields.
    private fun loadStock(showHold: Boolean, displayReset: Boolean) {
        //重置
        marketCode = ""
        refreshQuote(displayReset)
        updateBookPrice(stock)
        // Only onUserVisible passes showHold=true. Switching stocks inside the page reuses the
        // holder data already loaded.
        if (showHold) presenter.queryHolderData(SimulateRouter.getUser().token, SimulateRouter.getActivityId())
    }

    // Reloads the current stock and re-queries holdings without clearing what the user typed.
    override fun onUserVisible() {
        super.onUserVisible()
        loadStock(true, false)
    }

    // Stops the quote stream and the hold panel, and collapses search, focus and keyboard while
    // the page is off screen.
    override fun onUserInvisible() {
        super.onUserInvisible()
        cancelQuoteSubscription()
        hideSearchResult()
        //重置
        updateStockInfo()
        disableFocus()
        hideKeyboards()
        holdPanel?.pauseAndStop()
    }

    // Runs on the main thread because it writes straight to views.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEntry) {
        val s = event.stock ?: return
        // Events for any stock other than the current one are dropped. This keeps a late quote for
        // a previously selected stock from overwriting the form.
        if (!StockUtils.isSameStockMarket(event, stock)) return
        stock = s
        preClosePrice = stock?.statistics?.preClosePrice?.toFloat()
        if (preClosePrice == null) preClosePrice = 0f
        stock?.statistics?.let {
            upperLimitPrice = it.upperLimitPrice
            lowerLimitPrice = it.lowerLimitPrice
        }


        // Formats to a two-decimal string and parses it back, so lastPrice carries at most two
        // decimals.
        lastPrice = DecimalUtils.toScaledString(stock?.dynaQuotation?.lastPrice ?: 0.0, 2).toDouble()
        // The limit labels show "--" until a non-zero last price arrives.
        updateLimitLabels(
                upperLimitPrice.toFloat(),
                lowerLimitPrice.toFloat(),
                lastPrice != 0.0
        )
        // The !! cannot fail here because preClosePrice was defaulted to 0f just above.
        val changePercent = QuotationUtils.formatPercentChange((stock?.dynaQuotation?.lastPrice ?: 0.0).toFloat(), preClosePrice!!, 2)
        // Handler posts run in order, so refreshQuote's posted reset runs before the quotation
        // update posted here and cannot wipe the new prices.
        if (stock?.dynaQuotation == null) {
            five_order_view?.resetPrices()
        } else {
            five_order_view?.post {
                five_order_view?.resetPrices()
                five_order_view?.updateQuotation(stock?.dynaQuotation, preClosePrice!!, changePercent);
            }
        }

        //可购买
        refreshCanBuy()

        // The price is prefilled only on the first event after loadStock cleared marketCode. A buy
        // uses the best ask and a sell uses the best bid, falling back to the last price; for a
        // buy with asks starting at 10.52 the field gets "10.52".
        if (!marketCode.equals(s.marketCode)) {
            var prePrice: String = DecimalUtil.addDecimal(lastPrice.toString(), "0", 2)

            if (isBuyMode()) {
                if ((stock?.dynaQuotation?.sellPriceList?.size ?: 0) > 0) {
                    prePrice = DecimalUtil.addDecimal(stock?.dynaQuotation?.sellPriceList!!.get(0).toString(), "0", 2)
                }
            } else {
                if ((stock?.dynaQuotation?.buyPriceList?.size ?: 0) > 0) {
                    prePrice = DecimalUtil.addDecimal(stock?.dynaQuotation?.buyPriceList!!.get(0).toString(), "0", 2)
                }
            }
            tv_sim_delegation_price?.setText(prePrice)
        }
        marketCode = s.marketCode
    }

    // The result fragment is created on the first show and only re-shown after that. The query is
    // trimmed, and the search runs on every call, even while the container is already visible.
    private fun showSearchResult(query: String) {
        if (query.isEmpty()) return
        val trimmedQuery = query.trim()

        if (fragmentContainer?.visibility == View.GONE) {
            // 显示搜索结果
            fragmentContainer?.visibility = View.VISIBLE

            childFragmentManager.beginTransaction().let { transaction ->
                if (searchResultFragment == null) {
                    searchResultFragment = SimSearchResultFragment.newInstance(trimmedQuery, isBuyMode())
                    transaction.add(R.id.fragmentContainer, searchResultFragment!!, SimSearchResultFragment::class.java.simpleName)
                } else {
                    transaction.show(searchResultFragment!!)
                }
                transaction.commit()

                // The listener is set again each time the container is opened. Picking a result
                // switches the stock, hides the keyboard and resets the price and quantity through
                // loadStock(false, true).
                searchResultFragment?.setListener(object : SimSearchResultFragment.OnStockSelectListener {
                    override fun onStockSelected(stockBean: StockBean) {
                        where = getString(R.string.jump_source)
                        stock = stockBean.toStock()
                        inputMethodManager?.let {
                            it.hideSoftInputFromWindow(et_input?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                        }
                        // 选择股票
                        loadStock(false, true)
                        hideSearchResult()
                    }
                })
            }
        }

        searchResultFragment?.search(trimmedQuery)
    }

    // Posted to the order-book view so it runs after pending UI work. It always returns the form
    // to limit-price mode, even when reset is false.
    private fun refreshQuote(reset: Boolean) {
        if (five_order_view != null) {
            five_order_view?.post {
                updateStockInfo()
                five_order_view?.resetPrices()
                if (reset) {
                    tv_sim_delegation_price?.setText("")
                    tv_sim_delegation_num?.setText("")
                    clearLimitPrices()
                }
                resetPriceMode()
            }
        }
    }

    // Ignores empty labels and labels starting with "-", which covers the "--" placeholder from
    // clearLimitPrices. With a label of "11.00" the price becomes 11.00 and the buyable amount is
    // recalculated.
    private fun fillLimitPrice(view: TextView?) {
        if (!TextUtils.isEmpty(view?.getText().toString()) && !view?.getText().toString().startsWith("-")) {
            priceSource = getString(R.string.limit_price)
            tv_sim_delegation_price?.setText(view?.getText().toString())
            refreshCanBuy()
        }
    }

    // Undoes disableFocus for just this field, moves the cursor to the end and asks for the soft
    // keyboard.
    private fun focusInput(editText: EditText?) {
        editText?.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
            val editable = text
            editable?.let {
                setSelection(it.length)
            }
            inputMethodManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Created lazily and anchored to the price-type row. resetPriceMode nulls it, so the next open
    // builds a fresh popup.
    private fun showDelegatePopup() {
        if (delegatePopup == null) {
            delegatePopup = DelegatePricePopup(context, rl_sim_delegation)
        }
        delegatePopup?.run {
            show()
            setListener(this@BuyAndSellFragment)
        }
    }

    // Checks run in order: stock present, limit price non-empty, limit price positive and within
    // the limit band, quantity present, quantity positive and not above maxBuyQuantity, then
    // quantity a whole hundred. With a band of 9.00–11.00, a price of "11.50" compares as 1
    // against the upper limit and is rejected.
    private fun submitOrder() {
        if (stock == null) {
            ToastUtils.showToast(activity, getString(R.string.please_input_name_code))
            return
        }
        var pricestr = tv_sim_delegation_price?.text.toString()
        if (priceType == limitPrice && TextUtils.isEmpty(pricestr)) {
            ToastUtils.showToast(activity, getString(R.string.please_input_delegate_price))
            return
        }

        if (priceType == limitPrice && (!DecimalUtil.isPositive(pricestr) || DecimalUtil.compareStringToDouble(pricestr, lowerLimitPrice) == -1 || DecimalUtil.compareStringToDouble(pricestr, upperLimitPrice) == 1)) {
            ToastUtils.showToast(activity, getString(R.string.delegate_price_not_want))
            return
        }

        // Market orders ignore the price field and submit the last price.
        if (priceType == marketPrice) {
            pricestr = lastPrice.toString()
        }
        // Adding "0" at scale 2 normalises the price string to two decimals.
        pricestr = DecimalUtil.addDecimal(pricestr, "0", 2)
        val numstr = tv_sim_delegation_num?.text.toString()
        if (TextUtils.isEmpty(numstr)) {
            ToastUtils.showToast(activity, getString(R.string.please_input_delegate_num))
            return
        }
        // Reads as (!empty && !positive) || above max; the empty case has already returned. With
        // maxBuyQuantity 500, "600" is rejected here.
        if (!TextUtils.isEmpty(numstr) && !DecimalUtil.isPositive(numstr) || DecimalUtil.compareStringToDecimal(numstr, maxBuyQuantity) == 1) {
            ToastUtils.showToast(activity, getString(R.string.delegate_num_not_want))
            return
        }
        // A text check for whole hundreds: "1200" passes, "150" gets the hint dialog and no order.
        if (!numstr.endsWith("00")) {
            val hintDialog = BaseDialog(activity!!)
            hintDialog.setContent(getString(R.string.delegate_must_hundred))
            hintDialog.setRightColor(Color.parseColor(""))
            hintDialog.setConfirmText("")
            hintDialog.show()
            return
        }

        /**
         * 二次确认弹窗
         */
        val confirmDialog = ConfirmDialog(activity!!, stock!!, numstr, pricestr, isBuyMode(), priceType)
        confirmDialog.show()
        // The order goes out only from the dialog's right button, using the price and quantity
        // strings captured above.
        confirmDialog.setRightClickListener(View.OnClickListener {
            requestDelegation(stock, pricestr, numstr)
        })
    }

    // Shows loading until onOrderFinished or onOrderError restores the content. Side is 0 for buy
    // and 1 for sell.
    private fun requestDelegation(stock: Stock?, price: String, num: String) {
        pc?.showLoading()
        presenter.placeOrder(stock?.symbol, stock?.name, stock?.market, if (isBuyMode()) 0 else 1, price, priceType, num, SimulateRouter.getUser().token, SimulateRouter.getActivityId())
    }

    // Does nothing when no optional stock list is available. The popup is kept in stockListPopup
    // after it is shown.
    private fun showStockList() {
        val stockList = SimulateRouter.getOptionalStocks()
        stockList?.let {
            val stockPopup = SelectStockPopup(activity, stock, rl_search, ll_sim_left, it.toMutableList())
            stockPopup.show()
            stockPopup.setListener(this)
            stockListPopup = stockPopup
        }
    }

    // Called by the stock-list popup. It switches the stock and clears the price and quantity.
    override fun onStockSelected(stock: Stock?) {
        where = getString(R.string.jump_optintal)
        this.stock = stock
        loadStock(false, true)
    }

    // Called when an order-book price is tapped. A two-decimal price such as "10.52" also
    // refreshes the buyable amount through the price TextWatcher.
    override fun onPriceClick(price: String) {
        priceSource = getString(R.string.five_gears)
        tv_sim_delegation_price?.setText(price)
    }

    // Writes formatted limits when visible; otherwise both labels fall back to "--".
    private fun updateLimitLabels(upper: Float, lower: Float, isVisible: Boolean) {
        if (isVisible) {
            tv_stock_up.text = formatPrice(upper)
            tv_stock_Limit.text = formatPrice(lower)
        } else {
            clearLimitPrices()
        }
    }

    // The new subscription is created 50 ms later on the order-book view, after the old one has
    // been closed.
    private fun updateBookPrice(stock: Stock?) {
        cancelQuoteSubscription()
        stock?.let {
            //订阅5档行情
            five_order_view.postDelayed({ quoteSubscriber = QuoteRequestFactory.buildQuoteSubscription(it) }, 50)
        }
    }

    private fun cancelQuoteSubscription() {
        quoteSubscriber?.close()
    }

    // Builds a new hold panel on each call. Sort changes from either header, the scrolling one or
    // the pinned one, are forwarded to the panel, and the chosen sort title is shown on both.
    private fun initHoldPanel() {
        holdPanel = HoldFragment2(activity!!, PositionAdapter.MODE_EXPAND, { sortType ->
            my_simulate_header.setTitle(sortType)
            ll_hold_header.setTitle(sortType)
        })
        holdPanel?.attach(this, view?.findViewById<FrameLayout>(R.id.hold_buysell))
        holdPanel?.resumeAndLoad()
        // Only non-null data replaces holderData, so a failed reload keeps the last known assets.
        holdPanel?.holderDataCallback = { holderData ->
            if (holderData != null) {
                this.holderData = holderData
                refreshCanBuy()
            }
        }
        my_simulate_header.setListener { sortType, sortDirection ->
            holdPanel?.setSortState(sortType, sortDirection)
        }
        ll_hold_header.setListener { sortType, sortDirection ->
            holdPanel?.setSortState(sortType, sortDirection)
        }
        // Tapping a holding loads that stock with a reset form, scrolls to the top, and 20 ms
        // later posts a PositionStockPoster built from the tapped item.
        holdPanel?.allPositionCallback = { data ->
            data?.let {
                if (it.stock != null) {
                    stock = data.stock
                    where = getString(R.string.simulation_position)
                    priceSource = getString(R.string.default_price)
                    loadStock(false, true)
                    scrollToTop()
                    five_order_view?.postDelayed(PositionStockPoster(data), 20)
                }
            }
        }
    }

    // In buy mode the price is 0 if the field is empty and no lower limit is known, the lower
    // limit if the field is empty or zero, otherwise the typed value; market mode uses lastPrice.
    // The int 2 passed to BigDecimal.divide is ROUND_CEILING, and the quotient keeps the asset
    // string's scale: "10000.00" / 12.34 gives 810.38, "10000" gives 811. The result then goes
    // through truncateToHundred.
    private fun refreshCanBuy() {
        if (isBuyMode()) {
            var buyPrice = if (TextUtils.isEmpty(tv_sim_delegation_price?.text) && lowerLimitPrice == 0.0) BigDecimal("0.00") else if (TextUtils.isEmpty(tv_sim_delegation_price?.text) || BigDecimal(tv_sim_delegation_price?.text.toString()).compareTo(BigDecimal.ZERO) == 0) BigDecimal(lowerLimitPrice) else BigDecimal(tv_sim_delegation_price?.text.toString())
            if (priceType == marketPrice) {
                buyPrice = BigDecimal(lastPrice)
            }
            if (!TextUtils.isEmpty(holderData?.availAssert) && stock != null && buyPrice.compareTo(BigDecimal.ZERO) == 1) {
                val maxAsset = BigDecimal(holderData?.availAssert)
                maxBuyQuantity = DecimalUtil.truncateToHundred(maxAsset.divide(buyPrice, 2))
                // Depending on the threshold comparison, the amount is shown divided by 10000 at
                // two decimals in the ten_thousand format, or as a plain number.
                val maxQty = if (DecimalUtil.compareStringToDecimal("", maxBuyQuantity) != 1) String.format(getString(R.string.ten_thousand), DecimalUtils.divide(maxBuyQuantity?.toDouble()!!, 10000.0, 2)) else maxBuyQuantity.toString()
                val msg = String.format(getString(R.string.can_buy_stock), maxQty)
                tv_can_buy?.postDelayed({ tv_can_buy?.text = msg }, 10);

            } else {
                tv_can_buy?.apply {
                    this.text = String.format(getString(R.string.can_buy_default_stock))
                }
            }

            // In buy mode the current holding goes to its own label. In sell mode that label is
            // hidden and the sellable shares take the can-buy label instead.
            if (tv_hold_stock != null) {
                updateHoldText(tv_hold_stock)
            }
        } else {
            tv_hold_stock?.visibility = View.GONE
            updateHoldText(tv_can_buy)
        }
    }

    // Scans every position, and the last one matching the current stock wins: holdNum in buy mode,
    // availableNum in sell mode. A null count leaves 0. In sell mode the result also becomes
    // maxBuyQuantity, so with 300 available shares an order for 400 is rejected.
    private fun updateHoldText(textView: TextView) {
        var availableQty: Int? = 0
        if (stock != null) {
            var matchedQty: Int? = availableQty
            if (holderData?.allPosition != null) {
                holderData?.allPosition?.takeIf { it.isNotEmpty() }?.forEach { position ->
                    if (StockUtils.isSameStock(position.stock, stock)) {
                        matchedQty = if (isBuyMode()) position.holdNum?.toInt() else position.availableNum?.toInt()
                    }
                }
            }
            if (matchedQty != null) {
                availableQty = matchedQty
            }
            val text = if (isBuyMode()) {
                String.format(getString(R.string.current_hold_stock), availableQty?.toString())
            } else {
                String.format(getString(R.string.can_sell_stock), availableQty)
            }
            textView.text = text

            if (!isBuyMode()) {
                maxBuyQuantity = BigDecimal(availableQty?.toString())
            }
        } else {
            val text = if (isBuyMode()) {
                String.format(getString(R.string.current_hold_default_stock))
            } else {
                String.format(getString(R.string.can_sell_default_stock))
            }
            textView.text = text
        }
    }

    // Price steps by 0.01 and is clamped to the band: with an upper limit of 11.00, stepping up
    // from 11.00 gives 11.01, which is reset to "11.00". Quantity is capped at maxBuyQuantity
    // going up and floored at "0" going down; the quantity watcher then turns that "0" into an
    // empty field.
    private fun adjustPriceOrNum(isPrice: Boolean, increase: Boolean) {
        if (stock == null) return
        if (isPrice) {
            if (increase) {
                tv_sim_delegation_price?.setText(DecimalUtil.addValue(tv_sim_delegation_price?.text, "0.01", 2))
                if (DecimalUtil.compareEditableToDouble(tv_sim_delegation_price?.text, upperLimitPrice) == 1) {
                    tv_sim_delegation_price?.setText(DecimalUtil.addDecimal(upperLimitPrice.toString(), "0.00", 2))
                }
            } else {
                tv_sim_delegation_price?.setText(DecimalUtil.subtractInput(tv_sim_delegation_price?.text, "0.01", 2))
                if (DecimalUtil.compareEditableToDouble(tv_sim_delegation_price?.text, lowerLimitPrice) == -1 || !DecimalUtil.isPositiveInput(tv_sim_delegation_price?.text)) {
                    tv_sim_delegation_price?.setText(DecimalUtil.addDecimal(lowerLimitPrice.toString(), "0.00", 2))
                }
            }
            refreshCanBuy()
        } else {
            if (increase) {
                tv_sim_delegation_num?.setText(DecimalUtil.addToTruncated(tv_sim_delegation_num?.getText(), ""))

                if (DecimalUtil.compareEditableToDecimal(tv_sim_delegation_num?.text, maxBuyQuantity) == 1) {
                    tv_sim_delegation_num?.setText(maxBuyQuantity.toString())
                }
                // setText moves the cursor to the start, so it is put back at the end.
                tv_sim_delegation_num?.setSelection(tv_sim_delegation_num.text.length)
            } else {
                tv_sim_delegation_num?.setText(DecimalUtil.subtractRounded(tv_sim_delegation_num?.getText(), "100"))
                if (!DecimalUtil.isPositiveInput(tv_sim_delegation_num?.text)) {
                    tv_sim_delegation_num?.setText("0")
                }
                tv_sim_delegation_num?.setSelection(tv_sim_delegation_num.text.length)
            }
        }
    }

    // Passes maxBuyQuantity with a unit of 100, 200, 300 or 400 for the four position buttons. A
    // zero maximum writes "0", which the quantity watcher clears to empty.
    private fun fillWarehouseQuantity(multiplier: Int) {
        if (maxBuyQuantity?.compareTo(BigDecimal.ZERO) == 1) {
            tv_sim_delegation_num?.setText(DecimalUtil.truncateToMultiple(maxBuyQuantity, multiplier * 100).toString())
        } else {
            tv_sim_delegation_num?.setText("0")
        }
    }

    // Run after a successful order. Dropping the stock brings back the search field, and closing
    // the subscription stops further order-book updates.
    private fun resetForm() {
        stock = null
        updateStockInfo()

        resetPriceMode()
        tv_sim_delegation_price?.setText("")
        clearLimitPrices()
        tv_can_buy?.setText("")
        tv_hold_stock?.setText("")
        tv_sim_delegation_num?.setText("")

        cancelQuoteSubscription()
        five_order_view?.resetPrices()
    }

    // "--" is the placeholder that fillLimitPrice refuses to copy.
    private fun clearLimitPrices() {
        if (tv_stock_Limit != null) tv_stock_Limit.setText("--")
        tv_stock_up?.setText("--")
    }

    // Nulling the popup makes showDelegatePopup build a new one that starts from limit mode again.
    private fun resetPriceMode() {
        delegatePopup = null
        priceType = limitPrice
        tv_sim_delegation.text = ""
        rl_sim_delegation_price?.visibility = View.VISIBLE
        rl_marking_price?.visibility = View.GONE
    }

    // The panel is created once but re-attached and resumed on every call. Closing it or an empty
    // list switches to the empty view.
    private fun initHotStockPanel() {
        if (hotStockPanel == null) {
            hotStockPanel = HotStockFragment2()
        }
        hotStockPanel?.attach(this, view?.findViewById<FrameLayout>(R.id.fl_hot_stock))
        hotStockPanel?.resumeIfReady()
        hotStockPanel?.setListener(object : HotStockFragment2.HotStockListener {
            override fun onClose() = toggleSections(true, false, false)
            override fun onEmpty() = toggleSections(true, false, false)
            override fun onStockSelected(stk: Stock) {
                stock = stk
                loadStock(false, true)
            }
        })
    }

    // DigitsKeyListener(false, true) allows digits and one decimal point but no sign. A lone "."
    // or "0" is cleared. No dot, or a leading dot, ends the check; "12.345" has three decimals, so
    // the character at posDot + 3 is deleted, giving "12.34". That deletion re-enters the watcher,
    // which then refreshes the buyable amount in limit mode.
    private fun setupPriceInput() {
        tv_sim_delegation_price?.keyListener = DigitsKeyListener(false, true)
        //限制只能输入两位小数点
        tv_sim_delegation_price?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val tempstr = s.toString().trim()
                val posDot = tempstr.indexOf(".")
                if (s != null && s.length == 1 && (s.toString() == "." || s.toString() == "0")) {
                    tv_sim_delegation_price?.setText("")
                }
                if (posDot <= 0) return

                if (tempstr.length - posDot - 1 > 2) {
                    s?.delete(posDot + 3, posDot + 4)
                } else {
                    if (DecimalUtil.isPositiveInput(s) && priceType == getLimitPriceType()) {
                        refreshCanBuy()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

    }

    // A lone "0" is cleared, so quantities never start with zero.
    private fun setupNumberInput() {
        tv_sim_delegation_num?.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (s != null && s.length == 1 && s.toString() == "0") {
                    tv_sim_delegation_num?.setText("")
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // The keyboard's next action submits the order, but only while the keyboard is reported as
        // showing.
        tv_sim_delegation_num?.setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_NEXT && KeyboardUtil2.isKeyboardShowing(activity!!)) {
                KeyboardUtil2.hideKeyboard(tv_sim_delegation_num)
                submitOrder()
                return@OnEditorActionListener true
            }
            false
        })
    }

    // fling(0) stops any fling in progress so the smooth scroll to the top is not overridden.
    private fun scrollToTop() {
        if (fixed_sell_buy_scrollview != null) {
            fixed_sell_buy_scrollview?.post {
                fixed_sell_buy_scrollview?.fling(0)
                fixed_sell_buy_scrollview?.smoothScrollTo(0, 0)
            }
        }
    }

    private fun isBuyMode(): Boolean = type == 0

    // Selected state switches drawables between the buy and sell styles: containers and separators
    // are selected in sell mode, the stepper and position buttons in buy mode.
    private fun updateSelectedStates() {
        val isBuy = isBuyMode()
        rl_search?.setSelected(!isBuy)
        ll_show_one?.setSelected(!isBuy)
        rl_sim_delegation?.setSelected(!isBuy)
        rl_sim_delegation_num?.setSelected(!isBuy)
        ll_warehouse?.setSelected(!isBuy)
        btn_buy_sell?.setSelected(!isBuy)

        rl_sim_delegation_minus?.setSelected(isBuy)
        rl_sim_delegation_add?.setSelected(isBuy)
        rl_sim_delegation_num_minus?.setSelected(isBuy)
        rl_sim_delegation_num_add?.setSelected(isBuy)
        tv_full_warehouse?.setSelected(isBuy)
        tv_two_warehouse?.setSelected(isBuy)
        tv_three_warehouse?.setSelected(isBuy)
        tv_four_warehouse?.setSelected(isBuy)
        view_delegation_price_minus?.setSelected(!isBuy)
        view_delegation_left?.setSelected(!isBuy)
        view_delegation_right?.setSelected(!isBuy)
        view_delegation_price_add_one?.setSelected(!isBuy)
        view_delegation_price_add_two?.setSelected(!isBuy)
        view_delegation_price_mum?.setSelected(!isBuy)
        view_delegation_num_left?.setSelected(!isBuy)
        view_delegation_num_right?.setSelected(!isBuy)
        view_delegation_num_one?.setSelected(!isBuy)
        view_delegation_num_two?.setSelected(!isBuy)
        view_two?.setSelected(!isBuy)
        view_three?.setSelected(!isBuy)
        view_four?.setSelected(!isBuy)
    }

    // A zero price means no data and is shown as "--".
    private fun formatPrice(price: Float): String {
        return if (price == 0f) "--" else DecimalUtils.toScaledString(price.toDouble(), 2)
    }

    override fun onStockFilled() {
        inputMethodManager?.let {
            it.showSoftInput(et_input, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    // Clears the query through updateStockInfo and closes the search results.
    override fun onCancel() {
        if (KeyboardUtil2.isKeyboardShowing(activity!!)) {
            KeyboardUtil2.hideKeyboard(et_input)
        }
        updateStockInfo()
        hideSearchResult()
    }

    // An empty query closes the results; anything else opens or updates them.
    override fun onInputChanged(query: String) {
        if (query.isNotEmpty()) {
            showSearchResult(query)
        } else {
            hideSearchResult()
        }
    }

    override fun onSelectClick() {
        showStockList()
    }

    // Shows the search field when no stock is set, otherwise the symbol and name row. Every call
    // clears the query text and drops focus from all inputs, and the select button is offered only
    // in buy mode.
    private fun updateStockInfo() {
        et_input?.visibility = if (stock != null) View.GONE else View.VISIBLE
        rl_search_stock_show?.visibility = if (stock != null) View.VISIBLE else View.GONE
        et_input?.setText("")
        disableFocus()
        rl_select.visibility = if (isBuyMode()) View.VISIBLE else View.GONE
        img_cancel.hide()
        tv_cancel.hide()
        stock?.let { stk ->
            tv_search_stock_symbol.text = stk.symbol
            tv_search_stock_name.text = stk.name
        }
    }

    // fillAfter keeps the arrow at its end angle after the 300 ms animation.
    private fun rotateArrow(view: ImageView, from: Float, to: Float) {
        var animation = RotateAnimation(from, to, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        animation.duration = 300
        animation.fillAfter = true
        view.startAnimation(animation)
    }

    // Decor height minus the visible frame's bottom minus the navigation bar. For example, 2340 −
    // 1500 − 0 gives 840; callers treat any non-zero value as an open keyboard.
    private fun getHeightAboveKeyboard(): Int {
        val decorHeight = activity?.window?.decorView?.height
        val rect = Rect()
        activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
        return if (decorHeight != null) decorHeight - rect.bottom - getNavigationBarHeight() else 0
    }

    // Real display height minus usable height: 2400 real and 2274 usable gives 126; equal heights
    // give 0.
    private fun getNavigationBarHeight(): Int {
        val wm = activity?.windowManager
        var display = wm?.defaultDisplay

        //不含导航栏的可用高度
        var dm1 = DisplayMetrics()
        display?.getMetrics(dm1)
        val height1 = dm1.heightPixels

        //屏幕真实高度
        var dm2 = DisplayMetrics()
        display?.getRealMetrics(dm2)
        val height2 = dm2.heightPixels

        return if (height2 > height1) height2 - height1 else 0
    }

    // Called by the price-type popup.
    override fun onPriceTypeSelected(type: Int) {
        setPriceType(type)
    }

    // Type 0 selects limit pricing and shows the price input; any other value selects market
    // pricing and shows the market-price row instead.
    private fun setPriceType(type: Int) {
        priceType = if (type == 0) limitPrice else marketPrice
        tv_sim_delegation.text = if (type == 0) "" else ""
        rl_marking_price.visibility = if (type == 0) View.GONE else View.VISIBLE
        rl_sim_delegation_price.visibility = if (type == 0) View.VISIBLE else View.GONE
    }

    override fun onPopupShown() {
        rotateArrow(img_select_triangle, 0f, 180f)
    }

    override fun onPopupDismissed() {
        rotateArrow(img_select_triangle, 180f, 0f)
    }

    // When the keyboard closes, inputs lose focus and the buy-mode select button comes back if
    // typing hid it.
    override fun onVisibilityChanged(show: Boolean) {
        if (!show) {
            disableFocus()
            stock_search_input.setInputFocus(show)
            if (isBuyMode() && rl_select.visibility == View.GONE) {
                rl_select.visibility = View.VISIBLE
            }
        }
    }

    // Hides the keyboard from all three inputs, since any of them may own it.
    private fun hideKeyboards() {
        if (KeyboardUtil2.isKeyboardShowing(activity!!)) {
            KeyboardUtil2.hideKeyboard(et_input)
            KeyboardUtil2.hideKeyboard(tv_sim_delegation_price)
            KeyboardUtil2.hideKeyboard(tv_sim_delegation_num)
        }
    }

    // Inputs stay unfocusable until tapped; focusInput turns focus back on for the one that was
    // clicked.
    private fun disableFocus() {
        et_input?.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        tv_sim_delegation_price?.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
        tv_sim_delegation_num?.apply {
            isFocusable = false
            isFocusableInTouchMode = false
        }
    }

    // commitAllowingStateLoss lets this run from onUserInvisible even after the state has been
    // saved, and executePendingTransactions applies the hide before the container is made GONE.
    private fun hideSearchResult() {
        if (searchResultFragment != null && !searchResultFragment!!.isHidden) {
            childFragmentManager.beginTransaction()
                    .hide(searchResultFragment!!)
                    .commitAllowingStateLoss()
            childFragmentManager.executePendingTransactions()
            fragmentContainer?.visibility = View.GONE
        }
    }

    override fun onOrderFinished() {
        pc?.showContent()
    }

    // On success the form is cleared. Otherwise the server message is shown, or a fixed string if
    // the message is empty.
    override fun onOrderResult(result: Result<Any>) {
        if (result.isNewSuccess) {
            resetForm()
            ToastUtils.showToast(activity, getString(R.string.delegate_have_commit))
        } else {
            if (TextUtils.isEmpty(result.msg)) {
                ToastUtils.showToast(activity, getString(R.string.delegate_success))
            } else {
                ToastUtils.showToast(activity, result.msg)
            }
        }
    }

    // Clears the loading state set in requestDelegation before the toast is shown.
    override fun onOrderError() {
        pc?.showContent()
        ToastUtils.showToast(activity, getString(R.string.network_error))
    }

    // A non-empty position list shows the holdings section and builds the hold panel; no data or
    // no positions falls back to the default view.
    override fun onHolderData(result: Result<HolderData>) {
        //持仓查询结果
        if (result.data != null) {
            holderData = result.data
            holderData?.let { holderData ->
                refreshCanBuy()
            }
            if (null != result.data?.allPosition && result.data?.allPosition!!.isNotEmpty()) {
                //我的持仓
                toggleSections(false, false, true)
                initHoldPanel()
            } else {
                showDefaultView()
            }
        } else {
            showDefaultView()
        }
    }

    // Buy mode offers hot stocks; sell mode shows the empty view.
    private fun showDefaultView() {
        if (isBuyMode()) {
            toggleSections(false, true, false)
            initHotStockPanel()
        } else {
            toggleSections(true, false, false)
        }
    }

    // A failed holder query falls back to the same sections as showDefaultView.
    override fun onHolderError() {
        if (isBuyMode()) {
            toggleSections(false, true, false)
            initHotStockPanel()
        } else {
            toggleSections(true, false, false)
        }
    }


    // Unregisters from EventBus to match the registration in onViewCreated, and stops both panels.
    override fun onDestroyView() {
        super.onDestroyView()
        delegatePopup = null
        holdPanel?.pauseAndStop()
        hotStockPanel?.pauseAndStop()
        EventBus.getDefault().unregister(this)
    }

    // Shows exactly the sections whose flags are true; callers pass one true flag.
    private fun toggleSections(empty: Boolean, hot: Boolean, hold: Boolean) {
        rl_empty?.visibility = if (empty) View.VISIBLE else View.GONE
        fl_hot_stock?.visibility = if (hot) View.VISIBLE else View.GONE
        hold_buysell_layout?.visibility = if (hold) View.VISIBLE else View.GONE
    }

    // Logs the mode, the price type and the price, quantity and title sources. Unknown price types
    // and empty sources are skipped.
    private fun trackSubmit(from: String?, priceFrom: String?, quantityFrom: String?) {
        if (isBuyMode()) {
            EventTracker.trackEvent("click_buy_button")
            when (priceType) {
                limitPrice -> EventTracker.trackEventWithParam("set_buy_way", "type", "limit_order")
                marketPrice -> EventTracker.trackEventWithParam("set_buy_way", "type", "market_order")
            }
            if (!priceFrom.isNullOrEmpty()) {
                EventTracker.trackEventWithParam("add_buy_price", "source", priceFrom)
            }
            if (!quantityFrom.isNullOrEmpty()) {
                EventTracker.trackEventWithParam("add_buy_number", "source", quantityFrom)
            }
        } else {
            EventTracker.trackEvent("click_sell_button")
            when (priceType) {
                limitPrice -> EventTracker.trackEventWithParam("set_sell_way", "type", "limit_order")
                marketPrice -> EventTracker.trackEventWithParam("set_sell_way", "type", "market_order")
            }
            if (!priceFrom.isNullOrEmpty()) {
                EventTracker.trackEventWithParam("add_sell_price", "source", priceFrom)
            }
            if (!quantityFrom.isNullOrEmpty()) {
                EventTracker.trackEventWithParam("add_sell_number", "source", quantityFrom)
            }
        }
        if (!from.isNullOrEmpty()) {
            if (isBuyMode()) {
                EventTracker.trackEventWithParam("add_buy_title", "source", from)
            } else {
                EventTracker.trackEventWithParam("add_sell_title", "source", from)
            }
        }
    }

    // Clicks are ignored once the fragment has no context, because most branches need resources or
    // the activity.
    override fun onClick(v: View?) {
        if (v == null || context == null) return

        when (v.getId()) {
            R.id.et_input -> {
                focusInput(et_input)
                if (rl_select?.visibility == View.VISIBLE) {
                    rl_select?.let { it.hide() }
                }
                if (tv_cancel?.visibility == View.GONE) {
                    tv_cancel?.let { it.show() }
                }
            }
            R.id.tv_sim_delegation_price -> {
                focusInput(tv_sim_delegation_price)
                priceSource = getString(R.string.input)
            }
            R.id.tv_sim_delegation_num -> {
                focusInput(tv_sim_delegation_num)
                quantitySource = getString(R.string.input)
            }
            R.id.rl_sim_delegation_minus -> adjustPriceOrNum(true, false)
            R.id.rl_sim_delegation_add -> adjustPriceOrNum(true, true)
            R.id.rl_sim_delegation_num_minus -> {
                adjustPriceOrNum(false, false)
                quantitySource = getString(R.string.add_minus)
            }
            R.id.rl_sim_delegation_num_add -> {
                adjustPriceOrNum(false, true)
                quantitySource = getString(R.string.add_minus)
            }
            R.id.tv_full_warehouse -> {
                fillWarehouseQuantity(1)
                quantitySource = getString(R.string.position_button)
            }
            R.id.tv_two_warehouse -> {
                fillWarehouseQuantity(2)
                quantitySource = getString(R.string.position_button)
            }
            R.id.tv_three_warehouse -> {
                fillWarehouseQuantity(3)
                quantitySource = getString(R.string.position_button)
            }
            R.id.tv_four_warehouse -> {
                fillWarehouseQuantity(4)
                quantitySource = getString(R.string.position_button)
            }
            R.id.rl_sim_delegation -> {
                showDelegatePopup()
                rotateArrow(img_select_triangle, 0f, 180f)
            }
            // Tracking runs after submitOrder whether or not validation let the order through.
            R.id.btn_buy_sell -> {
                submitOrder()
                trackSubmit(where, priceSource, quantitySource)
            }
            R.id.rl_stock_down -> fillLimitPrice(tv_stock_Limit)
            R.id.rl_stock_up -> fillLimitPrice(tv_stock_up)
        }
    }
}
