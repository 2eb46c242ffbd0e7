/*
 * Drives paged loading for a list view. refresh resets the view's page and turns paging back on
 * before it requests, while loadMore requests directly. Each request runs the view's observable,
 * lets the view adapt successful non-empty data, then switches to the main thread under the
 * lifecycle owner's scope. The result goes to setData for the first page or to appendData for
 * later pages. The hasMore flag depends on whether a page came back full, and it gates every later
 * request.
 */
package com.soltetec.newstar.module.support

import com.soltetec.android.kotlin.ext.choose
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.sina.ggt.httpprovider.entity.Result
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import io.reactivex.android.schedulers.AndroidSchedulers

open class AutoLoadListFragmentPresent<T>(model: AutoLoadListContract.AutoLoadListModelContract, view: AutoLoadListContract.AutoLoadListView<T>) : NBFragmentPresenter<AutoLoadListContract.AutoLoadListModelContract, AutoLoadListContract.AutoLoadListView<T>>(model, view) {
    /**
     * Becomes false once a page is empty or shorter than getPageSize(); requestData then does
     * nothing until refresh sets it to true again.
     */
    private var hasMore = true

    fun loadMore() {
        requestData()
    }

    fun refresh() {
        view.resetPage()
        hasMore = true
        requestData()
    }

    open fun requestData() {
        if (!hasMore) return
        view.request()
                .map {
                    if (it.isNewSuccess()) {
                        if (!it.data.isNullOrEmpty()) {
                            // This adapting runs inside map, before observeOn, so it happens on
                            // whatever thread the request emits on, not on the main thread.
                            it.data = view.adaptList(it.data)
                        }
                    }
                    it
                }
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete {
                    view.hideLoading()
                }
                .doOnError {
                    view.showError()
                }
                .`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(lifecycleOwner)))
                .subscribe(object : ErrorHandlingObserver<Result<List<T>>>() {
                    override fun onNext(result: Result<List<T>>) {
                        super.onNext(result)
                        // A response that is not new-success only shows the error view; hasMore
                        // and the list stay unchanged.
                        if (!result.isNewSuccess()) {
                            view.showError()
                            return
                        }
                        val hasData = result.data != null && result.data.isNotEmpty()
                        // first block runs when the condition is false, second when it is true
                        hasData.choose({
                            hasMore = false
                            view.showEmpty()
                        }, {
                            view.hideRefresh()
                            // Example: with a page size of 20, a page of 20 items keeps hasMore
                            // true, but a page of 15 items sets it to false.
                            hasMore = result.data.size >= view.getPageSize()
                            //加载数据
                            (view.getPageIndex() <= 1).choose({
                                view.appendData(result.data, hasMore)
                            }, {
                                view.setData(result.data, hasMore)
                            })
                        })

                        // When hasMore is false the no-more-data footer shows; when it is true the
                        // load-more footer shows.
                        hasMore.choose({
                            view.showNoMoreData()
                        }, {
                            view.showLoadMore()
                        })
                        if (1 == view.getPageIndex()) {
                            view.showLoading()
                        }
                    }

                })
    }

}
