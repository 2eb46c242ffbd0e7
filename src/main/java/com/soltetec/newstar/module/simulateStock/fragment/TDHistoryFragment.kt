/*
 * Shows the simulated-trading history as a paged list, fetching 20 records per page from
 * SimulateStockService when the fragment becomes visible, on load-more, on retry, and on two
 * EventBus events. pageIndex is the shared cursor: it is reset to 1 to reload from the top and
 * incremented only after a non-empty page arrives. First-page results drive the ProgressContent
 * states (loading, empty, error), while later pages only drive the adapter's load-more footer.
 * EventBus registration in onViewCreated is paired with unregistration in onDestroyView, where
 * tracked requests are also removed.
 */
package com.soltetec.newstar.module.simulateStock.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.nortevio.appframework.Presenter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.widget.ProgressContent
import com.soltetec.newstar.module.simulateStock.adapter.TdHistoryAdapter
import com.soltetec.newstar.module.simulateStock.service.SimulateStockService
import com.soltetec.newstar.provider.event.TdOperateEvent
import com.soltetec.newstar.provider.event.ResetEvent
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBLazyFragment
import com.soltetec.newstar.support.widget.adapterHelper.CustomLoadMoreView
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.simulateStock.TDHistory
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.Subscription

/**
 * 交易历史
 */
class TDHistoryFragment : NBLazyFragment<Presenter<*, *>>(), BaseQuickAdapter.RequestLoadMoreListener {


    private val serviceLazy by lazy { SimulateStockService() }
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressContent: ProgressContent
    private lateinit var adapter: TdHistoryAdapter

    /**
     * Next page to request; the value 1 means the response replaces the list and may show the
     * full-screen empty or error state.
     */
    private var pageIndex = 1

    /**
     * Holds the in-flight request so loadData can cancel it before issuing another.
     */
    private var subscription: Subscription? = null

    override fun getLayoutResource() = R.layout.fragment_td_history

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        // Registered after initViews, so the event handlers always find adapter and
        // progressContent initialised.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
        // Drops tracked requests, including the one added in loadData.
        removeAllSubscription()
        clearViewCache()
    }

    override fun onUserVisible() {
        super.onUserVisible()
        // pageIndex is not reset here, so after two loaded pages this requests page 3 and appends
        // it.
        loadData()
    }

    private fun initViews(view: View) {
        recyclerView = view.findViewById(R.id.recycle_view_td_history)
        progressContent = view.findViewById(R.id.progress_content)
        adapter = TdHistoryAdapter()
        adapter.setLoadMoreView(CustomLoadMoreView())
        adapter.setEnableLoadMore(true)
        // The adapter calls onLoadMoreRequested when the list scrolls to its footer.
        adapter.setOnLoadMoreListener(this, recyclerView)
        recyclerView.adapter = adapter
        progressContent.setProgressItemClickListener(object : ProgressContent.ProgressItemClickListener {
            override fun onEmpty() {
            }

            override fun onRetry() {
                // The error view is only shown by a first-page failure, so retry restarts from
                // page 1.
                pageIndex = 1
                loadData()
            }
        })
    }

    private fun loadData() {
        if (pageIndex == 1) {
            progressContent.showLoading()
        }
        // Cancels the previous request so an older response cannot also modify the list or advance
        // pageIndex.
        removeSubscription(subscription)
        subscription = service
                .getTradeHistory(pageIndex, 20)
                .subscribe(object : BaseSubscriber<Result<List<TDHistory>>>() {
                    override fun onNext(result: Result<List<TDHistory>>) {
                        if (result.isNewSuccess && result.data != null && result.data!!.isNotEmpty()) {
                            if (pageIndex == 1) {
                                adapter.setNewData(result.data)
                            } else {
                                adapter.addData(result.data!!)
                            }
                            // Advances only after data arrived; for example, page 1 returning 20
                            // items sets pageIndex to 2 and keeps the footer open.
                            pageIndex++
                            if (result.data!!.size < 20) {
                                // A short page is treated as the last one; 13 items on page 2 end
                                // load-more.
                                adapter.loadMoreEnd()
                            } else {
                                adapter.loadMoreComplete()
                            }
                            showContent()
                        } else {
                            // An unsuccessful or empty result also lands here: the empty view on
                            // page 1, otherwise just the end of load-more.
                            if (pageIndex == 1) showEmpty()
                            else adapter.loadMoreEnd()
                        }
                    }

                    override fun onRequestError(e: ApiException) {
                        super.onRequestError(e)
                        // pageIndex was not advanced, so resetting the footer lets the user
                        // request the same page again.
                        adapter.loadMoreComplete()
                        if (pageIndex == 1) showError()
                    }
                })
        // Registered with the base fragment so removeAllSubscription can cancel it.
        subscription?.let {
            addSubscription(it)
        }
    }

    private fun showContent() {
        progressContent.showContent()
    }

    private fun showEmpty() {
        progressContent.showEmpty()
    }

    private fun showError() {
        progressContent.showError()
    }

    override fun onLoadMoreRequested() {
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTdOperateEvent(event: TdOperateEvent) {
        // After a trade operation the history reloads from page 1, replacing the current rows.
        pageIndex = 1
        loadData()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTdUpdateHistoryEvent(event: ResetEvent) {
        // A reset event reloads from page 1 the same way.
        pageIndex = 1
        loadData()
    }

    /**
     * Returns the lazy instance, which is created on the first loadData.
     */
    private val service: SimulateStockService
        get() {
            return serviceLazy
        }

    companion object {
        fun newInstance(): TDHistoryFragment {
            return TDHistoryFragment()
        }
    }

    private var viewCache: HashMap<Any, Any>? = null

    /**
     * 清空view的缓存
     *
     */
    fun clearViewCache() {
        viewCache?.clear()
    }
}
