/*
 * Loads the stock list for FuListFragment and keeps live quote subscriptions for its rows.
 * requestStocks picks the source from the current stock: the comex list for its symbol and
 * exchange, or otherwise the future index list. It maps the result to List<Stock> and passes it to
 * the view. Once the view shows a non-empty list, classifyStocks splits the stocks into Hong Kong
 * index, US index and other groups, and subscribes to each group separately. Each new subscription
 * closes the previous one of the same kind first. setCurrentStock must be called before the first
 * request for the comex source to apply.
 */
package com.soltetec.newstar.module.quote.quote.quotelist.feihushen

import android.text.TextUtils
import com.nortevio.appframework.Presenter
import com.nortevio.ngt.quotation.socket.Subscription
import com.nortevio.ngt.quotation.socket.SubscriptionFactory
import com.lorneza.data.Stock
import com.lorneza.data.result.ComexListResult
import com.lorneza.data.result.FdResult
import com.lorneza.socketprovider.QuoteRequestFactory
import com.lorneza.socketprovider.SubscriptionGroup
import com.google.common.base.Function
import com.google.common.collect.Collections2
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.quote.quotelist.feihushen.model.FhsQuoteRepository
import com.soltetec.newstar.support.utils.StockConverter
import com.sina.ggt.httpprovider.data.FutureIndexData
import com.sina.ggt.httpprovider.data.ListDataResult
import rx.functions.Func1
import rx.Subscriber
import java.util.Locale

class FuListPresenter(model: FhsQuoteRepository, view: FuListView) : Presenter<FhsQuoteRepository, FuListView>(model, view) {


    /**
     * Socket subscription for Hong Kong index stocks; subscriptionB holds the US index stocks.
     */
    private var subscriptionA: Subscription? = null
    private var subscriptionB: Subscription? = null
    /**
     * Quote groups for the remaining stocks: A and C hold Hong Kong batches and B holds the
     * domestic batch; for tourists only A is set.
     */
    private var quoteSubscriptionA: SubscriptionGroup? = null
    private var quoteSubscriptionB: SubscriptionGroup? = null
    private var quoteSubscriptionC: SubscriptionGroup? = null
    private var currentStock: Stock? = null
    /**
     * Refilled by each subscribeAsGuest call; classifyStocks uses a local hkStocks that shadows
     * the field.
     */
    private val domesticStocks: MutableList<Stock> = ArrayList()
    private val hkStocks: MutableList<Stock> = ArrayList()

    fun setCurrentStock(stock: Stock?) {
        currentStock = stock
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        requestStocks()
    }

    /**
     * force is true only from pull-to-refresh, where the spinner is skipped.
     */
    fun requestStocks(force: Boolean = false) {
        if (!force) {
            view.showLoading()
        }
        // A null stock gives an empty symbol, and TextUtils.isEmpty treats a null symbol the same
        // way, so both select the future index list.
        val symbol = if (currentStock == null) "" else currentStock!!.symbol
        val stockId = if (currentStock == null) "" else currentStock!!.exchange
        // 未传入股票时请求期货指数列表
        val flow = if (!TextUtils.isEmpty(symbol)) {
            model.getComexList(symbol, stockId).map(ComexListMapper())
        } else {
            model.getFutureIndexList().map(FutureListMapper())
        }
        // A failure anywhere in the chain, including a throw inside a mapper, reaches onError and
        // shows the error state; a null or empty list clears the rows instead.
        flow.subscribe(object : Subscriber<List<Stock>>() {
            override fun onCompleted() {
            }

            override fun onError(e: Throwable?) {
                view.showError()
            }

            override fun onNext(stocks: List<Stock>?) {
                if (stocks == null || stocks.isEmpty()) {
                    view.clearStocks()
                } else {
                    view.showStocks(stocks)
                }
            }
        })
    }

    /**
     * Lower-cases the stock's symbol with the default locale; a null input throws.
     */
    private class LowerCaseCodeFunc : Function<Stock, String> {
        override fun apply(input: Stock?): String {
            return input!!.symbol.lowercase(Locale.getDefault())
        }

    }

    private class LowerCaseSymbolFunc : Function<Stock, String> {

        override fun apply(input: Stock?): String {
            return input!!.symbol.lowercase(Locale.getDefault())
        }

    }

    /**
     * The Hong Kong index test runs first, so a code matching both tests goes to the Hong Kong
     * group. Example: [hkIndex, usIndex, a, b] subscribes a and b as quotes, hkIndex through
     * subscribeGroupA and usIndex through subscribeGroupB.
     */
    fun classifyStocks(stocks: List<Stock>) {
        val allStocks = ArrayList<Stock>()
        val exchangeIds = ArrayList<String>()
        val hkStocks = ArrayList<Stock>()
        val usStocks = ArrayList<Stock>()
        val size = stocks.size
        for (i in 0 until size) {
            val stock = stocks[i]
            if (StockConverter.isHkIndexCode(stock.marketCode)) {
                hkStocks.add(stock)
            } else if (StockConverter.isUsIndexCode(stock.marketCode)) {
                usStocks.add(stock)
            } else {
                allStocks.add(stock)
            }
            exchangeIds.add(stock.exchange)
        }
        subscribeQuotes(allStocks)
        subscribeGroupA(hkStocks)
        subscribeGroupB(usStocks)
    }

    private fun subscribeGroupB(stocks: MutableList<Stock>?) {
        // Returning before the cancel means an empty group leaves that group's previous
        // subscription active.
        if (stocks == null || stocks.isEmpty()) {
            return
        }
        // Collections2.transform gives a lazy view; toTypedArray materializes it for the vararg
        // call.
        val symbols = Collections2.transform(stocks, LowerCaseSymbolFunc())
        cancelSocketSubscription(subscriptionB)
        subscriptionB = SubscriptionFactory.subscribeUsr(*symbols.toTypedArray())
    }

    private fun subscribeGroupA(stocks: MutableList<Stock>?) {
        if (stocks == null || stocks.isEmpty()) {
            return
        }
        val codes = Collections2.transform(stocks, LowerCaseCodeFunc())
        cancelSocketSubscription(subscriptionA)
        subscriptionA = SubscriptionFactory.subscribeHk(*codes.toTypedArray())
    }

    private fun subscribeQuotes(stocks: MutableList<Stock>?) {
        if (stocks == null || stocks.isEmpty()) {
            return
        }
        // All three groups close before resubscribing, so C does not linger when a later list has
        // 20 or fewer Hong Kong stocks.
        cancelQuoteSubscription(quoteSubscriptionA)
        cancelQuoteSubscription(quoteSubscriptionB)
        cancelQuoteSubscription(quoteSubscriptionC)
        val userHelper = UserHelper.getInstance()
        // Tourists get a single quote batch for every stock; other users get split Hong Kong and
        // domestic batches.
        if (userHelper.isTourist()) {
            subscribeAsUser(stocks)
        } else {
            subscribeAsGuest(stocks)
        }
    }

    private fun cancelSocketSubscription(subscription: Subscription?) {
        subscription?.unsubscribe()
    }

    private fun cancelQuoteSubscription(group: SubscriptionGroup?) {
        // Null or already-closed groups are skipped.
        if (group != null && !group.isClosed) {
            group.close()
        }
    }

    private fun subscribeAsUser(stocks: MutableList<Stock>?) {
        if (stocks != null) {
            quoteSubscriptionA = QuoteRequestFactory.buildQuoteBatch(stocks)
        }
    }

    /**
     * Example: 25 Hong Kong and 10 domestic stocks give a static batch of the first 20 in A, a
     * delayed batch of 5 in C, and a quote batch of 10 in B.
     */
    private fun subscribeAsGuest(stocks: List<Stock>?) {
        domesticStocks.clear()
        hkStocks.clear()
        if (stocks == null) {
            return
        }
        val size = stocks.size
        for (i in 0 until size) {
            if (stocks[i].isHkExchange()) {
                hkStocks.add(stocks[i])
            } else {
                domesticStocks.add(stocks[i])
            }
        }
        // 港股超过20只时，前20只与其余部分分开订阅
        if (hkStocks.size > 20) {
            quoteSubscriptionA =
                QuoteRequestFactory.buildStaticBatch(ArrayList(hkStocks.subList(0, 20)))
            quoteSubscriptionC =
                QuoteRequestFactory.buildDelayedBatch(ArrayList(hkStocks.subList(20, hkStocks.size)))
        } else {
            // At 20 or fewer Hong Kong stocks this batch receives all Hong Kong stocks, while
            // domestic stocks go only to quoteSubscriptionB.
            quoteSubscriptionA = QuoteRequestFactory.buildStaticBatch(ArrayList(hkStocks))
        }
        // Built even when domesticStocks is empty.
        quoteSubscriptionB = QuoteRequestFactory.buildQuoteBatch(domesticStocks)
    }

    private inner class ComexListMapper : Func1<FdResult<ComexListResult>?, List<Stock>> {
        override fun call(listResultFdResult: FdResult<ComexListResult>?): List<Stock> {
            return extractComexList(listResultFdResult)
        }

    }

    private fun extractComexList(listResultFdResult: FdResult<ComexListResult>?): List<Stock> {
        // A null result throws here, which the request turns into showError.
        return listResultFdResult!!.data.comexList
    }

    private inner class FutureListMapper :
        Func1<FdResult<ListDataResult<FutureIndexData>>?, List<Stock>> {
        override fun call(listResultFdResult: FdResult<ListDataResult<FutureIndexData>>?): List<Stock> {
            return extractFutureStocks(listResultFdResult)
        }

    }

    private fun extractFutureStocks(listResultFdResult: FdResult<ListDataResult<FutureIndexData>>?): List<Stock> {
        val list: MutableList<Stock> = ArrayList()
        // Keeps the server's order, taking one Stock per entry.
        for (data in listResultFdResult!!.data.list) {
            list.add(data.stock)
        }
        return list
    }

}
