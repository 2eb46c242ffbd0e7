/*
 * Shows an intraday average-price chart for the index category from
 * StockFormatter.getShIndexCategory, labelled with today's alarm entries, and opens the quotation
 * detail screen when the panel is tapped. onViewCreated must run first, because it creates the
 * repository and embeds the chart fragment that every later call uses. The host pairs
 * resumeIfReady with pauseAndStop. Resuming registers for StockPosition events and fetches the
 * alarms, and the matching alarms become chart labels sorted by time. Each StockPosition for the
 * same market sets the chart's flash indicator.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.alarm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.nortevio.stock.chart.AvgChartFragment
import com.nortevio.stock.chart.label.AvgLabel
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.AmountFormatUtils
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.module.favorite.MarketTracker
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.alarm2.QuoteAlarmRepository
import com.soltetec.newstar.module.quote.quote.quotelist.format.StockFormatter
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.support.utils.StockConverter
import com.sina.ggt.httpprovider.data.QuoteAlarm
import com.sina.ggt.httpprovider.data.Result
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.joda.time.DateTime
import java.util.Locale

class AbnormalAlarmPresenter(private val activity: FragmentActivity) : ViewDelegate<StatefulPresenter<*, *>>() {
    /**
     * Set in onViewCreated; calling requestAlarms or resumeIfReady before that throws because this
     * lateinit is still unset.
     */
    private lateinit var abnormalModel: QuoteAlarmRepository
    private lateinit var avgChartFragment: AvgChartFragment
    /**
     * Resolved once at construction and used only to match the market code of incoming
     * StockPosition events.
     */
    private val category = StockFormatter.getShIndexCategory()

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.delegate_quote_hs_index_abnormal, null, false)
    }

    override fun onViewCreated(contentView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(contentView, savedInstanceState)
        abnormalModel = QuoteAlarmRepository()
        initViews(contentView)
    }

    private fun initViews(view: View) {
        val tvMore = view.findViewById<TextView>(R.id.tv_abnormal_more)
        val vHide = view.findViewById<View>(R.id.v_hide)
        tvMore.apply {
            setOnClickListener {
                openQuotationDetail()
            }
        }
        avgChartFragment = AvgChartFragment.newInstance(StockFormatter.getShIndexCategory(), false)
        // Replacing whatever occupies the container means a recreated view swaps in the new chart
        // instead of stacking a second fragment.
        activity.supportFragmentManager.beginTransaction().replace(R.id.fragment_container_hs_abnormal, avgChartFragment).commit()
        // The overlay view sends taps to the same detail screen as the more label.
        vHide.setOnClickListener {
            openQuotationDetail()
        }
    }

    fun resumeIfReady() {
        // Must be balanced by pauseAndStop: greenrobot EventBus rejects registering the same
        // subscriber twice, so two resumes without a pause would throw.
        EventBus.getDefault().register(this)
        requestAlarms()
    }

    fun pauseAndStop() {
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(stockEvent: StockPosition) {
        // Market codes are compared case-insensitively, so "SH" and "sh" match; events for other
        // markets or with no stock are ignored.
        if (stockEvent.stock != null && stockEvent.stock.marketCode.lowercase(Locale.getDefault()) == category.id.lowercase(Locale.getDefault())) {
            avgChartFragment.setFlashVisibility(StockConverter.isSuspended(stockEvent.stock))
        }
    }

    fun requestAlarms() {
        // Today's start and end are converted from milliseconds to epoch seconds before the
        // request.
        val startTime = DateFormatUtils.startOfDay(System.currentTimeMillis()) / 1000

        val endTime = DateFormatUtils.endOfDay(System.currentTimeMillis()) / 1000
        abnormalModel.fetchQuoteAlarms(endTime, startTime, 20, 3).subscribe(object : BaseSubscriber<Result<List<QuoteAlarm>>>() {
            override fun onNext(t: Result<List<QuoteAlarm>>) {
                // Failed responses and responses with no data leave the current labels untouched.
                if (t.isSuccess && t.data != null) {
                    showAlarms(t.data)
                }
            }
        })
    }

    /**
     * Keeps only alarms whose RuleId is "1" and that list at least one stock. Each one becomes a
     * label titled with the first stock's name and showing its PriceLimit to two decimals.
     */
    private fun showAlarms(list: List<QuoteAlarm>) {
        val alarmList = mutableListOf<AvgLabel>()
        list.forEach { quoteAlarm ->
            if ("1" == quoteAlarm.RuleId) {
                var stockAlarm = AvgLabel().apply {
                    // AlarmTime is in seconds, so 1,700,000,000 becomes 1,700,000,000,000 ms here.
                    time = DateTime(quoteAlarm.AlarmTime * 1000L)
                }
                quoteAlarm.Stocks.let {
                    if (it.size > 0) {
                        stockAlarm.apply {
                            title = it[0].Name
                            change = AmountFormatUtils.formatAmountWithPrecision(it[0].PriceLimit, 2)
                        }
                        alarmList.add(stockAlarm)
                    }
                }
            }
        }
        // Labels are ordered by ascending time, and the list is handed to the chart even when
        // nothing matched.
        alarmList.sortWith(Comparator { o1, o2 -> (o1.time.millis - o2.time.millis).toInt() })
        avgChartFragment.setAnnotations(alarmList)
    }

    private fun openQuotationDetail() {
        // The entry event is logged before navigating.
        MarketTracker.enterHushenDpyd("market_hushen")
        context.startActivity(QuotationDetailActivity.buildIntent(activity, StockFormatter.getShIndexStock(), "market_hushen_dpyd"))
    }

}
