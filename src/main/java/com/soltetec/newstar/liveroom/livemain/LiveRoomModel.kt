/*
 * Builds the live room's network calls: sending a chat message, fetching past comments, the online
 * report and the broadcast notice. Sending and fetching pass the current user's roomToken. All
 * calls but reportPeriod switch their results to the Android main thread, so subscribers can touch
 * views.
 */
package com.soltetec.newstar.liveroom.livemain

import com.soltetec.newstar.base.router.AppRouterFacade
import com.soltetec.newstar.liveroom.LiveRoomBaseModel
import com.soltetec.newstar.liveroom.support.LiveApiHolder
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class LiveRoomModel : LiveRoomBaseModel() {

    fun postMessage(roomId: String, message: String, periodNo: String): Observable<Result<String>> {
        return LiveApiHolder.getLiveApi().sendMessage(roomId, AppRouterFacade.getUser().roomToken, message, periodNo)
                .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * The return type is nullable, but this body always returns an Observable; callers get only
     * text comments.
     */
    fun fetchComments(roomId: String?, timestamp: Long, periodNo: String?): Observable<List<NewLiveComment>>? {
        return LiveApiHolder.getLiveApi()
                .getMessages(roomId, timestamp, AppRouterFacade.getUser().roomToken, periodNo, "down")
                .flatMap {
                    return@flatMap filterTextComments(it)

                }
                .observeOn(AndroidSchedulers.mainThread())
    }

    private fun filterTextComments(result: Result<List<NewLiveComment>>): Observable<List<NewLiveComment>> {
        // Keeps text comments only and maps missing data to an empty list; e.g. three comments of
        // which one is text yield a list of one.
        val comments = result.data?.filter { it.messageType == NewLiveComment.TYPE_TEXT } ?: ArrayList<NewLiveComment>()
        return Observable.just(comments)
    }

    /** The room's online report: one more dynamic of the period, as enter and share are. */
    fun reportPeriod(roomId: String, periodNo: String): Observable<Result<String>> {
        return thumbUp(roomId, periodNo, "online", "1")
    }

    fun loadNotice(): Observable<Result<String>> {
        return LiveApiHolder.getNewStockApi().getDynamicConfiguration("xlhxg.broadcast.notice")
                .observeOn(AndroidSchedulers.mainThread())
    }
}
