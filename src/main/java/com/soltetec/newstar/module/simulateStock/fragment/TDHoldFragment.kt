/*
 * Shows a list of simulated gold and silver T+D holdings and keeps their profit figures current
 * from live quotes. On view creation it seeds two instruments, subscribes their DYNA and statistic
 * quotes and listens on ContractMessageCenter. Each quote callback reposts the last price as a
 * FundAmount event, which onTDPriceEvent stores in goldPrice or silverPrice before recomputing
 * every row and the posted total. Holdings are fetched when the page becomes visible and after any
 * TdOperateEvent. Closing or reversing a position goes through a confirm dialog and sends the
 * current price to the service; on success it posts TdOperateEvent and checks for unreceived red
 * packets.
 */
package com.soltetec.newstar.module.simulateStock.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.Presenter
import com.nortevio.logutil.LogUtil
import com.nortevio.ngt.quotation.utils.QuotationUtils
import com.nortevio.quotation.ContractInfo
import com.nortevio.quotation.ContractMessageCenter
import com.nortevio.quotation.QuoteRequestOptions
import com.nortevio.quotation.QuoteSnapshot
import com.nortevio.quotation.QuoteType
import com.nortevio.quotation.SnapshotCache
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.quarinex.Contract.model.ContractStaticData
import com.quarinex.Contract.model.InstrumentInfo
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.contact.detail.chart.ChartDetailActivity
import com.soltetec.newstar.module.contact.helper.ContractQuoteConverter
import com.soltetec.newstar.module.contact.quotation.ContractQuoteManager
import com.soltetec.newstar.module.simulateStock.adapter.TdHoldAdapter
import com.soltetec.newstar.module.simulateStock.dialog.RedPacketDialog
import com.soltetec.newstar.module.simulateStock.dialog.TDOperateConfirmDialogFragment
import com.soltetec.newstar.module.simulateStock.service.SimulateStockService
import com.soltetec.newstar.provider.event.FundAmount
import com.soltetec.newstar.provider.event.LoginEvent
import com.soltetec.newstar.provider.event.PriceChange
import com.soltetec.newstar.provider.event.TdOperateEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.simulateStock.Bonus
import com.sina.ggt.httpprovider.data.simulateStock.TDHold
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import quote.DynaOuterClass
import quote.Service
import rx.Observable
import rx.Subscription

/**
 * TD模拟持仓页面
 */
class TDHoldFragment : NBLazyFragment<Presenter<*, *>>(), ContractMessageCenter.QuoteListener {
    private lateinit var adapter: TdHoldAdapter
    private lateinit var progressContent: ProgressContent

    /**
     * Operation codes passed to TDOperateConfirmDialogFragment.newInstance and compared again in
     * its confirm callback to choose between closeHold and backhandHold.
     */
    private val closeType = 0
    private val backhandType = 1


    /**
     * Last Au(T+D) price set by onTDPriceEvent; it stays 0.0 until the first quote arrives, a
     * value that refreshPrices and calculateProfit test for.
     */
    private var goldPrice = 0.0

    /**
     * Last Ag(T+D) price, with the same 0.0 starting value as goldPrice.
     */
    private var silverPrice = 0.0

    /**
     * Kept so loadBonus can drop the previous bonus request before starting a new one.
     */
    private var bonusSubscription: Subscription? = null

    /**
     * Kept so loadHolds can drop the previous holdings request, leaving only the latest one
     * running.
     */
    private var holdSubscription: Subscription? = null


    /**
     * Copy of the last non-empty holdings response; calculateProfit reads it on every price tick,
     * and it is cleared when the server returns no holdings.
     */
    private var holdList = ArrayList<TDHold>()
    /**
     * Quotes currently subscribed; unsubscribeQuotes reads it and then empties it, so a second
     * call does nothing.
     */
    private var contractVOs: MutableList<ContractInfo> = ArrayList()
    /**
     * Scratch list rebuilt from contracts by each subscribeQuotes call.
     */
    private val contractDataList: MutableList<InstrumentInfo> = ArrayList()
    /**
     * Gold and silver seeds filled by initContracts; subscribeQuotes reads them, so initContracts
     * must run first.
     */
    private val contracts: MutableList<InstrumentInfo> = ArrayList()


    /**
     * Built once on first use and then reused by every request through getSimulateService.
     */
    private val serviceLazy: SimulateStockService by lazy {
        TdHoldServiceFactory.createService()
    }


    /**
     * Order matters: contracts must exist before subscribeQuotes, and the adapter and
     * progressContent must be set up before EventBus delivers events that touch them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initContracts()
        initViews(view)
        EventBus.getDefault().register(this)
        subscribeQuotes()
        ContractMessageCenter.getInstance().addListener(this)
    }

    /**
     * Undoes the EventBus, quote and listener registrations made in onViewCreated and removes the
     * pending request subscriptions.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        removeAllSubscription()
        unsubscribeQuotes()
        ContractMessageCenter.getInstance().removeListener(this)
    }


    /**
     * Holdings are reloaded each time the page becomes visible, not only once.
     */
    override fun onUserVisible() {
        super.onUserVisible()
        loadHolds()
    }


    /**
     * 初始化视图
     */
    private fun initViews(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.recycle_view_td_hold)
        progressContent = view.findViewById<View>(com.soltetec.mars.R.id.progress_content) as ProgressContent
        adapter = TdHoldAdapter()
        // Child clicks dispatch by view id: the row body selects the row, the two buttons open the
        // close or reverse confirm dialog, and the quote button opens the chart.
        adapter.onItemChildClickListener =
            BaseQuickAdapter.OnItemChildClickListener { adapter, view, position ->
                @Suppress("UNCHECKED_CAST")
                val hold: TDHold = adapter.data[position] as TDHold
                when (view.id) {
                    R.id.ll_content_container -> {
                        selectItem(position)
                    }
                    R.id.tv_close_hold -> { //平仓
                        showConfirmDialog(hold.contractName, closeType, hold)
                    }
                    R.id.tv_backhand -> { //反手
                        showConfirmDialog(hold.contractName, backhandType, hold)
                    }
                    R.id.tv_quotation -> { //行情
                        jumpToChart(hold.contractName)
                    }
                }
            }
        // Tapping the error state retries the holdings request; the empty state does nothing.
        progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                loadHolds()
            }

            override fun onEmptyClick() {

            }
        })
        recyclerView.adapter = adapter
    }

    private fun initContracts() {
        val gold = InstrumentInfo()
        val silver = InstrumentInfo()
        // These IDs are the same strings onTDPriceEvent matches against FundAmount.code, so
        // changing them stops price updates.
        gold.instrumentID = "Au(T+D)"
        silver.instrumentID = "Ag(T+D)"
        gold.desc = "黄金延期"
        silver.desc = "白银延期"
        contracts.add(gold)
        contracts.add(silver)
    }

    /**
     * 选中条目
     */
    private fun selectItem(position: Int) {
        adapter.setSelectedPosition(position)
        // Full redraw so the previously selected row is rebound as well.
        adapter.notifyDataSetChanged()
    }

    private fun jumpToChart(contractName: String) {
        // Names are matched by substring, so any name containing Au opens the gold chart; a name
        // containing neither opens nothing, and trackTrade then records nothing either.
        if (contractName.contains("Au")) {
            //跳转到合约详情页面
            activity!!.startActivity(ChartDetailActivity.createIntent(activity!!, "Au(T+D)"))
        } else if (contractName.contains("Ag")) {
            //白银
            //跳转到合约详情页面
            activity!!.startActivity(ChartDetailActivity.createIntent(activity!!, "Ag(T+D)"))
        }
        trackTrade(contractName, "click_trading_goto_market")
    }


    private fun closeHold(contractName: String, hold: TDHold) {
        // Any name without Au takes the silver price. The price is sent as its default string
        // form, e.g. 402.5 becomes "402.5", and it is "0.0" if no quote has arrived yet.
        val price = if (contractName.contains("Au")) {
            goldPrice
        } else {
            silverPrice
        }
        addSubscription(subscribeOrder(getSimulateService().operateClose(hold.tradeId, "$price")))
    }

    /**
     * Same price choice as closeHold, but sent to operateBackhand.
     */
    private fun backhandHold(contractName: String, hold: TDHold) {
        val price = if (contractName.contains("Au")) {
            goldPrice
        } else {
            silverPrice
        }
        addSubscription(subscribeOrder(getSimulateService().operateBackhand(hold.tradeId, "$price")))
    }

    private fun trackEvent(elementContent: String, tradingType: String) {
        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                .withElementContent(elementContent)
                .withParam("trading_type", tradingType)
                .track()
    }

    /**
     * Only names containing Au or Ag are tracked, as gold or silver; all others are dropped.
     */
    private fun trackTrade(contractName: String, type: String) {
        if (contractName.contains("Au")) {
            trackEvent(type, "gold")
        } else if (contractName.contains("Ag")) {
            trackEvent(type, "silver")
        }
    }

    /**
     * 请求收益红包
     */
    private fun loadBonus() {
        // Cancelling the earlier bonus request first keeps repeated successful orders from
        // stacking dialogs from overlapping requests.
        removeSubscription(bonusSubscription)
        bonusSubscription = getSimulateService().getUnreceivedBonus().subscribe(object : BaseSubscriber<Any>() {
            override fun onNext(data: Any) {
                @Suppress("UNCHECKED_CAST")
                onResult(data as Result<List<Bonus>>)
            }

            private fun onResult(result: Result<List<Bonus>>) {
                if (result.isNewSuccess && result.data != null) {
                    val data = result.data
                    if (data.isNotEmpty()) {
                        val bonuses: MutableList<Bonus> = ArrayList()
                        for (bonus in data) {
                            // Only bonus types 1 and 2 are shown, and each gets its own
                            // RedPacketDialog, so three qualifying bonuses open three dialogs.
                            if (bonus.bonusType == 1 || bonus.bonusType == 2) {
                                bonuses.add(bonus)
                            }
                        }
                        for (bonus in bonuses) {
                            val dialog = RedPacketDialog(activity!!, bonus)
                            dialog.show()
                        }
                    }
                }
            }
        })
        addSubscription(bonusSubscription)
    }

    /**
     * The subscription is returned to the caller, which hands it to addSubscription like the other
     * requests.
     */
    private fun subscribeOrder(observable: Observable<Result<*>>): Subscription {
        return observable.subscribe(object : BaseSubscriber<Any?>() {
            override fun onNext(o: Any?) {
                onResult(o as Result<*>)
            }

            private fun onResult(result: Result<*>) {
                if (result.isNewSuccess) {
                    CustomToastUtils.showCenterToast("下单成功")
                    // This event also reaches this fragment's own onTdOperateEvent, which reloads
                    // the holdings.
                    EventBus.getDefault().post(TdOperateEvent())
                    //刷新红包
                    loadBonus()
                } else {
                    // Error text prefers msg and falls back to message when msg is null or empty.
                    if (!TextUtils.isEmpty(result.msg)) {
                        CustomToastUtils.showCenterToast(result.msg)
                    } else {
                        CustomToastUtils.showCenterToast(result.message)
                    }
                }

            }
        })
    }

    private fun loadHolds() {
        // Selection resets to the first row because the reloaded list may have a different length.
        adapter.setSelectedPosition(0)
        progressContent.showLoading()
        removeSubscription(holdSubscription)
        holdSubscription = getSimulateService().getTradeHold().subscribe(object : BaseSubscriber<Any>() {
            override fun onNext(data: Any) {
                @Suppress("UNCHECKED_CAST")
                onResult(data as Result<List<TDHold>>)


            }

            override fun onRequestError(e: ApiException) {
                super.onRequestError(e)
                progressContent.showError()
            }

            private fun onResult(result: Result<List<TDHold>>) {
                LogUtil.d("TDHoldFragment", "loadData()")
                if (result.isNewSuccess) {
                    // An empty response posts a zero total, so the displayed total does not keep
                    // the last value.
                    if (result.data == null || result.data.isEmpty()) {
                        holdList.clear()
                        EventBus.getDefault().post(PriceChange(0.0))
                        progressContent.showEmpty()

                    } else {
                        result.data?.let {
                            for (tdHold in it) {
                                // Rows are matched here by exact symbol, not by substring as
                                // elsewhere, and updateProfit runs even while the price is still
                                // 0.0.
                                if (tdHold.contractName == TDChartFragment.ContractType.CONTRACT_AU.symbol) {
                                    updateProfit(goldPrice, tdHold)
                                }
                                if (tdHold.contractName == TDChartFragment.ContractType.CONTRACT_AG.symbol) {
                                    updateProfit(silverPrice, tdHold)
                                }
                            }
                        }
                        adapter.setNewData(result.data)
                        progressContent.showContent()
                        // The total is computed right away from whatever prices are already known.
                        holdList = result.data as ArrayList<TDHold>
                        calculateProfit(holdList)

                    }
                } else {
                    progressContent.showError()
                }
            }
        })

        addSubscription(holdSubscription)
    }

    private fun calculateProfit(list: MutableList<TDHold>) {
        var position: Double
        var realPosition: Double
        var all = 0.0
        for (tdHold in list) {
            position = if (tdHold.contractName.contains("Ag")) {
                silverPrice - tdHold.openPrice
            } else {
                goldPrice - tdHold.openPrice
            }
            realPosition = if (tdHold.contractName.contains("Ag")) {
                tdHold.openPrice - silverPrice
            } else {
                tdHold.openPrice - goldPrice
            }
            // tradeWay 0 counts as long (current minus open) and any other value as short (open
            // minus current); silver lots weigh 1 and everything else 1000. Example: a gold long
            // with open 400, price 402 and tradeNum 2 gives 2 × 1000 × 2 = 4000; a silver short
            // with open 5000, price 4990 and tradeNum 3 gives 10 × 1 × 3 = 30.
            all += if (tdHold.tradeWay == 0) {
                if (tdHold.contractName.contains("Ag")) position * 1.0 * tdHold.tradeNum else position * 1000 * tdHold.tradeNum
            } else {
                if (tdHold.contractName.contains("Ag")) realPosition * 1.0 * tdHold.tradeNum else realPosition * 1000 * tdHold.tradeNum
            }
        }
        // Nothing is posted until at least one price is known, so the starting state does not
        // publish a total computed against zero prices.
        if (!(silverPrice == 0.0 && goldPrice == 0.0)) {
            EventBus.getDefault().post(PriceChange(all))
        }

    }

    /**
     * 更新持仓
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTdOperateEvent(event: TdOperateEvent) {
        LogUtil.d("TDHoldFragment", "onTdOperateEvent")
        // Triggered by this fragment's own successful orders and by any other poster of
        // TdOperateEvent.
        loadHolds()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTdSubscribeEvent(event: LoginEvent) {
        LogUtil.d("TDHoldFragment", "onTdSubscribeEvent")
        // Quotes are subscribed again after login; subscribeQuotes rebuilds its lists, so
        // repeating it adds no duplicates.
        subscribeQuotes()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTDPriceEvent(event: FundAmount) {
        // Codes other than the two T+D IDs leave both prices unchanged but still trigger the
        // refresh below.
        when (event.code) {
            "Au(T+D)" -> {
                goldPrice = event.amount
            }
            "Ag(T+D)" -> {
                silverPrice = event.amount
            }
            else -> {

            }
        }

        LogUtil.d("TDHoldFragment", "currentAuPrice = $goldPrice \n currentAgPrice=$silverPrice")

        ///更新持仓盈亏
        refreshPrices()
        calculateProfit(holdList)
    }


    /**
     * Rows whose price is still 0.0 keep their previous profit; the adapter also receives both
     * prices so it can render rows against them.
     */
    private fun refreshPrices() {
        for (tdHold in adapter.data) {
            if (tdHold.contractName == TDChartFragment.ContractType.CONTRACT_AU.symbol) {
                if (goldPrice != 0.0)
                    updateProfit(goldPrice, tdHold)
            }
            if (tdHold.contractName == TDChartFragment.ContractType.CONTRACT_AG.symbol) {
                if (silverPrice != 0.0)
                    updateProfit(silverPrice, tdHold)
            }
        }
        adapter.setBasePrices(goldPrice, silverPrice)
        adapter.notifyDataSetChanged()
    }

    private fun updateProfit(price: Double, tdHold: TDHold) {
        // Profit is price minus open price, whatever the trade direction; the rate is that
        // difference over the open price in percent. For example, open 400 and price 402 give
        // profit 2 and a rate value of 0.5, formatted signed to two decimals.
        val profit = price.toFloat() - tdHold.openPrice
        tdHold.profit = profit
        tdHold.profitRate = (
            QuotationUtils.formatSignedPercent(
                (profit / tdHold.openPrice).toDouble() * 100,
                true,
                2
            )
        )
    }

    /**
     * 显示平仓/反手确认弹窗
     */
    private fun showConfirmDialog(contractName: String, type: Int, hold: TDHold) {
        // Returns early when the fragment is detached, before any tracking or dialog.
        context ?: return
        // Unknown types fall back to the close label.
        trackTrade(
            contractName,
            if (type == closeType) "click_trading_pingcang" else if (type == backhandType) "click_trading_fanshou" else "click_trading_pingcang"
        )
        val fragment = TDOperateConfirmDialogFragment.newInstance(type)
        // The dialog is shown only if a fragment manager is available; the listeners are set right
        // after on the same thread, before the user can tap.
        fragmentManager?.let { fragment.show(it, "TDOperateConfirmDialogFragment") }
        fragment.onConfirmClickListener = {
            trackTrade(contractName, "trading_confirm")
            if (type == closeType) {
                closeHold(contractName, hold)
            } else if (type == backhandType) {
                backhandHold(contractName, hold)
            }
        }
        fragment.onCancelClickListener = { trackTrade(contractName, "trading_cancel") }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_td_hold
    }

    /**
     * 订阅金银行情
     */
    private fun subscribeQuotes() {
        // Cleared first so repeated calls, such as after login, start fresh; every instrument is
        // placed on the SSGE market.
        contractDataList.clear()
        for (optional in contracts) {
            val instrumentInfo = InstrumentInfo()
            val contractStaticData = ContractStaticData()
            contractStaticData.exchangeID = "SSGE"
            contractStaticData.exchangeName = "上海黄金交易所"
            contractStaticData.instrumentID = optional.instrumentID
            instrumentInfo.staticData = contractStaticData
            instrumentInfo.instrumentID = optional.instrumentID
            instrumentInfo.marketId = "SSGE"
            instrumentInfo.desc = optional.desc
            contractDataList.add(instrumentInfo)
        }
        contractVOs = ContractQuoteConverter.toQuotes(contractDataList)
        // If conversion yields nothing, no subscription is sent, and unsubscribeQuotes later
        // returns early as well.
        if (contractVOs.isEmpty()) {
            return
        }
        // 订阅实时Dyna
        ContractQuoteManager.getInstance()
            .subscribe(QuoteType.DYNA_DATA, Service.SubType.SubOn, contractVOs, null, 0, 0)
        // Between the DYNA and statistic SubOn calls, a statistic request with SubNone is sent for
        // the unregistered form of the same contracts over the range 0 to Long.MAX_VALUE.
        ContractQuoteManager.getInstance().subscribe(
            QuoteType.STATISTIC, Service.SubType.SubNone,
            ContractQuoteConverter.toUnregisteredQuotes(contractDataList),
            null, 0, Long.MAX_VALUE
        )
        // 订阅统计数据
        ContractQuoteManager.getInstance()
            .subscribe(QuoteType.STATISTIC, Service.SubType.SubOn, contractVOs, null, 0, 0)
    }

    private fun getSimulateService(): SimulateStockService {
        return serviceLazy
    }

    /**
     * 退订行情
     */
    private fun unsubscribeQuotes() {
        // Skips when nothing was subscribed; clearing afterwards turns a repeated call into a
        // no-op.
        if (contractVOs.isEmpty()) {
            return
        }
        ContractQuoteManager.getInstance()
            .subscribe(QuoteType.DYNA_DATA, Service.SubType.SubOff, contractVOs, null, 0, 0)
        ContractQuoteManager.getInstance()
            .subscribe(QuoteType.STATISTIC, Service.SubType.SubOff, contractVOs, null, 0, 0)
        contractVOs.clear()
    }

    /**
     * Only DYNA_DATA messages are used; the last price comes from SnapshotCache, keyed by
     * content.name and content.detail, and nothing is posted if no entry is cached yet.
     */
    override fun onMessage(content: QuoteRequestOptions.QuoteRequestParams) {
        if (content.type == QuoteType.DYNA_DATA) {
            val dyna: DynaOuterClass.Dyna? =
                SnapshotCache.getDyna(content.name, content.detail)
            if (dyna != null)
                // Posted through EventBus instead of handled here, so onTDPriceEvent runs on the
                // main thread whichever thread calls this method.
                EventBus.getDefault().post(FundAmount(content.detail, dyna.lastPrice))
        }
    }

    override fun onSnapshotUpdated(
        market: String,
        instrument: String,
        statistics: QuoteSnapshot
    ) {
        // Statistic snapshots produce the same FundAmount event, using the cached DYNA last price
        // for that market and instrument.
        val dyna: DynaOuterClass.Dyna? = SnapshotCache.getDyna(market, instrument)
        if (dyna != null)
            EventBus.getDefault().post(FundAmount(instrument, dyna.lastPrice))
    }

    /**
     * Creates an instance with no arguments, so nothing is passed through a Bundle.
     */
    companion object Factory {
        /**
         * TD持仓Fragment
         */
        fun create(): TDHoldFragment {
            return TDHoldFragment()
        }
    }
}
