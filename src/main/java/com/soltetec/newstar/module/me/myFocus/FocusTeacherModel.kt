/*
 * Wraps the user's followed-teacher requests: paging through the followed list, unfollowing and
 * following. The list and unfollow calls go straight to the stock API, with the timeout in seconds
 * passed as a string. They deliver results on the Android main thread, so subscribers can update
 * views directly. Following is delegated to ConcernModel with the app package name, and no
 * observeOn is added here.
 */
package com.soltetec.newstar.module.me.myFocus

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.teacher.FocusTeacherInfo
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

class FocusTeacherModel : ModelBase() {
    /**
     * Created on the first addConcern call.
     */
    private val remoteFactory : ConcernModel by lazy {
        ConcernModel()
    }


    fun getFocusList(page: Int, pageSize: Int): Observable<Result<List<FocusTeacherInfo>>> {
        // Page and pageSize are passed through unchanged, so paging rules are whatever the server
        // applies.
        return HttpApiFactory.getNewStockApi().getUserFocusList(AppUtils.getTimeoutSeconds().toString(), page, pageSize)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun cancelConcern(code: String, refType: String): Observable<Result<RecommendAuthor>> {
        return HttpApiFactory.getNewStockApi().disUserConcern(AppUtils.getTimeoutSeconds().toString(), code, refType)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun addConcern(authorId: String, refType: String): Observable<Result<RecommendAuthor>> {
        val android_id = AppUtils.getPackageName()
        return remoteFactory.concern(authorId, refType, android_id)
    }

}
