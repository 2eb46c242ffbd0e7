/*
 * Shows a list of related quotes for the symbol passed in the fragment arguments, loaded the first
 * time the fragment becomes visible to the user. initViews sets up the progress container, the
 * rank adapter and the list. loadRelatedStocks fetches one response, flattens its list into
 * SimpleQuote items and hands the whole list to the adapter on the main thread. A single
 * subscription field is shared, so a retry replaces the request in flight and onDestroyView
 * cancels it.
 */
package com.soltetec.newstar.module.quote.detail.hkus

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.Presenter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.QuoteListRankAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.GZStock
import com.sina.ggt.httpprovider.data.GZStockResult
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1

class UsQuoteRelatedFragment : NBLazyFragment<Presenter<*, *>>() {

    /**
     * Read from the "symbol" argument in initViews; if the key is absent, it is set to an empty
     * string rather than failing.
     */
    private lateinit var symbol: String
    private lateinit var adapter: QuoteListRankAdapter

    /**
     * Holds only the current request; it is replaced on each load and cancelled before any new one
     * starts.
     */
    private var subscription: Subscription? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
    }

    private fun initViews() {
        // Requires the fragment to have an arguments bundle, since the !! throws otherwise.
        symbol = arguments!!.getString("symbol", "")

        // Starts in the progress state until the first response or error switches it.
        view!!.findViewById<ProgressContent>(R.id.progress_content).showProgress()
        // Both retry paths, after an error and after an empty result, simply run the same request
        // again.
        view!!.findViewById<ProgressContent>(R.id.progress_content).setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onRetry() {
                loadRelatedStocks()
            }

            override fun onEmptyRetry() {
                loadRelatedStocks()
            }
        })

        adapter = QuoteListRankAdapter()
        // Builds a Stock from the tapped row's name, code, market and exchange, then opens the
        // detail screen with the source tag "other"; the second lambda argument is ignored.
        adapter.clickListener = { quote, _ ->
            val stock = Stock()
            stock.name = quote.name
            stock.symbol = quote.code
            stock.market = quote.market
            stock.exchange = quote.exchange
            context!!.startActivity(QuotationDetailActivity.createIntent(context, stock, "other"))
        }
        val recyclerView = view!!.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context!!)
        recyclerView.adapter = adapter
    }

    /**
     * Loading waits until the user first sees the fragment rather than running at view creation.
     */
    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadRelatedStocks()
    }

    private fun loadRelatedStocks() {
        // Cancels any request still running, so a retry cannot let two responses race into the
        // adapter.
        unsubscribe(subscription)
        // The request key is the lower-cased symbol with an .etf suffix, so "QQQ" becomes
        // "qqq.etf". flatMap emits each list entry, map converts each entry to a SimpleQuote, and
        // toList gathers them into one list that is emitted only after the source completes.
        subscription = HttpApiFactory.getQuoteListApi().getGZStock("${symbol.toLowerCase()}.etf", 1)
                .flatMap(StockListMapper)
                .map(StockItemConverter)
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<List<SimpleQuote>>() {
                    override fun onNext(result: List<SimpleQuote>) {
                        adapter.setNewData(result)
                        // An empty response list still reaches onNext as an empty list, which
                        // shows the empty state with its retry action.
                        if (result.isEmpty()) {
                            view!!.findViewById<ProgressContent>(R.id.progress_content).showEmpty()
                        } else {
                            view!!.findViewById<ProgressContent>(R.id.progress_content).showContent()
                        }
                    }

                    // Only request errors switch to the error state; the request is cancelled in
                    // onDestroyView, so no callback arrives after the view is gone.
                    override fun onRequestError(c: ApiException) {
                        super.onRequestError(c)
                        view!!.findViewById<ProgressContent>(R.id.progress_content).showError()
                    }
                })
    }

    /**
     * Accepts null and skips subscriptions that have already finished, so it can be called before
     * the first load.
     */
    private fun unsubscribe(target: Subscription?) {
        if (target != null && !target.isUnsubscribed) {
            target.unsubscribe()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_releated_us
    }

    override fun onDestroyView() {
        unsubscribe(subscription)
        super.onDestroyView()
    }

    /**
     * Turns one response into a stream of its list entries, with one emission per stock.
     */
    private object StockListMapper : Func1<Result<GZStockResult>, Observable<GZStock>> {
        override fun call(result: Result<GZStockResult>): Observable<GZStock> {
            return toStockList(result)
        }

        private fun toStockList(result: Result<GZStockResult>): Observable<GZStock> {
            return Observable.from(result.data.list)
        }
    }

    /**
     * Maps response fields onto SimpleQuote: lastPrice becomes price and formatProfit becomes
     * percent.
     */
    private object StockItemConverter : Func1<GZStock, SimpleQuote> {
        override fun call(stock: GZStock): SimpleQuote {
            return toQuoteItem(stock)
        }

        private fun toQuoteItem(stock: GZStock): SimpleQuote {
            return SimpleQuote(
                    name = stock.name,
                    code = stock.code,
                    market = stock.market,
                    exchange = stock.exchange,
                    price = stock.lastPrice,
                    percent = stock.formatProfit)
        }
    }
}
