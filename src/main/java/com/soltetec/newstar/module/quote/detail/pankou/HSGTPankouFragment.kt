/*
 * Shows the quote header and the detail grid for one stock. newInstance puts the stock in the
 * arguments, and onViewCreated reads it back, using the application's resolved copy when there is
 * one. updateQuote draws it on every resume and again on main-thread StockPosition events for the
 * same market code. Those events only arrive between onResume and onPause.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.quote.detail.PriceColorHelper
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.support.widget.AutofitDinTextView
import com.soltetec.newstar.support.widget.DinlTextView
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HSGTPankouFragment : BaseHKUSPankouFragment() {

    /**
     * Null until onViewCreated reads the argument; updateQuote and onStockEvent do nothing while
     * it stays null.
     */
    private var stock: Stock? = null


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the value newInstance stored under stockKey, and the !! throws if there are no
        // arguments. A non-null result from resolveStock replaces it; otherwise the argument copy
        // is kept.
        stock = arguments!!.getParcelable(stockKey)
        NBApplication.getInstance().resolveStock(stock)?.let {
            stock = it
        }
    }

    override fun initPankou() {
        // The panel is only built when a fragment manager is attached; without one pankouPanel is
        // set to null.
        pankouPanel = fragmentManager?.let {
            PankouPanel(
                requireView().findViewById<ConstraintLayout>(R.id.common_pankou_layout),
                it,
                object : PankouMoreListener {
                    // Tapping more only sends an analytics event with the stock's name and code
                    // plus fixed type and market values.
                    override fun more() {
                        SensorsBaseEvent.onEvent(
                            "click_disk_port_more",
                            "title", stock!!.name,
                            "code", stock!!.code,
                            "type", "gegu",
                            "market", "hushen"
                        )
                    }
                })
        }
        requireView().findViewById<LinearLayout>(R.id.ll_deliver_news).visibility =
            View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Drawing before registering shows the latest stock values as soon as the fragment
        // resumes, before any event arrives.
        updateQuote()
        // onPause undoes this registration, so each resume registers exactly once; EventBus
        // rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun updateQuote() {
        stock?.let {
            // One color, derived from the stock's change, is shared by the price, change and
            // change-rate texts.
            val foregroundColor = getThemeColor(StockTextFormatter.getChangeColor(NBApplication.getInstance(), it))
            val priceText = StockTextFormatter.formatLastPrice(it)
            requireView().findViewById<AutofitDinTextView>(R.id.tv_current_price).text = priceText
            requireView().findViewById<AutofitDinTextView>(R.id.tv_current_price)
                .setTextColor(foregroundColor)
            // Long prices get a smaller font: "1234.567" has 8 characters and gets 25f, while
            // "12.34" has 5 and gets 30f.
            if (priceText.length > 7) {
                requireView().findViewById<AutofitDinTextView>(R.id.tv_current_price).textSize = 25f
            } else {
                requireView().findViewById<AutofitDinTextView>(R.id.tv_current_price).textSize = 30f
            }
            requireView().findViewById<DinlTextView>(R.id.tv_change).text =
                StockTextFormatter.formatCurrentChange(it)
            requireView().findViewById<DinlTextView>(R.id.tv_change).setTextColor(foregroundColor)
            requireView().findViewById<DinlTextView>(R.id.tv_change_percent).text =
                StockTextFormatter.formatChangeRate(it)
            requireView().findViewById<DinlTextView>(R.id.tv_change_percent)
                .setTextColor(foregroundColor)
            // These three colors go raw into the grid rows but through getThemeColor into the
            // panel binding.
            val openColor = PriceColorHelper.getOpenColor(it)
            val highestColor = PriceColorHelper.getHighColor(it)
            val lowestColor = PriceColorHelper.getLowColor(it)
            // Ten rows in fixed order; only open, high and low are given a color, the other seven
            // are built without one.
            setListData(mutableListOf<PanKouData>().apply {
                add(PanKouData("今开", StockTextFormatter.formatOpenPrice(it), openColor))
                add(PanKouData("最高", StockTextFormatter.formatHighPrice(it), highestColor))
                add(PanKouData("成交量", StockTextFormatter.formatVolumeText(it)))
                add(PanKouData("昨收", StockTextFormatter.formatPreClosePrice(it)))
                add(PanKouData("最低", StockTextFormatter.formatLowPrice(it), lowestColor))
                add(PanKouData("成交额", StockTextFormatter.formatTurnover(it)))
                add(PanKouData("换手率", StockTextFormatter.formatTurnoverRate(it)))
                add(PanKouData("市盈率", StockTextFormatter.formatPeRatio(it)))
                add(PanKouData("总市值", StockTextFormatter.formatMarketCap(it)))
                add(PanKouData("振幅", StockTextFormatter.formatAmplitude(it)))
            })
            // The model starts from the empty-string constructor and only seven fields are set, so
            // the rest reach the panel as empty strings.
            pankouPanel!!.bindPanKouViews(
                requireView().findViewById<LinearLayout>(R.id.a_pankou_layout),
                PanKouModel().apply {
                    todayOpens = StockTextFormatter.formatOpenPrice(it)
                    yesterdayClose = StockTextFormatter.formatPreClosePrice(it)
                    highest = StockTextFormatter.formatHighPrice(it)
                    lowest = StockTextFormatter.formatLowPrice(it)
                    volume = StockTextFormatter.formatVolumeText(it)
                    turnover = StockTextFormatter.formatTurnover(it)
                    amplitude = StockTextFormatter.formatAmplitude(it)
                },
                getThemeColor(openColor),
                getThemeColor(highestColor),
                getThemeColor(lowestColor)
            )
        }
    }

    companion object {
        private var stockKey = "stock"

        fun getStockKey(): String {
            return stockKey
        }

        /**
         * Builds the fragment with the stock in its arguments, which is where onViewCreated later
         * finds it.
         */
        fun newInstance(stock: Stock): HSGTPankouFragment {
            val fragment = HSGTPankouFragment()
            val arguments = Bundle()
            arguments.putParcelable(getStockKey(), stock)
            fragment.arguments = arguments
            return fragment
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        // Ignores events whose count is 7, events without a stock, and events that arrive before
        // this fragment's stock is set.
        if (event.count != 7 && stock != null && event.stock != null) {
            // Only an event for the same market code causes a redraw; TextUtils.equals also counts
            // two null codes as equal.
            if (TextUtils.equals(event.stock.marketCode, stock?.marketCode)) {
                updateQuote()
            }
        }
    }
}
