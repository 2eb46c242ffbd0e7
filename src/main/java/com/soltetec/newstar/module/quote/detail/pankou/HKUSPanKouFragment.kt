/*
 * Shows the detail-page quote panel for a single Hong Kong or US index and keeps it current while
 * the fragment is resumed. A factory method stores the index as a Parcelable in the arguments, and
 * onViewCreated reads both keys back into hkIndex and usIndex. onResume renders whichever field is
 * set, checking the HK one first, and then registers with EventBus; onPause unregisters. US
 * updates arrive as UsIndexEvent and are matched by code, while HK updates arrive as StockPosition
 * and are matched by name. Each render path fills the header texts, passes a four-entry list to
 * setListData and binds the pankouPanel built in initPankou.
 */
package com.soltetec.newstar.module.quote.detail.pankou

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import com.nortevio.ngt.quotation.data.HKIndex
import com.nortevio.ngt.quotation.data.USIndex
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.AmountFormatUtils
import com.soltetec.newstar.module.quote.detail.IndexUtils
import com.soltetec.newstar.module.quote.optional.marketIndex.IndexMarketAlias
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.event.UsIndexEvent
import com.soltetec.newstar.support.helpers.formatDecimal
import com.soltetec.newstar.support.utils.StockConverter
import com.soltetec.newstar.support.widget.AutofitDinTextView
import com.soltetec.newstar.support.widget.DinlTextView
import com.sina.ggt.sensorsdata.SensorsBaseEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * @desc 行情-详情-盘口Fragment（港美股）
 */
class HKUSPanKouFragment : BaseHKUSPankouFragment() {


    /**
     * Filled from the arguments and replaced by matching StockPosition events. When it is non-null
     * it takes priority over usIndex, both in onResume and in the "more" callback.
     */
    private var hkIndex: HKIndex? = null
    /**
     * Filled from the arguments and replaced only by a UsIndexEvent whose index code matches,
     * ignoring case.
     */
    private var usIndex: USIndex? = null

    companion object {

        /**
         * These are the bundle keys the factories write under. hkKey and usKey expose them to
         * callers as read-only values.
         */
        private var hkIndexKey = "key_hkindex"
        private var usIndexKey = "key_usindex"

        /**
         * Only the HK key is written here, so onViewCreated leaves usIndex null for fragments
         * built by this overload, and the other overload does the reverse.
         */
        fun newInstance(index: HKIndex): HKUSPanKouFragment {
            val fragment = HKUSPanKouFragment()
            val bundle = Bundle().apply {
                putParcelable(hkKey, index)
            }
            fragment.arguments = bundle
            return fragment
        }

        fun newInstance(index: USIndex): HKUSPanKouFragment {
            val fragment = HKUSPanKouFragment()
            val bundle = Bundle().apply {
                putParcelable(usKey, index)
            }
            fragment.arguments = bundle
            return fragment
        }

        val hkKey: String
            get() = hkIndexKey

        val usKey: String
            get() = usIndexKey
    }


    /**
     * The arguments are read with !!, so the fragment must be created with a bundle, as the
     * factories do. Reading them here means both fields are set before the first onResume renders.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hkIndex = arguments!!.getParcelable(hkIndexKey)
        usIndex = arguments!!.getParcelable(usIndexKey)
    }

    override fun initPankou() {
        // The panel is built only when a fragmentManager is present; otherwise pankouPanel is set
        // to null.
        pankouPanel = if (fragmentManager != null) {
            PankouPanel(requireView().findViewById(R.id.common_pankou_layout), fragmentManager!!,
                object : PankouMoreListener {
                    override fun more() {
                        // The "more" tap sends one analytics event, tagged "ganggu" for a held HK
                        // index or "meigu" for a US index. If neither is set, nothing is sent.
                        when {
                            hkIndex != null -> {
                                val hk = hkIndex!!
                                SensorsBaseEvent.onEvent(
                                        "click_disk_port_more",
                                        "title", hk.name,
                                        "code", hk.code,
                                        "type", "index",
                                        "market", "ganggu"
                                )
                            }
                            usIndex != null -> {
                                val us = usIndex!!
                                SensorsBaseEvent.onEvent(
                                        "click_disk_port_more",
                                        "title", us.name,
                                        "code", us.code,
                                        "type", "index",
                                        "market", "meigu"
                                )
                            }
                        }
                    }

                })
        } else null

        requireView().findViewById<LinearLayout>(R.id.ll_deliver_news).visibility = View.GONE
    }


    override fun onResume() {
        super.onResume()
        // The stored index is drawn before registering, so the screen shows the last known data at
        // once, and later events then refresh it. Events posted while paused are not received,
        // because registration is removed in onPause.
        when {
            hkIndex != null -> renderHkIndex(hkIndex!!)
            usIndex != null -> renderUsIndex(usIndex!!)
        }
        EventBus.getDefault().register(this)
    }

    override fun onPause() {
        super.onPause()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Render UsIndex
     */
    private fun renderUsIndex(index: USIndex) {

        // Both render methods hide a_pankou_layout and show hk_pankou_layout_new.
        requireView().findViewById<LinearLayout>(R.id.a_pankou_layout).visibility = View.GONE
        requireView()
            .findViewById<LinearLayout>(R.id.hk_pankou_layout_new).visibility = View.VISIBLE

        val themeColor: Int = getThemeColor(IndexUtils.usPriceColor(index))
        val openColor = getThemeColor(IndexUtils.usOpenColor(index))
        var priceText = formatDecimal(index.price, 3)
        requireView().findViewById<AutofitDinTextView>(R.id.tv_current_price).text = priceText

        // The font shrinks for long price strings. For example, 12345.678 formatted to 3 decimals
        // is 9 characters, which is more than 7, so the size is 25f; 123.456 is 7 characters and
        // gets 30f.
        if (priceText.length > 7) {
            requireView()
                .findViewById<AutofitDinTextView>(R.id.tv_current_price).textSize = 25f
        } else {
            requireView()
                .findViewById<AutofitDinTextView>(R.id.tv_current_price).textSize = 30f
        }

        // Only strictly positive values get a "+" prefix. Zero and negative values are shown
        // exactly as formatDecimal returns them, and the same rule applies to the percentage
        // below.
        if (index.upDrop > 0) {
            requireView().findViewById<DinlTextView>(R.id.tv_change).text =
                "+${formatDecimal(index.upDrop, 3)}"
        } else {
            requireView().findViewById<DinlTextView>(R.id.tv_change).text =
                formatDecimal(index.upDrop, 3)
        }

        if (index.upDropPercent > 0) {
            requireView().findViewById<DinlTextView>(R.id.tv_change_percent).text =
                "+${formatDecimal(index.upDropPercent, 2)}" + "%"
        } else {
            requireView().findViewById<DinlTextView>(R.id.tv_change_percent).text =
                formatDecimal(index.upDropPercent, 2) + "%"
        }
        requireView().findViewById<AutofitDinTextView>(R.id.tv_current_price).setTextColor(themeColor)
        requireView().findViewById<DinlTextView>(R.id.tv_change_percent).setTextColor(themeColor)
        requireView().findViewById<DinlTextView>(R.id.tv_change).setTextColor(themeColor)

        // The list holds open, previous close, volume and amplitude. An open or previous close
        // that is zero or negative is shown as "--" instead of a number.
        val dataList: MutableList<PanKouData> = ArrayList()
        dataList.add(
            PanKouData(
                "今开",
                if (index.open <= 0.0) "--" else formatDecimal(index.open, 3)
            )
        )
        dataList.add(
            PanKouData(
                "昨收",
                if (index.preClose <= 0.0) "--" else formatDecimal(index.preClose, 3)
            )
        )
        // Only a negative volume becomes "--股"; a volume of zero is still formatted by
        // IndexUtils.formatAmount.
        dataList.add(
            PanKouData(
                "成交量",
                if (index.volume < 0) "--股" else IndexUtils.formatAmount(index.volume)
            )
        )
        // Amplitude is (high − low) / preClose × 100. For example, high 105, low 95 and preClose
        // 100 give 10, which is formatted to 2 decimals with "%" appended.
        dataList.add(
            PanKouData(
                "振幅", formatDecimal(
                    (index.high - index.low) / index.preClose * 100,
                    2
                ) + "%"
            )
        )
        setListData(dataList)

        // For US indexes the panel model uses 2 digits for open and close, and passes volume
        // divided by 100.0 before formatting. Its colour comes from IndexUtils.usOpenColor.
        pankouPanel!!.bindHkPanKouViews(
            requireView().findViewById(R.id.hk_pankou_layout_new),
            PanKouModel().apply {
                todayOpens = QuotationUtils.formatNumber(index.open, false, 2)
                yesterdayClose = QuotationUtils.formatNumber(index.preClose, false, 2)
                highest = QuotationUtils.formatNumber(index.high, false, 2)
                lowest = QuotationUtils.formatNumber(index.low, false, 2)
                volume = AmountFormatUtils.formatAmountWithDigits(index.volume / 100.0, 2)
                turnover = QuotationUtils.formatAmount(index.cje, 2)
                amplitude = QuotationUtils.formatPercentOfBase(
                    index.high.toFloat(),
                    index.low.toFloat(),
                    index.preClose.toFloat(),
                    2
                )
            },
            openColor
        )
    }

    /**
     * Render HkIndex
     */
    private fun renderHkIndex(index: HKIndex) {
        requireView().findViewById<LinearLayout>(R.id.a_pankou_layout).visibility = View.GONE
        requireView()
            .findViewById<LinearLayout>(R.id.hk_pankou_layout_new).visibility = View.VISIBLE

        val themeColor: Int = getThemeColor(IndexUtils.hkPriceColor(index))
        // Unlike the US path, the change and change percent are computed from price and preClose
        // by QuotationUtils, not read from stored fields.
        requireView().findViewById<AutofitDinTextView>(R.id.hk_tv_current_price).text =
            formatDecimal(index.price, 3)
        requireView().findViewById<DinlTextView>(R.id.hk_tv_change).text =
            QuotationUtils.formatDiff(index.price.toFloat(), index.preClose.toFloat(), 3)
        requireView().findViewById<DinlTextView>(R.id.hk_tv_change_percent).text =
            QuotationUtils.formatPercentChange(index.price.toFloat(), index.preClose.toFloat(), 2)

        requireView().findViewById<AutofitDinTextView>(R.id.hk_tv_current_price).setTextColor(themeColor)
        requireView().findViewById<DinlTextView>(R.id.hk_tv_change_percent).setTextColor(themeColor)
        requireView().findViewById<DinlTextView>(R.id.hk_tv_change).setTextColor(themeColor)

        val dataList: MutableList<PanKouData> = ArrayList()
        dataList.add(
            PanKouData(
                "今开",
                if (index.open <= 0.0) "--" else formatDecimal(index.open, 3)
            )
        )
        dataList.add(
            PanKouData(
                "昨收",
                if (index.preClose <= 0.0) "--" else formatDecimal(index.preClose, 3)
            )
        )
        // Turnover shows "--" when cje is negative or when the index name equals "恒生指数" exactly;
        // otherwise it is formatted by IndexUtils.formatAmount.
        dataList.add(
            PanKouData(
                "成交额",
                if (index.cje < 0 || TextUtils.equals(
                        index.name,
                        "恒生指数"
                    )
                ) "--" else IndexUtils.formatAmount(index.cje)
            )
        )

        dataList.add(
            PanKouData(
                "振幅", formatDecimal(
                    (index.high - index.low) / index.preClose * 100,
                    2
                ) + "%"
            )
        )
        setListData(dataList)

        // For HK indexes the panel model uses 3 digits for open and previous close, passes volume
        // unscaled, and takes its colour from IndexUtils.hkOpenColor.
        pankouPanel!!.bindHkPanKouViews(
            requireView().findViewById(R.id.hk_pankou_layout_new),
            PanKouModel().apply {
                todayOpens = QuotationUtils.formatNumber(index.open, false, 3)
                yesterdayClose = QuotationUtils.formatNumber(index.preClose, false, 3)
                highest = QuotationUtils.formatNumber(index.high, false, 2)
                lowest = QuotationUtils.formatNumber(index.low, false, 2)
                volume = AmountFormatUtils.formatAmountWithDigits(index.volume.toDouble(), 2)
                turnover = QuotationUtils.formatAmount(index.cje, 2)
                amplitude = QuotationUtils.formatPercentOfBase(
                    index.high.toFloat(),
                    index.low.toFloat(),
                    index.preClose.toFloat(),
                    2
                )
            },
            getThemeColor(IndexUtils.hkOpenColor(index))
        )
    }

    /**
     * 接收美股指数变更信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUsIndexEvent(usindexEvent: UsIndexEvent) {
        // The event is used only when this fragment holds a US index with the same code, compared
        // ignoring case. The field is replaced so that the next onResume redraws the newest data,
        // and then the event's index is rendered.
        if (usindexEvent.index != null) {
            if (usIndex != null && usIndex!!.code.equals(
                    usindexEvent.index.code,
                    ignoreCase = true
                )
            ) {
                if (usIndex != null) {
                    usIndex = usindexEvent.index
                }

                renderUsIndex(usindexEvent.index)
            }
        }
    }


    /**
     * 接收股票信息变更
     *
     * 目前只刷新指数
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {

        // The incoming stock is first passed through IndexMarketAlias.normalizeStock, and a null
        // result ends handling below.
        val stock = IndexMarketAlias.normalizeStock(event.stock)
        val index = hkIndex

        // Handling stops when count is 7, when no HK index is held, or when normalization returned
        // null. US-only fragments therefore ignore these events.
        if (event.count == 7 || index == null || stock == null) {
            return
        }

        // The match is on name, not code. On a match the stock is converted and stored, so that
        // onResume redraws the newest data, and then rendered.
        if (TextUtils.equals(stock.name, index.name)) {
            hkIndex = StockConverter.toHkIndex(stock)
            renderHkIndex(hkIndex!!)
        }
    }

    /**
     * This only calls super; the EventBus registration is already removed in onPause.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
