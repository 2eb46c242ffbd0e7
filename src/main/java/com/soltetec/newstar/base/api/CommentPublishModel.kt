/*
 * Base model that posts a comment through the stock API and delivers the result on the Android
 * main thread.
 */
package com.soltetec.newstar.base.api

import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import rx.Observable
import rx.android.schedulers.AndroidSchedulers

/**
 * 发评论/新闻 父类
 */
open class CommentPublishModel : BaseView {
    /**
     * Subclasses may override this. The parent id, news id and content are passed unchanged into
     * the request.
     */
    open fun publishComment(parentId: String, newsId: String, content: String): Observable<Result<*>> {
        return HttpApiFactory.getNewStockApi().publisherComment(parentId, newsId, content).observeOn(AndroidSchedulers.mainThread())
    }
}
