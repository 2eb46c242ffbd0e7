/*
 * Defines the cancel-order MVP contract. The model fetches pending orders and requests a cancel by
 * id, and the view receives the list, refresh, empty, error and cancel-result callbacks.
 */
package com.belromex.android.simulatetrade.cancelorder

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.simulatetrade.DelegateOrder
import io.reactivex.Observable

interface CancelOrderContract {
    interface Model : com.nortevio.mvp.framework.model.Model2 {

        fun fetchOrders(): Observable<List<DelegateOrder>>

        fun requestCancel(id: String): Observable<*>
    }

    interface View : ViewCallback {

        fun showOrders(list: List<DelegateOrder>)
        fun stopRefreshing()
        fun showEmptyState()
        fun showErrorState()
        fun onCancelSuccess()
        fun onCancelFailure()
    }
}
