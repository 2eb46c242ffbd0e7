/*
 * Wraps the live-comment API calls. Each method replaces any null argument with an empty string,
 * adds the current user's room token and observes the result on the Android main thread.
 */
package com.soltetec.newstar.module.newlive.model2

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.me.UserHelper
import com.sina.ggt.httpprovider.data.NewLiveComment
import com.sina.ggt.httpprovider.entity.Result
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class LiveCommentModel : ModelBase() {

    /**
     * The time argument and the fixed "down" value are passed through unchanged, so the server
     * decides which comments are returned.
     */
    fun getComments(channel: String?, program: String?, time: Long): Observable<Result<List<NewLiveComment>>> {
        return ApiFactory.getLiveApi().getLiveComments(channel ?: "", program ?: "", UserHelper.getInstance().roomToken, time, "down").observeOn(AndroidSchedulers.mainThread())
    }

    fun sendComment(program: String?, content: String?, time: String?): Observable<Result<String>> {
        return ApiFactory.getLiveApi().sendMessage(program ?: "", UserHelper.getInstance().roomToken, content ?: "", time ?: "").observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * If time is omitted it defaults to null and is sent as an empty string. Unlike sendComment,
     * this call passes the room token last.
     */
    fun sendRoomComment(channel: String?, program: String?, content: String?, time: String? = null): Observable<Result<String>> {
        return ApiFactory.getLiveApi().sendDynamic(channel ?: "", program ?: "", content ?: "", time
                ?: "", UserHelper.getInstance().roomToken).observeOn(AndroidSchedulers.mainThread())
    }
}
