package com.soltetec.newstar.liveroom.livemain

import com.soltetec.newstar.base.router.AppRouterFacade
import com.soltetec.newstar.liveroom.LiveRoomBaseModel
import com.soltetec.newstar.liveroom.support.LiveApiFactory
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class LiveRoomModel : LiveRoomBaseModel() {

    fun postMessage(roomId: String, message: String, periodNo: String): Observable<Result<String>> {
        return LiveApiFactory.newLiveApi.sendMessage(roomId, AppRouterFacade.getUser().roomToken, message, periodNo)
                .a(AndroidSchedulers.mainThread())
    }

    /**
     * The "down" argument and a timestamp are sent; callers pass Long.MAX_VALUE to start from the
     * newest comments.
     */
    fun fetchComments(roomId: String?, timestamp: Long, periodNo: String?): Observable<List<NewLiveComment>>? {
        return LiveApiFactory.newLiveApi
                .getComments(roomId, timestamp, AppRouterFacade.getUser().roomToken, periodNo, "down")
                .c {
                    return@c filterTextComments(it)

                }
                .a(AndroidSchedulers.mainThread())
    }

    private fun filterTextComments(result: Result<List<NewLiveComment>>): Observable<List<NewLiveComment>> {
        // Keeps only text comments; null data becomes an empty list rather than an error.
        val comments = result.data?.filter { it.messageType == NewLiveComment.TYPE_TEXT } ?: ArrayList<NewLiveComment>()
        return Observable.just(comments)
    }

    fun loadNotice(): Observable<Result<String>> {
        // Reads the broadcast notice from the dynamic configuration key.
        return LiveApiFactory.stockApi.getDynamicConfiguration("xlhxg.broadcast.notice")
                .a(AndroidSchedulers.mainThread())
    }
}
