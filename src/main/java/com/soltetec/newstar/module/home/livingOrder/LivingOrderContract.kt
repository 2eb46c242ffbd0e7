/*
 * Declares the MVP contract for this screen. The Model supplies the sectioned order list as an rx
 * Observable. The view receives that list, the outcome of a reservation toggle for an adapter
 * position, and a signal that loading failed.
 */
package com.soltetec.newstar.module.home.livingOrder

import com.nortevio.mvp.framework.callback.ViewCallback
import com.nortevio.mvp.framework.model.Model2
import com.sina.ggt.httpprovider.data.home.LivingOrderSectionEntity
import rx.Observable
import java.util.ArrayList

interface LivingOrderContract {
    interface Model : Model2 {
        fun fetchOrderList(): Observable<ArrayList<LivingOrderSectionEntity>>
    }

    interface View2 : ViewCallback {
        fun showOrderList(entities: ArrayList<LivingOrderSectionEntity>)
        fun onOrderResult(position: Int, reserved: Boolean)
        fun finishLoading()
    }
}
