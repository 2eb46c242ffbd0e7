/*
 * Drives the cancel-order view. It subscribes to the model's observables, switches results to the
 * main thread and maps them to view calls, registering each subscription through addDisposable.
 */
package com.belromex.android.simulatetrade.cancelorder

import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import com.belromex.android.simulatetrade.framework.NBFragmentPresenter
import com.belromex.android.simulatetrade.framework.ResultObserver
import io.reactivex.android.schedulers.AndroidSchedulers

class CancelOrderPresenter(model: CancelOrderContract.Model, view: CancelOrderContract.View)
    : NBFragmentPresenter<CancelOrderContract.Model, CancelOrderContract.View>(model, view) {

    /**
     * Each call starts an independent subscription, so overlapping loads each report to the view
     * as they finish. stopRefreshing runs first in both outcomes. Then an empty list shows the
     * empty state and a non-empty one shows the rows.
     */
    fun loadOrders(refresh: Boolean) {
        addDisposable(model.fetchOrders()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResultObserver<List<DelegateOrder>>() {
                    override fun onNext(list: List<DelegateOrder>) {
                        view.stopRefreshing()
                        if (list.isEmpty()) {
                            view.showEmptyState()
                        } else {
                            view.showOrders(list)
                        }
                    }

                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.stopRefreshing()
                        view.showErrorState()
                    }
                }))
    }

    fun cancelOrder(id: String) {
        addDisposable(model.requestCancel(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(object : ResultObserver<Any>() {
                    // Only a Boolean result reaches the view: true means success and false means
                    // failure. Any other value produces no callback.
                    override fun onNext(result: Any) {
                        if (result is Boolean) {
                            if (result) {
                                view.onCancelSuccess()
                            } else {
                                view.onCancelFailure()
                            }
                        }
                    }

                    // An error is reported as a failure, so the fragment still refreshes the host
                    // activity.
                    override fun onError(e: Throwable) {
                        super.onError(e)
                        view.onCancelFailure()
                    }
                }))
    }
}
