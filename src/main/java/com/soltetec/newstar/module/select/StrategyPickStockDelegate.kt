/*
 * Shows a list of strategy stock picks fetched over HTTP and keeps their quotes live.
 * requestStrategyPickStocks loads the list, cacheStocks flattens every pick's stocks into a
 * de-duplicated map, the adapter gets both the list and the map, and subscribeQuotes opens one
 * batch quote subscription for the map's stocks. StockPosition events from EventBus then trigger
 * throttled adapter refreshes. onViewCreated must run before any request or event, and
 * resumeIfReady and pauseAndStop are called in pairs.
 */
package com.soltetec.newstar.module.select

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.select.alphaselect.AlphaSelectDetailActivity
import com.soltetec.newstar.provider.event.StockPosition
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.StrategyPickStock
import com.sina.ggt.sensorsdata.SensorsDataHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class StrategyPickStockDelegate(val activity: FragmentActivity) : ViewDelegate<StatefulPresenter<*, *>>() {

    private lateinit var containerView: View
    private lateinit var recycleView: RecyclerView
    private lateinit var adapter: StrategyPickStockAdapter
    private var subscription: Subscription? = null
    private var quoteSubscription: SubscriptionGroup? = null
    /**
     * Time in milliseconds of the last quote refresh; starting at 0 lets the first event always
     * refresh.
     */
    private var lastEventTime = 0L
    //需要报价的本地股票
    private var stocksHashMap: LinkedHashMap<String, Stock> = LinkedHashMap()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup, bundle: Bundle?): View {
        return inflater.inflate(R.layout.delegate_strategy_pick_stock, container, false)
    }

    override fun onViewCreated(view: View?, bundle: Bundle?) {
        super.onViewCreated(view, bundle)

        initViews()
    }

    private fun initViews(){
        // Views are looked up on the base delegate's contentView; the request callbacks and the
        // event handler use the lateinit fields set here, so this must run before them.
        containerView = contentView.findViewById(R.id.ll_root_container)
        recycleView = contentView.findViewById(com.soltetec.mars.R.id.recycler_view)
        adapter = StrategyPickStockAdapter()
        recycleView.layoutManager = LinearLayoutManager(context)
        recycleView.adapter = adapter
        // Only taps on the stock pool label are handled; a pick with an empty code shows a toast
        // instead of opening the detail screen.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val strategyPick = adapter.data[position] as StrategyPickStock
            when (view.id){
                R.id.tv_stock_pool -> {
                    if (TextUtils.isEmpty(strategyPick.code)){
                        CustomToastUtils.showCenterToast("未获取到策略信息")
                    }else{
                        SensorsDataHelper.SensorsDataBuilder("NativeAppClick")
                                .withElementContent("enter_strategy_listpage")
                                .withParam("title", strategyPick.code)
                                .withParam("source", "xuangu")
                                .track()

                        activity.startActivity(AlphaSelectDetailActivity.createIntent(activity, strategyPick.code, 2))
                    }
                }
            }
        }
    }

    fun resumeIfReady() {
        // EventBus throws if the same subscriber registers twice, so each resumeIfReady needs a
        // pauseAndStop before the next one.
        EventBus.getDefault().register(this)
        subscribeQuotes()
    }

    fun pauseAndStop() {
        EventBus.getDefault().unregister(this)
        unsubscribeQuotes()
    }

    /**
     * 行情接口
     */
    private fun subscribeQuotes() {
        // With no cached stocks there is nothing to quote, for example before the first successful
        // response.
        if (stocksHashMap.isEmpty()){
            return
        }
        // Closes any earlier batch so only one quote subscription stays open when the stock set
        // changes.
        unsubscribeQuotes()
        quoteSubscription = QuoteRequestFactory
                .buildQuoteBatch(stocksHashMap.values.toList())
    }

    private fun unsubscribeQuotes() {
        quoteSubscription?.close()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockPosition) {
        // Refreshes at most once per 1500 ms: events at 0, 1000 and 1600 ms after a refresh give
        // refreshes at 0 and 1600 only.
        if (System.currentTimeMillis() - lastEventTime > 1500) {
            lastEventTime = System.currentTimeMillis()
            adapter.refreshQuotes()
        }
    }

    fun requestStrategyPickStocks(){
        // Cancels an in-flight request so a late response cannot overwrite a newer one.
        subscription?.unsubscribe()
        subscription = HttpApiFactory.getNewStockApi().strategyPickStock
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<Result<List<StrategyPickStock>>>() {
                    override fun onNext(o: Result<List<StrategyPickStock>>) {
                        onSuccess(o)
                    }

                    private fun onSuccess(result: Result<List<StrategyPickStock>>){
                        // The map is rebuilt before the adapter gets it, and quotes are subscribed
                        // afterwards, so both use the new stock set.
                        cacheStocks(result.data)
                        containerView.visibility = View.VISIBLE
                        adapter.updateData(result.data, stocksHashMap)

                        subscribeQuotes()
                    }

                    // On failure the container is still shown, with placeholder rows and the map
                    // from the last successful load.
                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        containerView.visibility = View.VISIBLE
                        adapter.updateData(buildPlaceholderStocks(), stocksHashMap)
                    }
                })
    }

    /**
     * 失败时显示示例数据
     */
    private fun buildPlaceholderStocks(): List<StrategyPickStock>{
        // Six identical rows filled with dashes, empty strings and empty lists, so the list keeps
        // its shape when the request fails.
        return listOf(
                StrategyPickStock("", "--", ArrayList(), "", "--", "--", "--", ArrayList()),
                StrategyPickStock("", "--", ArrayList(), "", "--", "--", "--", ArrayList()),
                StrategyPickStock("", "--", ArrayList(), "", "--", "--", "--", ArrayList()),
                StrategyPickStock("", "--", ArrayList(), "", "--", "--", "--", ArrayList()),
                StrategyPickStock("", "--", ArrayList(), "", "--", "--", "--", ArrayList()),
                StrategyPickStock("", "--", ArrayList(), "", "--", "--", "--", ArrayList())
        )
    }

    /**
     * 过滤掉重复数据
     */
    private fun cacheStocks(list: List<StrategyPickStock>?) {
        // A null or empty list returns before clearing, so the previous stocks stay cached and
        // quoted.
        if (list.isNullOrEmpty()){
            return
        }

        stocksHashMap.clear()
        for (strategyPickStock in list){
            if (strategyPickStock.stocks.isNullOrEmpty()){
                continue
            }
            for (spt in strategyPickStock.stocks){
                val stock = Stock()
                stock.market = spt.market
                stock.exchange = spt.exchange
                stock.symbol = spt.inst
                stock.name = spt.name
                // Keys join market and symbol, trimmed and upper-cased, so sh600000 and SH600000
                // from different picks count once; the first occurrence wins and the map keeps
                // insertion order.
                val key = "${stock.market}${stock.symbol}".trim().toUpperCase()
                if (!stocksHashMap.containsKey(key)) {
                    stocksHashMap[key] = stock
                }
            }
        }
    }
}
