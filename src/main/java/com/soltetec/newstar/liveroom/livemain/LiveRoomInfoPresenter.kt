/*
 * Loads a room's author details, its recommended author and its reservation reminder through
 * LiveRoomInfoModel, and pushes each result into a LiveRoomInfoView. Every request's Subscription
 * goes to addSubscription. The reservation request is also kept in a field so that a repeat call
 * replaces it. The author-detail request chains a follow-up: once it answers, requestPlaybackUrl
 * runs for the room's period.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.base.router.AppRouterFacade
import com.soltetec.newstar.liveroom.net.ResultException
import com.soltetec.newstar.liveroom.net.ResultSubscriber
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.ReservationInfo
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription

/**
 * Presenter for Live Room Info
 */
class LiveRoomInfoPresenter(view: LiveRoomInfoView) : Presenter<LiveRoomInfoModel, LiveRoomInfoView>(LiveRoomInfoModel(), view) {
    /**
     * Holds the latest reservation-info request, so loadReservationInfo can drop it before
     * starting another and only the newest response reaches showReservationInfo.
     */
    private var subscription: Subscription? = null

    /**
     * 根据房间信息请求房间对应的助教信息
     * @param authorId 助教 id
     */
    fun loadAuthorForLiveRoom(authorId: String, liveRoom: NewLiveRoom) {
        addSubscription(model.getAuthorDetail(authorId)
                .subscribe(object : ResultSubscriber<Result<RecommendAuthor>?>() {
                    override fun onResult(result: Result<RecommendAuthor>?) {
                        // Either result or its data may be null, and both reach the view as null,
                        // which is why setRecommendAuthor takes a nullable author.
                        view.setRecommendAuthor(result?.data)

                        // Runs only once the author response has arrived, and only when the room
                        // has a period with a non-null number.
                        liveRoom.periodBean?.periodNo?.let {
                            requestPlaybackUrl(liveRoom.roomId, it)
                        }
                    }
                })
        )
    }

    /**
     * 仅在登录状态下请求回放地址
     */
    fun requestPlaybackUrl(roomId: String, periodNo: String) {
        // A user who is not logged in gets no request at all.
        if (!AppRouterFacade.isLogin()) {
            return
        }
        // Only the followRoom call itself matters here; NoOpResultSubscriber drops its response.
        addSubscription(model.followRoom(roomId, periodNo)
                .subscribe(NoOpResultSubscriber()))
    }

    /**
     * 推荐助教
     */
    fun loadRecommendAuthor(roomId: String) {
        addSubscription(model.loadRoomAuthor(roomId)
                .subscribe(object : ResultSubscriber<Result<RecommendAuthor>?>() {
                    override fun onResult(result: Result<RecommendAuthor>?) {
                        // A null response or null data leaves the view untouched.
                        result?.data?.let {
                            view.showRecommendAuthor(it)
                        }
                    }

                    override fun onResultError(e: ResultException?) {
                        // 错误时不显示推荐助教 View
                        super.onResultError(e)
                    }
                })
        )
    }

    /**
     * 请求预约提醒信息
     */
    fun loadReservationInfo(roomId: String, periodNo: String) {
        // Unsubscribe previous and re-subscribe a new subscription
        unsubscribe(subscription)

        subscription = model.getReservationInfo(roomId, periodNo)
                .subscribe(object : ResultSubscriber<Result<ReservationInfo>>() {
                    override fun onResult(result: Result<ReservationInfo>) {
                        result.data?.let {
                            view.showReservationInfo(it)
                        }
                    }
                })
        addSubscription(subscription)
    }

    /**
     * Accepts any followRoom result and does nothing with it.
     */
    private class NoOpResultSubscriber : ResultSubscriber<Result<String>?>() {
        override fun onResult(result: Result<String>?) {
        }
    }
}
