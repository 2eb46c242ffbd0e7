/*
 * Presenter for the post detail screen. It loads the post, pages through its comments, submits
 * replies, toggles likes on comments and on the post, and fetches random key comments. Each result
 * goes to the view through viewOf. Each request kind keeps its latest Subscription, and a new call
 * of that kind unsubscribes the old one, so only the newest response reaches the view. Key
 * comments use AutoDispose, tied to the activity's lifecycle.
 */
package com.soltetec.newstar.module.quote.stockbar.postdetail

import android.content.Context
import androidx.fragment.app.FragmentActivity
import com.nortevio.mvp.framework.presenter.ActivityPresenter
import com.soltetec.newstar.R
import com.soltetec.newstar.base.support.util.CustomToastUtils
import com.soltetec.newstar.module.quote.stockbar.StockBarPointLikeEvent
import com.soltetec.newstar.module.quote.stockbar.post.StockBarDetailModel
import com.soltetec.newstar.module.quote.stockbar.post.StockBarDetailView
import com.soltetec.newstar.provider.framework.ApiException
import com.soltetec.newstar.provider.framework.BaseSubscriber
import com.soltetec.newstar.provider.framework.error.ErrorHandlingObserver
import com.sina.ggt.httpprovider.data.Result
import com.sina.ggt.httpprovider.data.stockbar.CommentPointComment
import com.sina.ggt.httpprovider.data.stockbar.KeyRandomComment
import com.sina.ggt.httpprovider.data.stockbar.NewsBean
import com.sina.ggt.httpprovider.data.stockbar.Replay
import com.sina.ggt.httpprovider.data.stockbar.StockBarPoint
import com.uber.autodispose.AutoDispose
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider
import org.greenrobot.eventbus.EventBus
import rx.Subscription

/**
 * 观点详情 P
 */
class PostDetailPresenter(detailView: StockBarDetailView) : ActivityPresenter<StockBarDetailModel, StockBarDetailView>(StockBarDetailModel(), detailView) {

    /**
     * Holds the latest detail request so a repeated loadPoint can cancel a response that is still
     * pending.
     */
    private var pointSubscription: Subscription? = null
    private var commentsSubscription: Subscription? = null
    /**
     * Shared by supportComment and supportPoint, so starting either one cancels a pending like or
     * unlike from the other.
     */
    private var supportSubscription: Subscription? = null
    private var replySubscription: Subscription? = null

    /**
     * 加载观点详情
     */
    fun loadPoint(newsId: String) {
        // Cancels any earlier detail request first, so a slow old response cannot replace a newer
        // one in the view.
        pointSubscription?.unsubscribe()
        addSubscription(model.getStockBarDetail(newsId)
                .subscribe(object : BaseSubscriber<Result<StockBarPoint>>() {
                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        viewOf(this@PostDetailPresenter).showDetailError()
                    }

                    override fun onNext(t: Result<StockBarPoint>) {
                        // A response that arrives but is not a success is shown as the same error
                        // as a network failure.
                        if (t.isNewSuccess) {
                            viewOf(this@PostDetailPresenter).showPointDetail(t.data)
                        } else {
                            viewOf(this@PostDetailPresenter).showDetailError()
                        }
                    }
                })
                .also { pointSubscription = it })
    }

    /**
     * 加载评论
     * @param refresh 是否是下来刷新
     */
    fun loadComments(newsId: String, page: Int, refresh: Boolean) {
        commentsSubscription?.unsubscribe()
        addSubscription(model.getDetailComments(newsId, page)
                .subscribe(object : BaseSubscriber<Result<List<CommentPointComment>>>() {
                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        // The refresh flag picks the error state: a pull-to-refresh failure shows
                        // the comments error, and a failed next page shows the load-more error.
                        if (refresh) {
                            viewOf(this@PostDetailPresenter).showCommentsError()
                        } else {
                            viewOf(this@PostDetailPresenter).showLoadMoreError()
                        }
                    }

                    override fun onNext(t: Result<List<CommentPointComment>>) {
                        // When data is null, nothing is shown and no error is raised.
                        t.data?.let {
                            // An empty first page shows the empty state whatever refresh is. An
                            // empty later page falls through to showMoreComments and then
                            // showNoMore, since 0 < 20.
                            if (page == 1 && it.isEmpty()) {
                                viewOf(this@PostDetailPresenter).showEmpty()
                            } else {
                                if (refresh) {
                                    viewOf(this@PostDetailPresenter).showComments(it)
                                } else {
                                    viewOf(this@PostDetailPresenter).showMoreComments(it)
                                    // On the load-more path only, a page with fewer than 20
                                    // entries counts as the last. For example, 12 comments are
                                    // appended and then showNoMore is called. The refresh path
                                    // never calls showNoMore.
                                    if (t.data.size < 20) {
                                        viewOf(this@PostDetailPresenter).showNoMore()
                                    }
                                }
                            }
                        }
                    }
                })
                .also { commentsSubscription = it })
    }

    /**
     * 观点评论点赞
     */
    fun supportComment(comment: CommentPointComment, position: Int) {
        supportSubscription?.unsubscribe()
        // comment.support() sets the direction: a comment not yet liked is liked, otherwise it is
        // unliked. The !! asserts throw if userCode, newsId or reviewId is null.
        addSubscription((if (!comment.support()) {
            model.provider.likeComment(comment.userCode!!, comment.newsId!!, comment.reviewId!!)
                    .subscribe(CommentSupportSubscriber(comment, this, position))
        } else {
            model.provider.unlikeComment(comment.userCode!!, comment.newsId!!, comment.reviewId!!)
                    .subscribe(CommentUnsupportSubscriber(comment, this, position))
        })
                .also { supportSubscription = it })
    }

    /**
     * 观点点赞
     */
    fun supportPoint(point: StockBarPoint) {
        supportSubscription?.unsubscribe()
        point.newsBean?.let { newsBean ->
            addSubscription((if (!newsBean.support()) {
                // The same point is passed both as the object to update and as the payload of the
                // event posted after success.
                model.provider.likeViewPoint(point.id!!, point.newsId!!)
                        .subscribe(PointSupportSubscriber(newsBean, point, this, point))
            } else {
                model.provider.unlikeViewPoint(point.id!!, point.newsId!!)
                        .subscribe(PointUnsupportSubscriber(newsBean, point, this, point))
            })
                    .also { supportSubscription = it })
        }
    }

    /**
     * 提交回复
     */
    fun submitReply(context: Context, newsId: String, userCode: String?, content: String) {
        replySubscription?.unsubscribe()
        addSubscription(model.publishComment(newsId, userCode, content)
                .subscribe(object : BaseSubscriber<Result<Replay>>() {
                    override fun onRequestError(e: ApiException?) {
                        super.onRequestError(e)
                        viewOf(this@PostDetailPresenter).onReplyError()
                    }

                    override fun onNext(t: Result<Replay>) {
                        if (t.isNewSuccess) {
                            viewOf(this@PostDetailPresenter).onReplySuccess()
                        } else if (t.isCommentLimit) {
                            CustomToastUtils.showCenterToast(context.resources.getString(R.string.comment_limit_remind))
                        } else {
                            viewOf(this@PostDetailPresenter).onReplyError()
                        }
                    }
                })
                .also { replySubscription = it })
    }

    /**
     * This request is not stored in a field or added with addSubscription. AutoDispose disposes it
     * with the activity's lifecycle. Only a successful, non-empty list reaches the view; anything
     * else is dropped silently.
     */
    fun loadKeyComments(context: FragmentActivity) {
        model.getKeyRandomComments().`as`(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(context)))
                .subscribe(object : ErrorHandlingObserver<Result<List<KeyRandomComment>>>() {

                    override fun onNext(result: Result<List<KeyRandomComment>>) {
                        if (result.isNewSuccess) {
                            result.data?.let {
                                if (it.isNotEmpty()) {
                                    viewOf(this@PostDetailPresenter).showKeyRandomComments(it)
                                }
                            }
                        }
                    }
                })
    }

    companion object {
        /**
         * The nested subscriber classes are not inner classes, so they reach the presenter's view
         * through this helper.
         */
        private fun viewOf(presenter: PostDetailPresenter): StockBarDetailView {
            return presenter.view
        }
    }

    /**
     * The like count and flag change only after the server confirms success, and then the row at
     * position is refreshed. A failed request leaves the comment unchanged.
     */
    private class CommentSupportSubscriber(private val comment: CommentPointComment, private val presenter: PostDetailPresenter, private val position: Int) : BaseSubscriber<Result<*>>() {

        override fun onNext(t: Result<*>) {
            if (t.isNewSuccess) {
                comment.supportCount = comment.supportCount!! + 1
                comment.isSupport = 1
                viewOf(this@CommentSupportSubscriber.presenter).notifyCommentChanged(position)
            }
        }
    }

    private class CommentUnsupportSubscriber(private val comment: CommentPointComment, private val presenter: PostDetailPresenter, private val position: Int) : BaseSubscriber<Result<*>>() {

        override fun onNext(t: Result<*>) {
            if (t.isNewSuccess) {
                // Reverses the like: for example, a supportCount of 5 becomes 4 and isSupport
                // becomes 0. The !! throws if supportCount is null.
                comment.supportCount = comment.supportCount!! - 1
                comment.isSupport = 0
                viewOf(this@CommentUnsupportSubscriber.presenter).notifyCommentChanged(position)
            }
        }
    }

    /**
     * The count is kept on the point, but the liked flag is kept on its NewsBean, so both are
     * updated. A StockBarPointLikeEvent is then posted on the default EventBus so that subscribers
     * can sync their copy of the point.
     */
    private class PointSupportSubscriber(private val bean: NewsBean, private val point: StockBarPoint, private val presenter: PostDetailPresenter, private val eventPoint: StockBarPoint) : BaseSubscriber<Result<*>>() {

        override fun onNext(t: Result<*>) {
            if (t.isNewSuccess) {
                point.supportCount = point.supportCount!! + 1
                bean.isSupport = 1
                viewOf(this@PointSupportSubscriber.presenter).onPointSupportChanged()
                EventBus.getDefault().post(StockBarPointLikeEvent(eventPoint))
            }
        }
    }

    /**
     * Mirrors PointSupportSubscriber: on success it decrements point.supportCount, clears the flag
     * on the NewsBean and posts the same event.
     */
    private class PointUnsupportSubscriber(private val bean: NewsBean, private val point: StockBarPoint, private val presenter: PostDetailPresenter, private val eventPoint: StockBarPoint) : BaseSubscriber<Result<*>>() {

        override fun onNext(t: Result<*>) {
            if (t.isNewSuccess) {
                point.supportCount = point.supportCount!! - 1
                bean.isSupport = 0
                viewOf(this@PointUnsupportSubscriber.presenter).onPointSupportChanged()
                EventBus.getDefault().post(StockBarPointLikeEvent(eventPoint))
            }
        }
    }

}
