/*
 * Loads an author's details for a card and then, for logged-in users, sends a follow-room request
 * for the live room's current period. loadAuthorCard keeps only its latest request alive and hands
 * the fetched RecommendAuthor to the view. Only after that does it call loadPeriodInfo, and only
 * when the room has a period number. Every request is also registered with addSubscription, and
 * the follow-room result is received but ignored.
 */
package com.soltetec.newstar.liveroom.livemain

import com.nortevio.appframework.Presenter
import com.soltetec.newstar.base.router.AppRouterFacade
import com.soltetec.newstar.liveroom.net.ResultSubscriber
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import rx.Subscription

class AuthorPresenter(view: AuthorCardView) : Presenter<AuthorModel, AuthorCardView>(AuthorModel(), view) {

    /**
     * Latest author request, replaced on each loadAuthorCard call.
     */
    private var subscription: Subscription? = null

    fun loadAuthorCard(authorId: String, liveRoom: NewLiveRoom) {
        subscription?.unsubscribe()
        subscription = model.getAuthorDetail(authorId)
                .subscribe(object : ResultSubscriber<Result<RecommendAuthor>>() {
                    override fun onResult(result: Result<RecommendAuthor>?) {
                        view.showAuthorCard(result?.data)
                        val periodNo = liveRoom.periodBean?.periodNo
                        periodNo?.let {
                            loadPeriodInfo(liveRoom.roomId, it)
                        }
                    }
                })
        addSubscription(subscription)
    }

    fun loadPeriodInfo(roomId: String, periodNo: String) {
        if (!AppRouterFacade.isLogin()) return
        addSubscription(model.followRoom(roomId, periodNo).subscribe(AuthorSubscriber()))
    }

    class AuthorSubscriber : ResultSubscriber<Result<String>>() {
        override fun onResult(result: Result<String>?) {
        }
    }
}
