/*
 * Builds Rx requests for a live room: loading the room's author, fetching an author's detail,
 * sending follow or thumb-up actions and reading reservation info. The live and stock requests
 * read the current user's tokens from AppRouterFacade, and the author and reservation chains
 * deliver their results on the main thread.
 */
package com.soltetec.newstar.liveroom

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.base.api.ConcernApi
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.base.router.AppRouterFacade
import com.soltetec.newstar.liveroom.support.LiveApiHolder
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.ReservationInfo
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

open class LiveRoomBaseModel : ModelBase() {

    /**
     * ConcernModel is created once, on the first read of liveService.
     */
    private val serviceLazy by lazy {
        ConcernModel()
    }

    val liveService: ConcernApi
        get() = serviceLazy

    /**
     * Chains two requests. The first teacher entry returned for the room supplies the teacherNo
     * for the publisher detail lookup, and only that second result reaches the subscriber.
     */
    fun loadRoomAuthor(roomId: String): Observable<Result<RecommendAuthor>> {
        return LiveApiHolder.getLiveApi().getTeachers(roomId, 0)
                .flatMap { result ->
                    val teacherNo = result.data[0].teacherNo

                    requestPublisherDetail(teacherNo)
                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun requestPublisherDetail(teacherNo: String): Observable<Result<RecommendAuthor>> {
        return LiveApiHolder.getNewStockApi().getPublisherDetail(teacherNo, AppRouterFacade.getUser().token, AppRouterFacade.getUser().serviceId.toString())
    }

    fun getAuthorDetail(authorId: String): Observable<Result<RecommendAuthor>> {
        return liveService.concern(authorId, ConcernModel.getLastUserId(), AppRouterFacade.getPackageName())
    }

    /**
     * Following is sent through thumbUp as a dynamic of type "follow" with thumb-up type "1",
     * using the user's room token.
     */
    fun followRoom(roomId: String, periodNo: String): Observable<Result<String>> {
        return thumbUp(roomId, periodNo, "follow", "1")
    }

    fun thumbUp(roomId: String, periodNo: String, type: String, thumbUpType: String): Observable<Result<String>> {
        return LiveApiHolder.getLiveApi().sendDynamic(roomId, periodNo, type, thumbUpType, AppRouterFacade.getUser().roomToken)
    }

    fun getReservationInfo(roomId: String, periodNo: String): Observable<Result<ReservationInfo>> {
        return LiveApiHolder.getLiveApi().makeAppointment(roomId, AppRouterFacade.getUser().roomToken, periodNo).observeOn(AndroidSchedulers.mainThread())
    }

    companion object Factory
}
