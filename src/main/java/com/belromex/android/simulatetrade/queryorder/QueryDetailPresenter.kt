/*
 * Drives paged loading of deal orders, delegate orders and reset records for a QueryView. Each
 * load method first moves the shared page counter, then requests 20 items from the model. On the
 * main thread it tells the view whether more may exist, ends the matching refresh or load-more
 * state, and shows rows, an empty layout or a no-more state. On failure onLoadFinished ends the
 * same state, shows the error layout and steps the page back. Subscriptions are registered through
 * addDisposable.
 */
package com.belromex.android.simulatetrade.queryorder

import com.sina.ggt.httpprovider.simulatetrade.DealOrder
import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import com.sina.ggt.httpprovider.simulatetrade.ResetRecord
import com.belromex.android.simulatetrade.framework.NBFragmentPresenter
import com.belromex.android.simulatetrade.framework.ResultObserver
import com.belromex.android.simulatetrade.queryorder.QueryContract.QueryModel
import com.belromex.android.simulatetrade.queryorder.QueryContract.QueryView
import io.reactivex.android.schedulers.AndroidSchedulers

class QueryDetailPresenter(model: QueryModel, view: QueryView) : NBFragmentPresenter<QueryModel, QueryView>(model, view) {

    /**
     * 当前页码
     */
    private var page = 0

    init {
        // Hands itself to the view during construction. The page starts at 1 here, although a
        // refresh sets it to 1 again anyway.
        view.setPresenter(this)
        page = 1
    }

    /**
     * 加载成交记录
     * @param refresh 是否刷新
     * @param beginTime 开始时间
     * @param endTime   结束时间
     */
    fun loadDealOrders(refresh: Boolean, beginTime: Long, endTime: Long) {
        // Runs before the request so the model receives the new page: with page 3, a load-more
        // asks for page 4.
        updatePage(refresh)
        addDisposable(model.getDealOrders(page, 20, beginTime, endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResultObserver<List<DealOrder>>() {
                    override fun onNext(dealOrders: List<DealOrder>) {
                        handleDealOrders(dealOrders)
                    }

                    fun handleDealOrders(dealOrders: List<DealOrder>) {
                        // A full page of 20 means more may exist: 20 rows gives true, 19 gives
                        // false. A total that is an exact multiple of 20 causes one extra
                        // load-more that returns empty and shows the no-more state.
                        view.setHasMore(dealOrders.size >= 20)
                        if (refresh) {
                            view.finishRefresh()
                            // An empty first page shows the empty layout, while an empty later
                            // page shows only the no-more state.
                            if (dealOrders.isNotEmpty()) {
                                view.showOrders(refresh, dealOrders)
                            } else {
                                view.showEmpty()
                            }
                        } else {
                            view.finishLoadMore()
                            if (dealOrders.isNotEmpty()) {
                                view.showOrders(refresh, dealOrders)
                            } else {
                                view.showNoMoreData()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        // Runs the base error handling first, then ends the view state and rolls
                        // back the page.
                        super.onError(e)
                        onLoadFinished(refresh)
                    }
                }))
    }

    /**
     * Shared by all three error paths; it ends whichever loading state the failed call started.
     */
    private fun onLoadFinished(refresh: Boolean) {
        if (refresh) {
            view.finishRefresh()
        } else {
            view.finishLoadMore()
        }
        view.showError()
        // Undoes updatePage so a retried load-more asks for the same page. From page 2, a
        // load-more makes 3, the failure returns it to 2, and the next load-more asks for 3 again.
        // After a failed refresh the page is 0, so the next load-more asks for 1.
        page--
    }

    /**
     * 加载委托单记录
     * @param refresh 是否刷新
     * @param beginTime 开始时间
     * @param endTime   结束时间
     */
    fun loadDelegateOrders(refresh: Boolean, beginTime: Long, endTime: Long) {
        updatePage(refresh)
        // Same flow as loadDealOrders, but against the delegate-order query.
        addDisposable(model.getDelegateOrders(page, 20, beginTime, endTime)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResultObserver<List<DelegateOrder>>() {
                    override fun onNext(delegateOrders: List<DelegateOrder>) {
                        handleDelegateOrders(delegateOrders)
                    }

                    fun handleDelegateOrders(delegateOrders: List<DelegateOrder>) {
                        view.setHasMore(delegateOrders.size >= 20)
                        if (refresh) {
                            view.finishRefresh()
                            if (delegateOrders.isNotEmpty()) {
                                view.showOrders(refresh, delegateOrders)
                            } else {
                                view.showEmpty()
                            }
                        } else {
                            view.finishLoadMore()
                            if (delegateOrders.isNotEmpty()) {
                                view.showOrders(refresh, delegateOrders)
                            } else {
                                view.showNoMoreData()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        onLoadFinished(refresh)
                    }
                }))
    }

    /**
     * 加载重置记录
     * @param refresh 是否刷新
     */
    fun loadResetRecords(refresh: Boolean) {
        updatePage(refresh)
        // Reset records take no time range, only page and page size.
        addDisposable(model.getResetRecords(page, 20)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResultObserver<List<ResetRecord>>() {
                    override fun onNext(resetRecords: List<ResetRecord>) {
                        handleResetRecords(resetRecords)
                    }

                    fun handleResetRecords(resetRecords: List<ResetRecord>) {
                        view.setHasMore(resetRecords.size >= 20)
                        if (refresh) {
                            view.finishRefresh()
                            if (resetRecords.isNotEmpty()) {
                                view.showOrders(refresh, resetRecords)
                            } else {
                                view.showEmpty()
                            }
                        } else {
                            view.finishLoadMore()
                            if (resetRecords.isNotEmpty()) {
                                view.showOrders(refresh, resetRecords)
                            } else {
                                view.showNoMoreData()
                            }
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        onLoadFinished(refresh)
                    }
                }))
    }

    /**
     * Refresh sets 1 whatever the current value; load-more from 1 gives 2.
     */
    private fun updatePage(refresh: Boolean) {
        if (refresh) {
            page = 1
        } else {
            page++
        }
    }

    companion object

}
