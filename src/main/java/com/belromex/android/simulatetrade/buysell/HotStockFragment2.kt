/*
 * Shows hot stocks in a three-column grid, three at a time, with live quotes. A load fetches the
 * hot list, flattens it to single entries, converts each to a Stock and opens a quote batch for
 * the first three. Quote events arrive over EventBus; once three distinct listed stocks have
 * reported, the grid is filled, and after that only single items are updated. The "other" button
 * pages forward by three or reloads when pages run out. The host pairs resumeIfReady and
 * pauseAndStop to register and unregister for events.
 */
package com.belromex.android.simulatetrade.buysell

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.mvp.framework.delegate.ViewDelegate
import com.nortevio.mvp.framework.presenter.StatefulPresenter
import com.lorneza.data.Stock
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.soltetec.newstar.base.stock.StockEntry
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockBeanNew
import com.sina.ggt.httpprovider.data.optional.hotstock.HotStockNew
import com.belromex.android.simulatetrade.R
import com.belromex.android.simulatetrade.a.ApiProvider
import com.belromex.android.simulatetrade.adapter.HotStockAdapter
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HotStockFragment2 : ViewDelegate<StatefulPresenter<*, *>>(), View.OnClickListener {


    private var tvHotOther: TextView? = null

    private var imgHotStockClose: ImageView? = null

    private var recyclerView: RecyclerView? = null

    private var adapter: HotStockAdapter? = null

    /**
     * The quote batch for the page on screen; it is closed before another page's batch is built.
     */
    private var quoteSubscription: SubscriptionGroup? = null

    /**
     * Host callbacks; until setListener is called every listener call is skipped.
     */
    private var listener: HotStockListener? = null

    /**
     * Count of full pages of three, e.g. 8 stocks give 8 / 3 = 2 pages, and the last two stocks
     * are never shown.
     */
    private var totalPages = 1

    /**
     * One-based count of pages already requested.
     */
    private var currentPage = 1

    /**
     * Distinct stocks whose quotes have arrived for the current page; the first three fill the
     * grid.
     */
    private var selectedStocks: MutableList<Stock> = mutableListOf()

    /**
     * Every stock from the latest load, used for paging and for matching quotes and clicks.
     */
    private var hotStocks: MutableList<Stock> = mutableListOf()

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        return inflater.inflate(R.layout.rl_hot_stock, group, false)
    }

    override fun onViewCreated(view: View?, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        bindViews(view)
        // Quote events only arrive after resumeIfReady registers this object on EventBus.
        loadHotStocks()

    }

    private fun bindViews(view: View?) {
        tvHotOther = view?.findViewById(R.id.tv_hot_other)
        imgHotStockClose = view?.findViewById(R.id.img_hot_stock_close)
        recyclerView = view?.findViewById(R.id.rc_hot)
        tvHotOther?.setOnClickListener(this)
        imgHotStockClose?.setOnClickListener(this)

    }

    /**
     * The isRegistered guard keeps a second call from registering twice. Clearing the collected
     * quotes and paging makes the grid refill from fresh events.
     */
    fun resumeIfReady() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        selectedStocks.clear()
        hotStocks.clear()
        currentPage = 1
        loadHotStocks()
    }

    fun pauseAndStop() {
        unsubscribeQuote(quoteSubscription)
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }


    /**
     * toList gathers every converted stock into one list, delivered on the main thread so the
     * adapter and views can be touched.
     */
    private fun loadHotStocks() {
        ApiProvider.getService()
                .getHotStocks()
                .flatMap(HotStockFlattener)
                .map(HotStockConverter)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : SingleObserver<List<Stock>> {
                    override fun onSuccess(hotStockResult: List<Stock>) {
                        if (hotStockResult.isNotEmpty()) {
                            hotStocks.clear()
                            // E.g. 7 results give 7 / 3 = 2 pages.
                            totalPages = hotStockResult.size / 3
                            hotStocks.addAll(hotStockResult)
                            // With fewer than three stocks no batch is opened, so the grid is
                            // never filled.
                            if (currentPage == 1 && hotStockResult.size >= 3)
                                quoteSubscription = QuoteRequestFactory.buildQuoteBatch(hotStockResult.subList(0, 3))
                            // The layout, adapter and click handler are built on the first load
                            // only; later loads reuse them.
                            if (adapter == null) {
                                recyclerView?.layoutManager = GridLayoutManager(context, 3)
                                adapter = context?.let { HotStockAdapter(it) }
                                recyclerView?.adapter = adapter
                                // Without an item animator, each updateStock redraws without an
                                // animation.
                                recyclerView?.itemAnimator = null
                                adapter?.setOnStockClickListener(object : HotStockAdapter.OnStockClickListener{
                                    override fun onStockClick(stock: Stock?) {
                                        // The clicked stock is matched by marketCode, and the
                                        // listener receives the list's own Stock.
                                        for (i in hotStocks){
                                            if (stock?.marketCode == i.marketCode) {
                                                quoteSubscription?.close()
                                                listener?.onStockSelected(i)
                                            }
                                        }

                                    }
                                })
                            }
                        } else {
                            // An empty list and a failed request (below) both report onEmpty.
                            listener?.onEmpty()
                        }
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                    override fun onError(e: Throwable) {
                        listener?.onEmpty()
                    }
                })

    }

    /**
     * The quote batch is closed before a new page is opened or the list is reloaded.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_hot_other -> {
                selectedStocks.clear()
                unsubscribeQuote(quoteSubscription)
                // E.g. with totalPages 2 and currentPage 1, indices 3 to 5 are subscribed and
                // currentPage becomes 2; the next click finds 2 not below 2 and reloads.
                if (currentPage < totalPages) {
                    if (hotStocks.size >= 3) {
                        quoteSubscription = QuoteRequestFactory.buildQuoteBatch(hotStocks.subList(currentPage * 3, (currentPage + 1) * 3))
                        currentPage += 1
                    }

                }else {
                    totalPages = 1
                    currentPage = 1
                    selectedStocks.clear()
                    hotStocks.clear()
                    unsubscribeQuote(quoteSubscription)
                    //重新请求一次热门股票数据
                    loadHotStocks()
                }


            }
            R.id.img_hot_stock_close -> {
                unsubscribeQuote(quoteSubscription)
                listener?.onClose()
            }
        }
    }


    /**
     * Runs on the main thread. The stock that completes the set of three returns right after the
     * grid is filled, so it does not also go through updateStock.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onStockEvent(event: StockEntry) {

        // 收集到三只股票的行情后刷新列表，之后只更新单只股票
        for (i in hotStocks) {
            if (event.stock.marketCode == i.marketCode) {

                // Duplicates are detected by the Stock's equals, so repeated quotes for one stock
                // do not count toward the three.
                if (!selectedStocks.contains(event.stock)) {

                    selectedStocks.add(event.stock)
                    if (selectedStocks.size == 3) {
                        adapter?.setNewData(selectedStocks.take(3))
                        return
                    }
                }
            }
        }


        // Once the grid is filled, each event for a shown stock updates only that item; events for
        // other stocks are ignored.
        if (selectedStocks.size >= 3) {
            selectedStocks.forEach {
                if (event.stock.marketCode == it.marketCode) {
                    adapter?.updateStock(event.stock)
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        unsubscribeQuote(quoteSubscription)
        EventBus.getDefault().unregister(this)
    }

    fun setListener(listener: HotStockListener) {
        this.listener = listener
    }

    /**
     * A null or already-closed subscription is left alone.
     */
    fun unsubscribeQuote(subscription: SubscriptionGroup?) {
        if (subscription != null && !subscription.isClosed) {
            subscription.close()
        }
    }

    /**
     * Implemented by the host to learn of closing, of a picked stock and of a list that is empty
     * or failed to load.
     */
    interface HotStockListener {
        fun onClose()

        fun onStockSelected(stock: Stock)

        fun onEmpty()
    }

    /**
     * Emits each entry of the response's data as a separate item.
     */
    private object HotStockFlattener : Function<HotStockNew<List<HotStockBeanNew>>, ObservableSource<out HotStockBeanNew>> {
        override fun apply(it: HotStockNew<List<HotStockBeanNew>>): ObservableSource<out HotStockBeanNew> = Observable.fromIterable(it.data)
    }

    /**
     * Copies the entry's fields into a new Stock, with code becoming symbol and eicode becoming
     * ei.
     */
    private object HotStockConverter : Function<HotStockBeanNew, Stock> {
        override fun apply(it: HotStockBeanNew): Stock {
            val stock = Stock()
            stock.ei = it.eicode
            stock.exchange = it.exchange
            stock.name = it.name
            stock.market = it.market
            stock.symbol = it.code
            return stock
        }
    }
}
