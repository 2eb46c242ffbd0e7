/*
 * A stateless singleton that builds live-room requests from the user's token (not the room token)
 * and post-processes the room detail response. It also has two string helpers, one for titles and
 * one for view counts. Most requests observe on the Android main thread. subscribeRoom and
 * unsubscribeRoom do not, so their callers must switch threads before touching views.
 */
package com.soltetec.newstar.module.newlive.model2

import com.soltetec.newstar.base.support.util.DateFormatUtils
import com.soltetec.newstar.base.support.util.NumberFormatter
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.me.UserHelper
import com.sina.ggt.httpprovider.data.LiveRoomTeacher
import com.sina.ggt.httpprovider.data.NewLiveRoom
import com.sina.ggt.httpprovider.data.NewPreviousVideo
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

object LiveRoomRepository {

fun getMainLives(currentPage: Int): Observable<Result<List<MainLiveBean>>> {
    val token = UserHelper.getInstance().token
    return ApiFactory.getLiveApi()
        .getOfficialLiveList(token, currentPage)
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * There is no observeOn here, so results arrive on whichever thread the API observable emits on.
 */
fun subscribeRoom(roomNo: String): Observable<Result<Any>> {
    val token = UserHelper.getInstance().token
    return ApiFactory.getLiveApi()
        .subscribeOfficial(roomNo, token)
}

fun unsubscribeRoom(roomNo: String): Observable<Result<Any>> {
    val token = UserHelper.getInstance().token
    return ApiFactory.getLiveApi()
        .unsubscribeOfficial(roomNo, token)
}

/**
 * This is the only room request here that sends no token.
 */
fun getTeachers(roomNo: String): Observable<Result<List<LiveRoomTeacher>>> {
    return ApiFactory.getLiveApi().getRoomTeachers(roomNo, 0)
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Only offset and isTeacher come from the caller; the other arguments are fixed.
 */
fun getPreviousVideos(roomNo: String, offset: Int, isTeacher: Boolean): Observable<Result<List<NewPreviousVideo>>> {
    return ApiFactory.getLiveApi()
        .getPreviousVideos(roomNo, 2, offset, 20, isTeacher, true)
        .observeOn(AndroidSchedulers.mainThread())
}

fun getRoomDetail(roomNo: String, roomPeriod: String): Observable<Result<NewLiveRoom>> {
    val token = UserHelper.getInstance().token
    return ApiFactory.getLiveApi()
        .getLiveRoomDetail(roomNo, roomPeriod, token)
        .flatMap { result ->
            // fill the playable stream urls from the room config
            result.data?.roomVideo?.let { roomVideo ->
                roomVideo.config?.let { config ->
                    roomVideo.livingList = config.findUsableUrlList()
                }
            }
            Observable.just(result)
        }
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * A null or empty date returns the title alone, and omitting date gives the default "". Otherwise
 * the formatted date comes first, then " | " and the title: a date string with title "Talk" gives
 * "<formatted date> | Talk".
 */
fun buildTitle(date: String? = "", title: String): String {
    return if (date.isNullOrEmpty()) {
        title
    } else "${DateFormatUtils.formatMillisStringAlt(date)} | $title"
}

/**
 * The fixed suffix is appended even when the formatter returns an empty string.
 */
fun formatViewCount(hit: Long): String {
    return NumberFormatter.formatNumberOrEmpty(hit) + "次观看"
}
}
