/*
 * Runs two independent requests: loading the order list through the contract Model, and toggling a
 * reservation through LiveRoomBaseModel. Each kind has its own Subscription field. Starting a new
 * request unsubscribes the previous one of the same kind, so only the latest result reaches the
 * view, and the new one is also registered through addSubscription. List results are delivered on
 * the main thread. A reservation result writes the returned count and status into the given
 * LivingOrder before the view is notified.
 */
package com.soltetec.newstar.module.home.livingOrder

import com.soltetec.newstar.liveroom.LiveRoomBaseModel
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.NBFragmentPresenter
import com.sina.ggt.httpprovider.data.ReservationInfo
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.home.LivingOrder
import com.sina.ggt.httpprovider.data.home.LivingOrderSectionEntity
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class LivingOrderPresenter(model: LivingOrderContract.Model, view: LivingOrderContract.View2) : NBFragmentPresenter<LivingOrderContract.Model, LivingOrderContract.View2>(model, view) {
    private var listSubscription: Subscription? = null
    private var appointmentSubscription: Subscription? = null


    fun loadList() {
        // Visibility changes, pull-to-refresh and error taps can overlap, and dropping the earlier
        // request means only the newest one delivers a result.
        unsubscribe(listSubscription)
        listSubscription = model.fetchOrderList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : BaseSubscriber<ArrayList<LivingOrderSectionEntity>>() {
                    override fun onNext(t: ArrayList<LivingOrderSectionEntity>) {
                        handleOrderList(t)
                    }

                    private fun handleOrderList(entities: ArrayList<LivingOrderSectionEntity>) {

                        view.showOrderList(entities)
                    }

                    // The base error handling runs first, then the view switches to its error
                    // state. A successful but empty list still goes through showOrderList.
                    override fun onRequestError(error: ApiException) {
                        super.onRequestError(error)
                        view.finishLoading()
                    }
                })
        addSubscription(listSubscription)
    }

    /**
     * The live-room model is created only when the first appointment is made.
     */
    private val liveRoomModelLazy = lazy { LiveRoomModelFactory.createModel() }

    val liveRoomModel: LiveRoomBaseModel
        get() = liveRoomModelLazy.value

    /**
     * order is changed in place. It is the object held by the adapter, so the new count and status
     * show up when the view refreshes that position, which is passed back unchanged.
     */
    fun makeAppointment(order: LivingOrder, position: Int, roomId: String, periodNo: String) {
        unsubscribe(appointmentSubscription)
        appointmentSubscription = liveRoomModel.getReservationInfo(roomId, periodNo).subscribe(object : BaseSubscriber<Result<ReservationInfo>>() {

            override fun onNext(t: Result<ReservationInfo>) {
                onReservationResult(t)
            }

            private fun onReservationResult(result: Result<ReservationInfo>) {
                // If the result has no data, nothing changes and the view is not called.
                val reservation = result.data
                reservation?.let {
                    // The server's count replaces the local value instead of being incremented,
                    // and isOrder() on the reply decides the reserved flag reported to the view.
                    order.appointmentCount = it.count.toLong()
                    order.appointmentStatus = it.status
                    view.onOrderResult(position, it.isOrder())
                }
            }
        })
        addSubscription(appointmentSubscription)
    }
}
