/*
 * Wraps ConcernModel so the presenter can follow or unfollow an author. Each call passes the
 * author id, the reference type and the app's package name, and returns the request as an RxJava 1
 * Observable of Result<RecommendAuthor>.
 */
package com.soltetec.newstar.module.headline.publisher.contract

import android.content.Context
import com.soltetec.newstar.base.api.ConcernModel
import com.soltetec.newstar.module.me.myFocus.FocusTeacherModel
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import rx.Observable

class PublisherModelImpl : PublisherContract.PublisherModel {
    /**
     * Created on first use, so building this model creates no API object until a request is made.
     */
    private val followApi by lazy {
        ConcernModel()
    }
    private val focusApi by lazy {
        FocusTeacherModel()
    }

    fun follow(authorId: String, refType: String, context: Context): Observable<Result<RecommendAuthor>> {
        return followApi
            .concern(authorId, refType, AppUtils.getPackageName())
    }

    fun unfollow(authorId: String, refType: String, context: Context): Observable<Result<RecommendAuthor>> {
        return followApi
            .disConcern(authorId, refType, AppUtils.getPackageName())
    }
}
