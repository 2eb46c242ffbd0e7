/*
 * Shows a five-level order book, with five buy and five sell rows of price and volume, plus the
 * latest price and its change, and reports taps on a row's price to a listener. The constructor
 * inflates the layout, caches the row text views in level order and makes this view the click
 * handler for all ten rows. updateQuotation fills the rows from a DynaQuotation and resetPrices
 * puts "--" everywhere; both post their work so it runs on the UI thread. A tap reads the shown
 * price text back and passes it on only when it holds a real value, so the listener gets exactly
 * what the user sees.
 */
package com.belromex.android.simulatetrade.buysell.custom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.nortevio.support.core.utils.DecimalUtils
import com.nortevio.ytxemotionkeyboard.util.StringUtils
import com.lorneza.data.DynaQuotation
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.soltetec.newstar.base.support.widget.DinTextView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.util.NumberFormatter

class FiveOrderView : LinearLayout, View.OnClickListener {

    interface BuySellClickListener {
        fun onPriceClick(price: String)
    }

    /**
     * Stays null until setBuyOrSellOnClickListener is called, and until then row taps reach no
     * one.
     */
    private var buySellListener: BuySellClickListener? = null

    private val context: Context

    /**
     * Index 0 is level one through index 4 for level five; updateQuotation writes the view at the
     * same index as the quote's price list entry.
     */
    private val buyPriceViews: List<TextView>

    /**
     * Parallel to buyPriceViews: the same index holds the same level's volume.
     */
    private val buyVolumeViews: List<TextView>

    /**
     * Sell-side counterpart of buyPriceViews, indexed by level the same way.
     */
    private val sellPriceViews: List<TextView>

    private val sellVolumeViews: List<TextView>

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Inflating with attachToRoot true makes the layout's views children of this view, which is
     * why findViewById on this finds them right after.
     */
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(context, attrs, defStyle) {
        this.context = context
        LayoutInflater.from(context).inflate(R.layout.widget_stock_simulate_five_order, this, true)
        buyPriceViews = listOf(
            findViewById<DinTextView>(R.id.tv_buy_one_percent),
            findViewById<DinTextView>(R.id.tv_buy_two_percent),
            findViewById<DinTextView>(R.id.tv_buy_three_percent),
            findViewById<DinTextView>(R.id.tv_buy_four_percent),
            findViewById<DinTextView>(R.id.tv_buy_five_percent))

        buyVolumeViews = listOf(
            findViewById<DinTextView>(R.id.tv_buy_one),
            findViewById<DinTextView>(R.id.tv_buy_two),
            findViewById<DinTextView>(R.id.tv_buy_three),
            findViewById<DinTextView>(R.id.tv_buy_four),
            findViewById<DinTextView>(R.id.tv_buy_five))

        sellPriceViews = listOf(
            findViewById<DinTextView>(R.id.tv_sell_one_percent),
            findViewById<DinTextView>(R.id.tv_sell_two_percent),
            findViewById<DinTextView>(R.id.tv_sell_three_percent),
            findViewById<DinTextView>(R.id.tv_sell_four_percent),
            findViewById<DinTextView>(R.id.tv_sell_five_percent))

        sellVolumeViews = listOf(
            findViewById<DinTextView>(R.id.tv_sell_one),
            findViewById<DinTextView>(R.id.tv_sell_two),
            findViewById<DinTextView>(R.id.tv_sell_three),
            findViewById<DinTextView>(R.id.tv_sell_four),
            findViewById<DinTextView>(R.id.tv_sell_five))

        // The whole row container is the tap target, not only its text; onClick maps each row id
        // back to that row's price text view.
        findViewById<RelativeLayout>(R.id.rl_five_buy_one).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_five_buy_two).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_five_buy_three).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_five_buy_four).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_five_buy_five).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_five_sell_one).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_five_sell_two).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_five_sell_three).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_five_sell_four).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_five_sell_five).setOnClickListener(this)
    }

    /**
     * preClose is the previous close used to colour each level; changePercent is shown as given,
     * and its sign characters pick the colour of the latest price.
     */
    fun updateQuotation(quotation: DynaQuotation?, preClose: Float, changePercent: String) {
        post {
            // A null quotation or an empty list leaves that side's rows showing their old text;
            // each volume is read at the same index as its price, so the volume list must be at
            // least as long as the price list.
            quotation?.buyPriceList?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, price ->
                buyPriceViews[index].text = formatPrice(price.toFloat())
                buyPriceViews[index].setTextColor(colorForChange(price.toFloat(), preClose))
                buyVolumeViews[index].text = formatVolume(quotation.buyVolumeList[index])
            }

            quotation?.sellPriceList?.takeIf { it.isNotEmpty() }?.forEachIndexed { index, price ->
                sellPriceViews[index].text = formatPrice(price.toFloat())
                sellPriceViews[index].setTextColor(colorForChange(price.toFloat(), preClose))
                sellVolumeViews[index].text = formatVolume(quotation.sellVolumeList[index])
            }

            // A missing quotation or lastPrice falls back to 0, which formatPrice shows as "--".
            updateLatest(quotation?.lastPrice?.toFloat() ?: 0f, changePercent)
        }
    }

    /**
     * Takes the colour from the text of the percent rather than from a number, so the caller's
     * formatting decides the colour.
     */
    private fun updateLatest(newNum: Float, newPercent: String) {
        val newText = formatPrice(newNum)
        findViewById<DinTextView>(R.id.tv_new_num).text = newText
        findViewById<DinTextView>(R.id.tv_new_percent).text = newPercent

        // "--" must be tested before "-", since every "--" also contains "-" and a placeholder
        // would otherwise be coloured as a fall; e.g. "-1.20%" takes the 08AA5C colour, "+0.50%"
        // the FFCF3231 one, "0.00%" grey.
        if (newPercent.contains("--")) {
            findViewById<DinTextView>(R.id.tv_new_num).setTextColor(resources.getColor(R.color.simulate_98A0B3))
            findViewById<DinTextView>(R.id.tv_new_percent).setTextColor(resources.getColor(R.color.simulate_98A0B3))
        } else if (newPercent.contains("-")) {
            findViewById<DinTextView>(R.id.tv_new_num).setTextColor(resources.getColor(R.color.simulate_08AA5C))
            findViewById<DinTextView>(R.id.tv_new_percent).setTextColor(resources.getColor(R.color.simulate_08AA5C))
        } else if (newPercent.contains("+")) {
            findViewById<DinTextView>(R.id.tv_new_num).setTextColor(resources.getColor(R.color.simulate_FFCF3231))
            findViewById<DinTextView>(R.id.tv_new_percent).setTextColor(resources.getColor(R.color.simulate_FFCF3231))
        } else {
            findViewById<DinTextView>(R.id.tv_new_num).setTextColor(resources.getColor(R.color.simulate_98A0B3))
            findViewById<DinTextView>(R.id.tv_new_percent).setTextColor(resources.getColor(R.color.simulate_98A0B3))
        }

    }

    /**
     * Puts every level and the latest price back to the "--" placeholder in the dark colour; taps
     * on these rows then dispatch nothing.
     */
    fun resetPrices() {
        post {
            val colorDark = context.resources.getColor(R.color.simulate_five_tv_0A1428)

            buyPriceViews.forEachIndexed { index, view ->
                buyPriceViews[index].text = "--"
                buyPriceViews[index].setTextColor(colorDark)
                buyVolumeViews[index].text = "--"
            }

            sellPriceViews.forEachIndexed { index, view ->
                sellPriceViews[index].text = "--"
                sellPriceViews[index].setTextColor(colorDark)
                sellVolumeViews[index].text = "--"
            }

            findViewById<DinTextView>(R.id.tv_new_num).text = "--"
            findViewById<DinTextView>(R.id.tv_new_percent).text = "--"
            findViewById<DinTextView>(R.id.tv_new_num).setTextColor(resources.getColor(R.color.simulate_five_tv_0A1428))
            findViewById<DinTextView>(R.id.tv_new_percent).setTextColor(resources.getColor(R.color.simulate_five_tv_0A1428))
        }

    }

    /**
     * The instrumentation enter and exit calls bracket the handling; a null view or an id not
     * listed below does no dispatch but is still tracked.
     */
    override fun onClick(view: View?) {
        NBSActionInstrumentation.onClickEventEnter(view, this)
        when (view?.getId()) {
            R.id.rl_five_buy_one -> {
                dispatchPriceClick(findViewById<TextView>(R.id.tv_buy_one_percent))
            }
            R.id.rl_five_buy_two -> {
                dispatchPriceClick(findViewById<TextView>(R.id.tv_buy_two_percent))
            }
            R.id.rl_five_buy_three -> {
                dispatchPriceClick(findViewById<TextView>(R.id.tv_buy_three_percent))
            }
            R.id.rl_five_buy_four -> {
                dispatchPriceClick(findViewById<TextView>(R.id.tv_buy_four_percent))
            }
            R.id.rl_five_buy_five -> {
                dispatchPriceClick(findViewById<TextView>(R.id.tv_buy_five_percent))
            }
            R.id.rl_five_sell_one -> {
                dispatchPriceClick(findViewById<TextView>(R.id.tv_sell_one_percent))
            }
            R.id.rl_five_sell_two -> {
                dispatchPriceClick(findViewById<TextView>(R.id.tv_sell_two_percent))
            }
            R.id.rl_five_sell_three -> {
                dispatchPriceClick(findViewById<TextView>(R.id.tv_sell_three_percent))
            }
            R.id.rl_five_sell_four -> {
                dispatchPriceClick(findViewById<TextView>(R.id.tv_sell_four_percent))
            }
            R.id.rl_five_sell_five -> {
                dispatchPriceClick(findViewById<TextView>(R.id.tv_sell_five_percent))
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
        NBSActionInstrumentation.onClickEventExit()
    }

    /**
     * Reads back what is displayed; empty text, or any text containing "--" as written by
     * formatPrice and resetPrices for missing values, is not dispatched.
     */
    private fun dispatchPriceClick(priceText: TextView) = priceText.text.toString().let {
        if (!StringUtils.isEmpty(it) && !it.contains("--")) {
            buySellListener?.onPriceClick(it)
        }
    }

    fun setBuyOrSellOnClickListener(listener: BuySellClickListener) {
        buySellListener = listener
    }

    /**
     * A price of exactly 0 counts as no quote; any other price goes to DecimalUtils.toScaledString
     * with a scale of 2.
     */
    private fun formatPrice(price: Float)
            = if (price == 0f) "--" else DecimalUtils.toScaledString(price.toDouble(), 2)

    /**
     * A volume of 0 counts as no quote; otherwise it is divided by 100 before formatting, so 25000
     * is passed to NumberFormatter as 250.0.
     */
    private fun formatVolume(volume: Long)
            = if (volume == 0L) "--" else NumberFormatter.formatVolume(volume.toDouble() / 100, 1, false)

    /**
     * A price of 0 is grey; otherwise the sign of price minus preClose decides, e.g. price 10.5
     * with preClose 10.0 gives +0.5 and the rising colour.
     */
    private fun colorForChange(price: Float, preClose: Float)
            = if (price == 0f) Color.parseColor("#98A0B3") else colorForPrice(price - preClose)

    /**
     * Public and based only on the sign: below zero gives the falling colour, above zero the
     * rising one, and exactly zero gives grey.
     */
    fun colorForPrice(change: Float)  = when {
        change < 0 -> Color.parseColor("#08AA5C") // -
        change > 0 -> Color.parseColor("#E63535") // +
        else -> Color.parseColor("#98A0B3")     // 0
    }
}
