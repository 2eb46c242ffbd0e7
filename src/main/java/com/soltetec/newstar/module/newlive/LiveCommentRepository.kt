/*
 * Turns two live-service calls of a room into plain lists. Each call is subscribed on the io
 * scheduler, maps its wrapper to a list and delivers on the Android main thread, so subscribers
 * may touch views directly. Nothing is sent until the caller subscribes.
 */
package com.soltetec.newstar.module.newlive

import com.sina.ggt.httpprovider.data.Bulletin
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.live.LiveApiFactory
import com.soltetec.newstar.module.me.UserHelper
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The text live room's lists, answered on the main thread.
 */
class LiveCommentRepository {

    /**
     * The room's selected comments (精彩纷呈) for the period; the callers give no company, so none
     * (0) is sent.
     */
    fun queryComments(roomNo: String?, periodNo: String): Observable<List<NewLiveComment>> {
        // A null room number goes out as an empty string and a signed-out user as an empty token.
        // A null list in the answer becomes an empty list, so onNext never receives null.
        return LiveApiFactory.getNewLiveApi()
                .querySelected(roomNo ?: "", 0L, periodNo, UserHelper.getInstance().user?.token ?: "")
                .map { result -> result.list ?: emptyList<NewLiveComment>() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }

    /** The room's notices created before the time given, a page at a time. */
    fun queryBulletins(roomNo: String?, createTime: Long): Observable<List<Bulletin>> {
        // createTime is sent as given, so paging means passing the oldest create time of the page
        // already shown.
        return LiveApiFactory.getNewLiveApi()
                .queryHistoryBulletin(roomNo ?: "", createTime)
                .map { result -> result.data ?: emptyList<Bulletin>() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
