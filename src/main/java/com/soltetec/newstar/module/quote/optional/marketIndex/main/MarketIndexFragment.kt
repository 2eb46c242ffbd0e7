/*
 * Shows market index pages in a three-tab pager, plus a one-line feed of the latest market alarm
 * that is refreshed by polling while the fragment is visible. When the fragment becomes visible,
 * loadQuoteAlarms runs, and its success or error callback schedules the next load 8 seconds later
 * through refreshHandler. When it becomes invisible, the request and the pending message are
 * cancelled, so polling stops. The selected tab is kept in currentIndex and applied when the pager
 * is built, and taps on the hide control go to the registered listener.
 */
package com.soltetec.newstar.module.quote.optional.marketIndex.main

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.nortevio.appframework.Presenter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.TimeUtils
import com.soltetec.newstar.module.favorite.MarketTracker
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.detail.hkus.quotetype.QuoteType
import com.soltetec.newstar.module.quote.optional.marketIndex.main.adapter.MarketIndexPagerAdapter
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.utils.StringUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.QuoteAlarm
import com.sina.ggt.httpprovider.data.Result
import kotlinx.android.synthetic.main.fragment_market_index.*
import org.jetbrains.anko.support.v4.onPageChangeListener
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class MarketIndexFragment : NBLazyFragment<Presenter<*, *>>() {

    /**
     * Set through setListener; a hide tap with no listener set does nothing.
     */
    private var listener: MarketIndexFragmentListener? = null

    interface MarketIndexFragmentListener {
        fun onHide()
    }

    private var alarmSubscription: Subscription? = null

    /**
     * If set before the view exists, this picks the pager's first page; after that it follows the
     * selected page.
     */
    private var currentIndex = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_market_index, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()
        initIndexClick()
        initHideClick()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        loadQuoteAlarms()
    }

    override fun onUserInvisible() {
        super.onUserInvisible()
        unsubscribeAlarm(alarmSubscription)
        stopRefresh()
    }

    private fun initIndexClick() {
        rl_change_a_index.setOnClickListener {
            // The lookup uses HS_MARKET_TYPE's own label, so it finds that type, and the first of
            // its index codes is opened in the detail screen.
            val marketType = MarketType2.findByLabel(MarketType2.HS_MARKET_TYPE.label)
            val indexData = marketType!!.indexes[0]
            MarketTracker.enterHushenDpyd("optional_index")
            startActivity(
                QuotationDetailActivity.buildIntent(
                    requireActivity(),
                    indexData.toQuoteData() as Stock,
                    "optional_index"
                )
            )
        }
    }

    private fun initHideClick() {
        market_index_view_hide.setOnClickListener {
            listener?.onHide()
        }
    }

    private fun initViewPager() {
        view_pager_market_index.adapter = MarketIndexPagerAdapter(childFragmentManager)
        tab_layout_market_index.setViewPager(
            view_pager_market_index,
            arrayOf(
                "沪深",
                "港股",
                "美股"
            )
        )
        // With three pages, a limit of 2 keeps every page alive off screen.
        view_pager_market_index.offscreenPageLimit = 2
        view_pager_market_index.onPageChangeListener {
            onPageSelected { setCurrentIndex(it) }
        }
        view_pager_market_index.currentItem = currentIndex
    }

    fun setListener(marketIndexFragmentListener: MarketIndexFragmentListener) {
        listener = marketIndexFragmentListener
    }

    fun setCurrentIndex(index: Int) {
        currentIndex = index
    }

    private val refreshWhat = 1
    private val refreshDelay = 8000L
    /**
     * Only refreshWhat messages trigger a load, and every message is reported as handled.
     */
    private val refreshHandler = Handler(Handler.Callback { msg ->
        if (msg.what == refreshWhat) {
            loadQuoteAlarms()
        }
        true
    })

    private fun startRefresh() {
        // Clearing first keeps at most one refresh message pending.
        stopRefresh()
        refreshHandler.sendEmptyMessageDelayed(refreshWhat, refreshDelay)
    }

    private fun stopRefresh() {
        refreshHandler.removeMessages(refreshWhat)
    }

    private fun loadQuoteAlarms() {
        // Dropping the previous subscription stops a late response to an older request from
        // updating the view or scheduling a second refresh.
        unsubscribeAlarm(alarmSubscription)
        // Sends the current time and the start of today, both converted from milliseconds to
        // seconds.
        alarmSubscription = HttpApiFactory.getQuoteListApi().getQuoteAlarms(
            System.currentTimeMillis() / 1000,
            DateFormatUtils.startOfDay(System.currentTimeMillis()) / 1000,
            1,
            3
        ).observeOn(AndroidSchedulers.mainThread()).subscribe(object : BaseSubscriber<Result<List<QuoteAlarm>?>>() {
            override fun onRequestError(e: ApiException) {
                super.onRequestError(e)
                showMoveInfo("--", "--")
                startRefresh()
            }

            override fun onNext(t: Result<List<QuoteAlarm>?>?) {
                // The next refresh is scheduled before the data check, so polling continues after
                // an empty result.
                startRefresh()
                val data = t?.data
                if (data == null || data.isEmpty()) {
                    showMoveInfo("暂无数据", "")
                    return
                }
                val alarm = data.get(0)
                // AlarmTime is treated as seconds and scaled to milliseconds before HH:mm
                // formatting.
                val time = TimeUtils.longToDate(alarm.AlarmTime * 1000, "HH:mm")
                // A missing or empty instrument name becomes "--", and the description of the rule
                // subtype is appended to it.
                val describe = with(alarm.InstrumentName) {
                    if (isNullOrEmpty()) "--" else this
                } + QuoteType.descriptionOf(alarm.RuleSubType)
                showMoveInfo(time, StringUtils.checkStr(describe))
            }
        })
    }

    private fun showMoveInfo(moveTime: String, describe: String) {
        // The safe calls skip the update when the synthetic views are unavailable.
        market_move_time?.text = moveTime
        market_move_describe?.text = describe
    }

    /**
     * Null or already-unsubscribed subscriptions are ignored.
     */
    private fun unsubscribeAlarm(subscriberIn: Subscription?) {
        if (subscriberIn != null && !subscriberIn.isUnsubscribed) {
            subscriberIn.unsubscribe()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
