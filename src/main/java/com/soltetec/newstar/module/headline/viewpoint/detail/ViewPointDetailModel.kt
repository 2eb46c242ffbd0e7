/*
 * Builds the Rx streams for a view point detail page: the detail itself, a page of its comments,
 * comment posting and a list of random comment texts. Detail and comment queries go through the
 * new-stock API and deliver on the Android main thread. Posting is handed to the inherited
 * publishComment.
 */
package com.soltetec.newstar.module.headline.viewpoint.detail

import com.soltetec.newstar.base.api.CommentPublishModel
import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment
import com.sina.ggt.httpprovider.data.viewpoint.ViewPointInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import rx.Observable

class ViewPointDetailModel : CommentPublishModel() {

    /**
     * The channel comes from AppUtils.getQuanziChannel, so callers pass only the news id.
     */
    fun getViewPointDetail(newsId: String): Observable<Result<ViewPointInfo>> {
        return HttpApiFactory.getNewStockApi()
            .getViewPointDetail(newsId, AppUtils.getQuanziChannel())
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * sort, pageNum and pageSize are passed unchanged to the API.
     */
    fun getCommentList(newsId: String, sort: String, pageNum: Int, pageSize: Int): Observable<Result<List<CommentPointComment>>> {
        return HttpApiFactory.getNewStockApi()
            .getViewPointDetailCommentList(newsId, sort, pageNum, pageSize)
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun postComment(parentId: String, newsId: String, content: String): Observable<Result<*>> {
        return publishComment(parentId, newsId, content)
    }

    /**
     * Requests the texts stored under the "comment.text" key and casts the stream to an RxJava 2
     * Observable of KeyRandomComment results.
     */
    fun getKeyRandomComments(): io.reactivex.Observable<Result<List<KeyRandomComment>>> {
        return ApiFactory.getArticleApi().getArticleTexts("comment.text").observeOn(AndroidSchedulers.mainThread()) as io.reactivex.Observable<Result<List<KeyRandomComment>>>
    }


}
