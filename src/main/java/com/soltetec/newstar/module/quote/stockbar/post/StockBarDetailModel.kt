/*
 * Builds the network requests behind a stock-bar post detail screen: loading one post, paging its
 * comments, publishing a comment and loading preset comment texts. The first three requests carry
 * the current user's id and the string form of AppUtils.getTimeoutSeconds(). They use
 * HttpApiFactory's stock bar API and return the rx (RxJava 1) Observable. getKeyRandomComments
 * instead uses ApiFactory's article API and returns an io.reactivex Observable. Every result is
 * moved to the Android main thread, so subscribers can update views directly.
 */
package com.soltetec.newstar.module.quote.stockbar.post

import com.soltetec.newstar.module.api.ApiFactory
import com.soltetec.newstar.module.me.UserHelper
import com.soltetec.newstar.module.quote.stockbar.StockBarProviderHolder
import com.soltetec.newstar.support.utils.AppUtils
import com.sina.ggt.httpprovider.HttpApiFactory
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment
import com.sina.ggt.httpprovider.data.stockbar.Replay
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * Description: 圈子帖子详情页面Model
 */
class StockBarDetailModel : StockBarProviderHolder() {

    /**
     * Requests a single post by newsId. The package name is sent alongside the user id and timeout
     * string.
     */
    fun getStockBarDetail(newsId: String): rx.Observable<Result<StockBarPoint>> {
        return HttpApiFactory.getStockBarApi()
            .stockBarDetail(
                UserHelper.getInstance().userId,
                AppUtils.getTimeoutSeconds().toString(),
                AppUtils.getPackageName(),
                newsId
            )
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * Requests one page of comments for the post. The page is sent as text, followed by the fixed
     * "20", so a caller that pages through the list has to advance page itself.
     */
    fun getDetailComments(newsId: String, page: Int): rx.Observable<Result<List<CommentPointComment>>> {
        return HttpApiFactory.getStockBarApi()
            .stockBarDetailComments(
                UserHelper.getInstance().userId, AppUtils.getTimeoutSeconds().toString(),
                newsId, page.toString(), "20"
            )
            .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }

    /**
     * parentId may be null and is forwarded unchanged. The literal "stock.bar" is passed as the
     * last argument.
     */
    fun publishComment(
        newsId: String, parentId: String?,
        content: String
    ): rx.Observable<Result<Replay>> {
        return HttpApiFactory.getStockBarApi().publisherComment(
            UserHelper.getInstance().userId,
            AppUtils.getTimeoutSeconds().toString(),
            newsId,
            parentId,
            content,
            AppUtils.getPackageName(),
            "stock.bar"
        ).observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
    }

    fun getKeyRandomComments(): Observable<Result<List<KeyRandomComment>>> {
        // The result of getArticleTexts is cast to a KeyRandomComment list type. Generic element
        // types are erased at runtime, so the cast does not check the items themselves.
        return ApiFactory.getArticleApi().getArticleTexts("comment.text").observeOn(AndroidSchedulers.mainThread()) as Observable<Result<List<KeyRandomComment>>>

    }

}
