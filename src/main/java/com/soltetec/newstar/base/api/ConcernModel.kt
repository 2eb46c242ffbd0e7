/*
 * Follows and unfollows through the stock API, sending the code and refType and observing each
 * result on the main thread.
 */
package com.soltetec.newstar.base.api

import com.nortevio.mvp.framework.model.ModelBase
import com.soltetec.newstar.base.router.AppRouterFacade
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.RecommendAuthor
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 关注model
 */
class ConcernModel : ModelBase(), ConcernApi {

    override fun concern(code: String, refType: String, appCode: String): Observable<Result<RecommendAuthor>> {
        // appCode is not sent. The first request argument is AppRouterFacade.getDeviceId, which
        // reads the free-login service's userId.
        return HttpApiFactory.getNewStockApi().doUserConcern(AppRouterFacade.getDeviceId(), code, refType).observeOn(
                AndroidSchedulers.mainThread())
    }

    override fun disConcern(code: String, refType: String, appCode: String): Observable<Result<RecommendAuthor>> {
        return HttpApiFactory.getNewStockApi().disUserConcern(AppRouterFacade.getDeviceId(), code, refType).observeOn(
                AndroidSchedulers.mainThread())
    }

    companion object {
        private const val CONCERN_FLAG = "1"
        /**
         * Starts as "0", and getLastUserId exposes it read-only.
         */
        private var lastUserId: String = "0"

        fun getLastUserId() = ConcernModel.lastUserId
    }
}
