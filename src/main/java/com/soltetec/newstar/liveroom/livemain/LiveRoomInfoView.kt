/*
 * Receives LiveRoomInfoPresenter's results. setRecommendAuthor may get null, while
 * showRecommendAuthor only ever receives a non-null author.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.mvp.framework.callback.ViewCallback
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.ReservationInfo

/**
 * View for Live Room Info
 */
interface LiveRoomInfoView : ViewCallback {

    fun showReservationInfo(reservationInfo: ReservationInfo)

    fun setRecommendAuthor(recommendAuthor: RecommendAuthor?)

    fun showRecommendAuthor(recommendAuthor: RecommendAuthor)
}
