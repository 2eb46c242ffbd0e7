/*
 * Shows the quote summary panel for a US-market stock. The stock and a market type arrive through
 * the fragment arguments, and onViewCreated swaps the stock for the application's resolved copy
 * when one exists. initPankou builds a PankouPanel whose more action only sends an analytics
 * event. updatePankou formats the stock into the price header, a labelled list and a PanKouModel
 * for that panel. updatePankou runs on each resume and again on each matching StockPosition event;
 * those events arrive only between onResume and onPause, because the EventBus registration spans
 * exactly that window.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.lorneza.StockTextFormatter
import com.lorneza.NumberUtils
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

/**
 * 美股盘口
 */
class USPankouFragment : BaseHKUSPankouFragment() {

    /**
     * Set from the arguments and then replaced in onViewCreated by the resolved copy; it is null
     * before that, so updatePankou and isEtf both handle null.
     */
    private var stock: Stock? = null

    /**
     * Defaults to an empty string but becomes null if the arguments lack marketKey; it is only
     * compared with market_guzhi in the more action.
     */
    private var marketType: String? = ""

    companion object {
        val stockKey: String = "stock"
        val marketKey: String = "key_market"

        /**
         * Stores the stock as a parcelable under stockKey and the market type under marketKey;
         * onViewCreated reads them back with the same keys.
         */
        fun newInstance(stock: Stock, marketType: String): USPankouFragment {
            val fragment = USPankouFragment()
            val bundle = Bundle()
            bundle.putParcelable(stockKey, stock)
            bundle.putString(marketKey, marketType)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        stock = arguments!!.getParcelable(stockKey)
        marketType = arguments!!.getString(marketKey)
        // Falls back to the argument stock when resolveStock yields null, so a stock that was
        // passed in is kept either way.
        stock =  NBApplication.getInstance().resolveStock(stock) ?: stock
    }

    override fun initPankou() {
        // With no fragment manager the panel is null, setPankouPanel receives null, and the later
        // pankouPanel!! in updatePankou throws.
        val panel = fragmentManager?.let {
            // The more action only reports an analytics event. ETFs are sent as type index, with
            // market guzhi when marketType is market_guzhi and meigu otherwise; everything else is
            // sent as type gegu with market meigu.
            PankouPanel(requireView().findViewById<ConstraintLayout>(R.id.common_pankou_layout), it, object:PankouMoreListener {
                override fun more() {
                    if (isEtf()) {
                        if ("market_guzhi" == marketType) {
                            SensorsBaseEvent.onEvent(
                                "click_disk_port_more",
                                "title", stock!!.name,
                                "code",
                                stock!!.code,
                                "type",
                                "index",
                                "market",
                                "guzhi"
                            )
                        } else {
                            SensorsBaseEvent.onEvent(
                                "click_disk_port_more",
                                "title",  stock!!.name,
                                "code",
                                stock!!.code,
                                "type",
                                "index",
                                "market",
                                "meigu"
                            )
                        }
                    } else {
                        SensorsBaseEvent.onEvent(
                            "click_disk_port_more",
                            "title", stock!!.name,
                            "code",
                            stock!!.code,
                            "type",
                            "gegu",
                            "market",
                            "meigu"
                        )
                    }
                }

            })
        }
        pankouPanel = panel
        // Hides the ll_deliver_news section for this panel.
        requireView().findViewById<LinearLayout>(R.id.ll_deliver_news).visibility = View.GONE
    }

    override fun onResume() {
        super.onResume()
        // Refreshes before registering, so the panel shows current data even if no StockPosition
        // event follows. The register call here and the unregister in onPause must stay paired,
        // since EventBus rejects registering the same subscriber twice.
        updatePankou()
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    fun updatePankou() {
        // Returns without touching any view when no stock is set.
        val stock = stock ?: return
        // The change colour from the formatter is mapped through getThemeColor before it reaches
        // the header, unlike the raw colours stored in the list entries below.
        val priceColor = getThemeColor(StockTextFormatter.getChangeColor(NBApplication.getInstance(), stock))
        val lastPrice = StockTextFormatter.formatLastPrice(stock)
        val currentChange = StockTextFormatter.formatCurrentChange(stock)
        val changeRate = StockTextFormatter.formatChangeRate(stock)
        updatePrice(lastPrice, currentChange, changeRate, priceColor)

        // 列表数据
        val openColor = PriceColorHelper.getOpenColor(stock)
        val highColor = PriceColorHelper.getHighColor(stock)
        val lowColor = PriceColorHelper.getLowColor(stock)
        val avgColor = PriceColorHelper.getAvgColor(stock)

        val openPriceColor = getThemeColor(openColor)
        val highPriceColor = getThemeColor(highColor)
        val lowPriceColor = getThemeColor(lowColor)

        var list = ArrayList<PanKouData>()
        // ETFs get 19 entries, including net asset value per share, TTM P/E and P/B. Other stocks
        // get 17 entries, with the average price among them. Entries are handed to setListData in
        // the order they are added.
        if(isEtf()) {
            //今开
            val open = StockTextFormatter.formatOpenPrice(stock)
            list.add(PanKouData("今开", open, openColor))
            //最高
            val highest = StockTextFormatter.formatHighPrice(stock)
            list.add(PanKouData("最高", highest, highColor))
            //昨收
            val close = StockTextFormatter.formatPreClosePrice(stock)
            list.add(PanKouData("昨收", close))
            //最低
            val lowest = StockTextFormatter.formatLowPrice(stock)
            list.add(PanKouData("最低", lowest, lowColor))
            //总量
            val volume = StockFormatter.getVolumeText(stock)
            list.add(PanKouData("总量", volume))
            //换手
            val turnover = StockFormatter.getTurnoverRateText(stock)
            list.add(PanKouData("换手率", turnover))
            //金额
            val amount = StockTextFormatter.formatTurnover(stock)
            list.add(PanKouData("金额", amount))
            //市盈率
            val pe = StockTextFormatter.formatPeRatioFromProfit(stock)
            list.add(PanKouData("市盈率", pe))
            //总市值
            val marketValue = StockTextFormatter.formatMarketCap(stock)
            list.add(PanKouData("总市值", marketValue))
            //股息
            val div = StockFormatter.getTtmDivText(stock)
            list.add(PanKouData("股息", div))
            //总股本
            val totalStockShare = StockFormatter.getSharesOutText(stock)
            list.add(PanKouData("总股本", totalStockShare))

            //股息率
            val dividendYieldText = StockFormatter.getDividendYieldText(stock)
            list.add(PanKouData("股息率", dividendYieldText))

            //每手股数
            val tradingUnitText = StockFormatter.getTradingUnitText(stock)
            list.add(PanKouData("每手股数", tradingUnitText))

            //每股收益
            val ttmEpsText = StockFormatter.getTtmEpsText(stock)
            list.add(PanKouData("每股收益", ttmEpsText))


            //每手金额
            val turnoverAmountText = StockFormatter.getTurnoverAmountText(stock)
            list.add(PanKouData("每手金额", turnoverAmountText))

            //每股净资产
            val nav = StockTextFormatter.formatNav(stock)
            list.add(PanKouData("每股净资产", nav))

            //市盈TTM
            if (NumberUtils.isZero(stock.netProfTTM)) {
                list.add(PanKouData("市盈TTM", "--"))
            } else {
                val peText = StockTextFormatter.formatPeRatioFromProfit(stock)
                list.add(PanKouData("市盈TTM", peText))
            }

            //振幅
            val amplitude = StockTextFormatter.formatAmplitude(stock)
            list.add(PanKouData("振幅", amplitude))

            //市净率
            val pb = StockTextFormatter.formatPbRatio(stock)
            list.add(PanKouData("市净率", pb))

        } else {
            //今开
            val open = StockTextFormatter.formatOpenPrice(stock)
            list.add(PanKouData("今开", open, openColor))
            //最高
            val highest = StockTextFormatter.formatHighPrice(stock)
            list.add(PanKouData("最高", highest, highColor))
            //昨收
            val close = StockTextFormatter.formatPreClosePrice(stock)
            list.add(PanKouData("昨收", close))
            //最低
            val lowest = StockTextFormatter.formatLowPrice(stock)
            list.add(PanKouData("最低", lowest, lowColor))
            //均价
            val dynaQuotation = stock.dynaQuotation
            // Without dynamic quotation data, the average price shows -- but keeps its colour, so
            // the row is still present.
            if (dynaQuotation != null) {
                val staticAvg = StockTextFormatter.formatValue(dynaQuotation.avg, false, 3)
                list.add(PanKouData("均价", staticAvg, avgColor))
            } else {
                list.add(PanKouData("均价", "--", avgColor))
            }
            //振幅
            val amplitude = StockTextFormatter.formatAmplitude(stock)
            list.add(PanKouData("振幅", amplitude))
            //总量
            val volume = StockFormatter.getVolumeText(stock)
            list.add(PanKouData("总量", volume))
            //换手
            val turnover = StockTextFormatter.formatTurnoverRate(stock)
            list.add(PanKouData("换手率", turnover))
            //金额
            val amount = StockTextFormatter.formatTurnover(stock)
            list.add(PanKouData("金额", amount))
            //市盈率
            val pe = StockTextFormatter.formatPeRatioFromProfit(stock)
            list.add(PanKouData("市盈率", pe))
            //总市值
            val marketValue = StockTextFormatter.formatMarketCap(stock)
            list.add(PanKouData("总市值", marketValue))

            //每手股数
            val pec = StockFormatter.getTradingUnitText(stock)
            list.add(PanKouData("每手股数", pec))

            //总股本
            val totalStockShare = StockFormatter.getSharesOutText(stock)
            list.add(PanKouData("总股本", totalStockShare))

            //每手金额
            val left =  StockFormatter.getTurnoverAmountText(stock)
            list.add(PanKouData("每手金额", left))

            //股息
            val div = StockFormatter.getTtmDivText(stock)
            list.add(PanKouData("股息", div))
            //每股收益
            val epsText = StockFormatter.getTtmEpsText(stock)
            list.add(PanKouData("每股收益", epsText))

            //股息率
            val dividendYieldText = StockFormatter.getDividendYieldText(stock)
            list.add(PanKouData("股息率", dividendYieldText))
        }
        // The model repeats open, previous close, high, low, volume, turnover and amplitude for
        // the separate a_pankou_layout block, which gets the theme-mapped colours rather than the
        // raw ones used in the list.
        setListData(list)
        val model = PanKouModel()
        //今开
        val todayOpens = StockTextFormatter.formatOpenPrice(stock)
        model.todayOpens = todayOpens
        //昨收
        val yesterdayClose = StockTextFormatter.formatPreClosePrice(stock)
        model.yesterdayClose = yesterdayClose
        //最高
        val highest = StockTextFormatter.formatHighPrice(stock)
        model.highest = highest
        //最低
        val lowest = StockTextFormatter.formatLowPrice(stock)
        model.lowest = lowest
        //总量
        val volume = StockFormatter.getVolumeText(stock)
        model.volume = volume
        //金额
        val turnover = StockTextFormatter.formatTurnover(stock)
        model.turnover = turnover
        //振幅
        val amplitude = StockTextFormatter.formatAmplitude(stock)
        model.amplitude = amplitude
        //盘口
        pankouPanel!!.bindPanKouViews(requireView().findViewById<LinearLayout>(R.id.a_pankou_layout), model, openPriceColor, highPriceColor, lowPriceColor)

    }

    fun isEtf(): Boolean {
        // True only for a non-null stock whose detail exists and has isEtf equal to 1; a missing
        // stock or detail counts as not an ETF.
        return stock?.stockDetail != null && stock!!.stockDetail?.isEtf == 1
    }
    /**
     * Delivered on the main thread because updatePankou writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        if(stock != null) {
            event.stock?.let {
                // Refreshes only for an event about the same market code as the shown stock whose
                // count is not 7; events without a stock are ignored.
                if(TextUtils.equals(it.marketCode, stock?.marketCode) && event.count != 7) {
                    updatePankou()
                }
            }

        }
    }

}
