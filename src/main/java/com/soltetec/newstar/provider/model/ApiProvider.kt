/*
 * Implements NewsProvider by passing each like or unlike request straight to the new-stock HTTP
 * API, with every returned Observable delivering on the Android main thread so subscribers can
 * update views directly.
 */
package com.soltetec.newstar.provider.model

import com.nortevio.mvp.framework.model.ModelBase
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 直接数据调用，没有内存缓存，也不会持久化到数据库
 */
class ApiProvider : ModelBase(), NewsProvider {

    /**
     * Only delivery moves to the main thread; the thread the request itself runs on is left as the
     * API sets it.
     */
    override fun likeViewPoint(columnCode: String, newsId: String): Observable<Result<*>> {
        return HttpApiFactory.getNewStockApi().likeViewPoint(columnCode, newsId)
                .observeOn(AndroidSchedulers.mainThread())

    }

    /**
     * Mirror of likeViewPoint that removes the like.
     */
    override fun unlikeViewPoint(columnCode: String, newsId: String): Observable<Result<*>> {
        return HttpApiFactory.getNewStockApi().unlikeViewPoint(columnCode, newsId)
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun likeComment(columnCode: String, newsId: String, reviewId: String): Observable<Result<*>> {
        return HttpApiFactory.getNewStockApi().likeComment(columnCode, newsId, reviewId)
                .observeOn(AndroidSchedulers.mainThread())
    }

    override fun unlikeComment(columnCode: String, newsId: String, reviewId: String): Observable<Result<*>> {
        return HttpApiFactory.getNewStockApi().unlikeComment(columnCode, newsId, reviewId)
                .observeOn(AndroidSchedulers.mainThread())
    }
}
