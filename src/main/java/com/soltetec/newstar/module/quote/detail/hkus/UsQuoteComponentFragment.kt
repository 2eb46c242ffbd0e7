/*
 * Lists the components of a US index in a RecyclerView, fetched 50 rows a page with load-more
 * paging. The index symbol comes from the "symbol" argument, and the first request starts only
 * when the fragment first becomes visible to the user. Each response is flattened into SimpleQuote
 * rows and collected into one list on the main thread; page 1 replaces the list, and later pages
 * append to it. The page counter and the single active subscription are shared by all requests:
 * the page is advanced before a load-more and stepped back on failure, and any running request is
 * cancelled before a new one starts and when the view is destroyed. Tapping a row opens the quote
 * detail screen for that stock.
 */
package com.soltetec.newstar.module.quote.detail.hkus

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.nortevio.appframework.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.lorneza.data.Stock
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.quote.detail.QuotationDetailActivity
import com.soltetec.newstar.module.quote.quote.quotelist.QuoteListRankAdapter
import com.soltetec.newstar.module.quote.quote.quotelist.model.SimpleQuote
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.UsIndexComponentData
import kotlinx.android.synthetic.main.fragment_quote_component_us.*
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class UsQuoteComponentFragment : NBLazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {

    /**
     * Holds at most one running request, so a reload or load-more never races an older response.
     */
    private var subscription: Subscription? = null
    /**
     * One-based page number sent to the API; it also decides whether a result replaces or extends
     * the list.
     */
    private var page = 1
    private val pageSize = 50
    private lateinit var adapter: QuoteListRankAdapter
    private lateinit var symbol: String

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {
        // The spinner stays up until the first page arrives or fails.
        progress_content.showProgress()
        progress_content.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onErrorClick() {
                // Reloads the current page; the error view is only shown while page is 1, so this
                // retries the first page.
                loadData()
            }

            override fun onEmptyClick() {
            }
        })
        // Throws if the fragment was created without arguments; a missing key gives an empty
        // symbol.
        symbol = arguments!!.getString("symbol", "")
        adapter = QuoteListRankAdapter()
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        adapter.setOnLoadMoreListener(this, recycler_view)
        // Builds a minimal Stock from the tapped row's name, code, market and exchange to open the
        // detail screen.
        adapter.clickListener = { quoteItem, _ ->
            val stock = Stock()
            stock.name = quoteItem.name
            stock.symbol = quoteItem.code
            stock.market = quoteItem.market
            stock.exchange = quoteItem.exchange
            context!!.startActivity(QuotationDetailActivity.buildIntent(context, stock, "other"))
        }
        recycler_view.layoutManager = LinearLayoutManager(context!!)
        recycler_view.adapter = adapter
    }

    override fun onFirstUserVisible() {
        super.onFirstUserVisible()
        loadData()
    }

    private fun loadData() {
        // Cancels a request still in flight so its late result cannot land after a newer one.
        unsubscribe(subscription)
        // The symbol is sent with a leading dot; an empty data list still reaches onNext as an
        // empty list.
        subscription = HttpApiFactory.getQuoteListApi().getUSIndexComponent(".$symbol", 1, page, pageSize)
            .flatMap { result -> Observable.from((result.result.data as UsIndexComponentData).data) }
            .map { component ->
                SimpleQuote(
                    component.name,
                    component.symbol,
                    component.market,
                    component.exchange,
                    component.lastPrice,
                    component.getFormatProfit()
                )
            }
            .toList()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : BaseSubscriber<List<SimpleQuote>>() {

                override fun onNext(result: List<SimpleQuote>) {
                    if (page == 1) {
                        progress_content.showContent()
                        recycler_view.scrollToPosition(0)
                        adapter.setNewData(result)
                        // A short page means the last one, e.g. 37 rows is below 50, so load-more
                        // ends; exactly 50 rows leaves it enabled.
                        if (result.size < pageSize) {
                            adapter.loadMoreEnd()
                        } else {
                            adapter.loadMoreComplete()
                        }
                    } else {
                        adapter.addData(result)
                        if (result.size < pageSize) {
                            adapter.loadMoreEnd()
                        } else {
                            adapter.loadMoreComplete()
                        }
                    }
                }

                override fun onRequestError(exception: ApiException) {
                    super.onRequestError(exception)
                    // A failed later page steps the page back and marks load-more as failed so it can
                    // be retried from the list; a failed first page shows the error view.
                    if (page > 1) {
                        page -= 1
                        adapter.loadMoreFail()
                    } else {
                        progress_content.showError()
                    }
                }
            })
    }

    /**
     * The page is advanced before the request and is rolled back if it fails.
     */
    override fun onLoadMoreRequested() {
        page += 1
        loadData()
    }

    override fun onDestroyView() {
        // Cancelled before the view goes away because onNext and onRequestError touch
        // progress_content and recycler_view.
        unsubscribe(subscription)
        super.onDestroyView()
    }

    private fun unsubscribe(subscription: Subscription?) {
        if (subscription != null && !subscription.isUnsubscribed) {
            subscription.unsubscribe()
        }
    }

    override fun getLayoutResource(): Int {
        return R.layout.fragment_quote_component_us
    }
}
