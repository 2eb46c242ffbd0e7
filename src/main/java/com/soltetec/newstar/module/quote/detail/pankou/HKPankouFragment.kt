/*
 * Shows the pankou quote panel for one stock, which arrives as a Parcelable argument and is
 * swapped for a fresher copy from NBApplication when one resolves. bindQuote turns that stock into
 * colours and formatted strings. It fills the price header through updatePrice, the detail rows
 * through setListData and the summary views through bindPanKouViews. bindQuote runs on every
 * resume. While resumed, the fragment also listens on EventBus for StockPosition events with the
 * same marketCode, replacing the stock and binding again. The panel's "more" action only sends an
 * analytics event built from the current stock.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorneza.StockTextFormatter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.module.NBApplication
import com.soltetec.newstar.module.quote.detail.PriceColorHelper
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.provider.event.StockPosition
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HKPankouFragment : BaseHKUSPankouFragment() {

    /**
     * Set in onViewCreated and later replaced by matching stock events; bindQuote does nothing
     * while it is null.
     */
    private var stock: Stock? = null

    companion object {
        private val stockArgKey: String = "stock"

        /**
         * Exposes the private argument key so that newInstance and onViewCreated write and read
         * the same bundle entry.
         */
        val stockKey: String
            get() = stockArgKey

        fun newInstance(stock: Stock): HKPankouFragment {
            return HKPankouFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(stockKey, stock)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates the same layout that getLayoutResource returns.
        return inflater.inflate(R.layout.fragment_pankou_common_new, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reads the argument that newInstance stored. This happens after super.onViewCreated has
        // already run initPankou, which is why the panel's listener reads stock only when it is
        // clicked.
        stock = arguments!!.getParcelable(stockKey)
        val freshStock = NBApplication.getInstance().resolveStock(stock)
        //如果能获取到stock，就用获取到的stock
        if (freshStock != null) {
            stock = freshStock
        }
    }

    override fun initPankou() {
        // Same as the base setup, except the panel gets a listener whose more() reports a
        // "click_disk_port_more" event carrying the stock's name and code.
        pankouPanel = fragmentManager?.let {
            PankouPanel(requireView().findViewById<ConstraintLayout>(R.id.common_pankou_layout), it,
                object : PankouMoreListener {
                    override fun more() {
                        SensorsBaseEvent.onEvent(
                            "click_disk_port_more",
                            "title", stock!!.name,
                            "code", stock!!.code,
                            "type", "gegu",
                            "market", "ganggu"
                        )
                    }
                })
        }
        requireView().findViewById<LinearLayout>(R.id.ll_deliver_news).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Binds before registering, so the panel shows the current stock even if no event ever
        // arrives.
        bindQuote()

        // Paired with the unregister in onPause, so the fragment is registered only while resumed;
        // EventBus refuses a second registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    private fun bindQuote() {
        // Takes a local non-null snapshot so that the whole bind uses one stock even if the field
        // changes later.
        val stock = stock ?: return
        val changeColor: Int = if (stock.dynaQuotation != null && stock.statistics != null) {
            val value =
                (stock.dynaQuotation.lastPrice - stock.statistics.preClosePrice).toFloat() * 100f
            getThemeColor(
                StockTextFormatter.getColorByValue(
                    NBApplication.getInstance(), value
                )
            )
        } else {
            // Without quote or statistics, the colour for 0f is used as returned, without going
            // through getThemeColor.
            StockTextFormatter.getColorByValue(
                NBApplication.getInstance(), 0f
            )
        }

        val openColor = PriceColorHelper.getOpenColor(stock)
        val highColor = PriceColorHelper.getHighColor(stock)
        val lowColor = PriceColorHelper.getLowColor(stock)
        val avgColor = PriceColorHelper.getAvgColor(stock)

        //今开&最高&最低标签用
        val openColorLabel: Int = getThemeColor(openColor)
        val highColorLabel: Int = getThemeColor(highColor)
        val lowColorLabel: Int = getThemeColor(lowColor)

        val lastPrice = StockTextFormatter.formatLastPrice(stock)
        val change = StockTextFormatter.formatCurrentChange(stock)
        val changeRate = StockTextFormatter.formatChangeRate(stock)
        updatePrice(lastPrice, change, changeRate, changeColor)

        // Rows are added in a fixed order, and each label is paired with its formatted value and,
        // for some rows, a colour.
        val stockListData = mutableListOf<PanKouData>()
        val open = StockTextFormatter.formatOpenPrice(stock)
        stockListData.add(PanKouData("今开", open, openColor))
        val high = StockTextFormatter.formatHighPrice(stock)
        stockListData.add(PanKouData("最高", high, highColor))

        val preClose = StockTextFormatter.formatPreClosePrice(stock)
        stockListData.add(PanKouData("昨收", preClose))

        val low = StockTextFormatter.formatLowPrice(stock)
        stockListData.add(PanKouData("最低", low, lowColor))

        // The average price needs dynaQuotation; without it the row shows "--" but keeps avgColor.
        if (stock.dynaQuotation != null) {
            stockListData.add(
                PanKouData(
                    "均价",
                    StockTextFormatter.formatValue(stock.dynaQuotation.avg, false, 3),
                    avgColor
                )
            )
        } else {
            stockListData.add(PanKouData("均价", "--", avgColor))
        }

        val stockAmount = StockTextFormatter.formatAmplitude(stock)
        stockListData.add(PanKouData("振幅", stockAmount))
        val stockVolume: String = StockFormatter.getVolumeText(stock)
        stockListData.add(PanKouData("总量", stockVolume))
        val turnoverRate: String = StockFormatter.getTurnoverRateText(stock)
        stockListData.add(PanKouData("换手率", turnoverRate))
        val amount = StockTextFormatter.formatTurnover(stock)
        stockListData.add(PanKouData("金额", amount))
        val peRatioFromProfit = StockTextFormatter.formatPeRatioFromProfit(stock)
        stockListData.add(PanKouData("市盈率", peRatioFromProfit))
        val marketCap = StockTextFormatter.formatMarketCap(stock)
        stockListData.add(PanKouData("总市值", marketCap))
        val high52Week = StockTextFormatter.formatHigh52Week(stock)
        // The 52-week high and low use fixed red and green resources instead of colours computed
        // from the stock.
        stockListData.add(PanKouData("52周高", high52Week, R.color.quotation_module_price_red_new))
        val sharesOut: String = StockFormatter.getSharesOutText(stock)
        stockListData.add(PanKouData("总股本", sharesOut))
        val low52Week = StockTextFormatter.formatLow52Week(stock)
        stockListData.add(PanKouData("52周低", low52Week, R.color.quotation_module_price_green_new))
        val tradingUnit: String = StockFormatter.getTradingUnitText(stock)
        stockListData.add(PanKouData("每手股数", tradingUnit))
        val ttmEps: String = StockFormatter.getTtmEpsText(stock)
        stockListData.add(PanKouData("每股收益", ttmEps))
        val minTurnOver: String = StockFormatter.getTurnoverAmountText(stock)
        stockListData.add(PanKouData("每手金额", minTurnOver))
        // These empty PanKouData entries take slots in the list next to the dividend rows.
        stockListData.add(PanKouData())
        val divideText: String = StockFormatter.getTtmDivText(stock)
        stockListData.add(PanKouData("股息", divideText))
        stockListData.add(PanKouData())
        val dividendYield: String = StockFormatter.getDividendYieldText(stock)
        stockListData.add(PanKouData("股息率", dividendYield))

        setListData(stockListData)

        // The summary model reuses the strings already formatted for the list, so the summary and
        // the list show the same values.
        val pankouModel = PanKouModel()
        pankouModel.todayOpens = open
        pankouModel.yesterdayClose = preClose
        pankouModel.highest = high
        pankouModel.lowest = low
        pankouModel.volume = stockVolume
        pankouModel.turnover = amount
        pankouModel.amplitude = stockAmount

        // Takes the theme-resolved label colours for open, high and low, not the raw resources
        // that the list rows use.
        pankouPanel!!.bindPanKouViews(
            requireView().findViewById<LinearLayout>(R.id.a_pankou_layout), pankouModel,
            openColorLabel,
            highColorLabel, lowColorLabel
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /***************************************************************************************************************************
     * 事件
     **/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        val stockNew = event.stock
        // Ignores events whose count is 7 or whose stock is null, and does nothing until this
        // fragment has a stock of its own.
        if (event.count != 7 && stock != null && stockNew != null) {
            // TextUtils.equals treats two nulls as equal, so an event and a stock that both lack a
            // marketCode also match.
            if (TextUtils.equals(stockNew.marketCode, stock?.marketCode)) {
                stock = stockNew
                bindQuote()
            }
        }
    }

}
